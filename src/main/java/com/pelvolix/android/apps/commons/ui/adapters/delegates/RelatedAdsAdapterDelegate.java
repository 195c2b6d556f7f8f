/*
 * Binds rows holding RelatedAds items through one injected RelatedAdsViewBinder, which both makes
 * the slider view and receives the ads on each bind. The ad action listener is handed straight to
 * that binder.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;

import java.util.List;

import javax.inject.Inject;

/**
 * A row of ads related to the ad above it, in a slider.
 */
public class RelatedAdsAdapterDelegate extends AdapterDelegate<Object> {

  /** The item: the ads related to the ad with adId. */
  public static class RelatedAds {
    public final String adId;
    /**
     * A wildcard list, so a list of any Ad subtype can be passed in.
     */
    public final List<? extends Ad> ads;

    public RelatedAds(String adId, List<? extends Ad> ads) {
      this.adId = adId;
      this.ads = ads;
    }
  }

  private final RelatedAdsViewBinder binder;

  @Inject
  public RelatedAdsAdapterDelegate(@ForRelatedSliderAdapter RelatedAdsViewBinder binder) {
    this.binder = binder;
  }

  @SuppressWarnings("unchecked")
  public void setOnAdActionListener(OnAdActionListener listener) {
    // The binder keeps the listener; this delegate stores none of its own.
    binder.setOnAdActionListener(listener);
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) instanceof RelatedAds;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(binder.getView(parent.getContext()));
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    // The raw List cast lets the wildcard list reach the binder's generic bind; the item's adId is
    // not read here.
    binder.bind((List) ((RelatedAds) items.get(position)).ads);
  }
}
