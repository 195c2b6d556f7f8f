/*
 * Lays out a title and a RecyclerView of ads related to another one. The subclass picks the scroll
 * direction and supplies the adapter. Listener and data calls go straight to that adapter. The
 * view stays hidden while the ad list is empty.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import java.util.List;

/**
 * The ads related to another (e.g. on its page) under a title, with the adapter the screen's
 * component gives the subclass; hidden while there are none.
 */
public abstract class RelatedAdsView extends LinearLayout {

  private final RecyclerView list;

  protected RelatedAdsView(Context context, AttributeSet attrs, int orientation) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_related_ads_list, this, true);
    // Runs before getAdapter() below, so a subclass field filled by injection is already set. A
    // field with no initializer is not reset after this constructor returns.
    ViewInjection.injector(context).inject(this);
    list = findViewById(R.id.related_ads_list);
    list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
    // Calls the subclass during construction, so its adapter must not depend on anything its own
    // constructor sets.
    list.setAdapter(getAdapter());
    setVisibility(GONE);
  }

  protected abstract RelatedAdsAdapter getAdapter();

  public void setOnAdActionListener(OnAdActionListener<? extends Ad> listener) {
    getAdapter().setOnAdActionListener(listener);
  }

  public void setAds(List<? extends Ad> ads) {
    getAdapter().setAds(ads);
    // An empty list hides the whole view, title included.
    setVisibility(ads.isEmpty() ? GONE : VISIBLE);
  }
}
