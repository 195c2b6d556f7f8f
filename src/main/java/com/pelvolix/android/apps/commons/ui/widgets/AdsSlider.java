/*
 * A horizontal list of related ads; its adapter is injected and handed to the base view through
 * getAdapter.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import javax.inject.Inject;

/**
 * Related ads side by side, swiped through.
 */
public class AdsSlider extends RelatedAdsView {

  /**
   * Field injection fills this only after the constructor, so it is null during construction.
   */
  @Inject @ForRelatedSliderAdapter RelatedAdsAdapter adapter;

  public AdsSlider(Context context, AttributeSet attrs) {
    super(context, attrs, RecyclerView.HORIZONTAL);
  }

  @Override protected RelatedAdsAdapter getAdapter() {
    return adapter;
  }
}
