/*
 * A vertical related-ads list whose adapter is the injected one carrying the ForRelatedListAdapter
 * qualifier.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import javax.inject.Inject;

/**
 * Related ads one under the other.
 */
public class RelatedAdsListView extends RelatedAdsView {

  /**
   * Filled during the superclass constructor, before getAdapter() is called there.
   */
  @Inject @ForRelatedListAdapter RelatedAdsAdapter adapter;

  public RelatedAdsListView(Context context, AttributeSet attrs) {
    super(context, attrs, RecyclerView.VERTICAL);
  }

  @Override protected RelatedAdsAdapter getAdapter() {
    return adapter;
  }
}
