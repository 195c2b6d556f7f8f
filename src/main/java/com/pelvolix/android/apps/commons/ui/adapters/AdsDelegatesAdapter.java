package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import java.util.List;

/**
 * A list of ads (and, in subclasses, other rows among them).
 */
public class AdsDelegatesAdapter<A extends Ad> extends DelegatesAdapter<Object> {

  protected final AdsAdapterDelegate adsDelegate;

  public AdsDelegatesAdapter(Context context, AdsAdapterDelegate adsDelegate) {
    super(context);
    this.adsDelegate = adsDelegate;
    addDelegate(adsDelegate);
  }

  public void setOnAdActionListener(OnAdActionListener<A> listener) {
    adsDelegate.setOnAdActionListener(listener);
  }

  /** Whether the list's policy lets it show ads in several columns. */
  public boolean allowMultiColumn() {
    return adsDelegate.getPolicy().allowMultiColumn();
  }

  /** Rows that are not ads take the whole width of a several-column list. */
  public boolean isFullWidth(int position) {
    return !(items.get(position) instanceof Ad);
  }

  public void setAds(List<A> ads) {
    items.clear();
    items.addAll(ads);
    notifyDataSetChanged();
  }

  /** Redraws the row of the ad with this ad's id. */
  public void updateAd(A ad) {
    int position = indexOf(ad.getId());
    if (position != -1) {
      items.set(position, ad);
      notifyItemChanged(position);
    }
  }

  public void removeAd(A ad) {
    int position = indexOf(ad.getId());
    if (position != -1) {
      items.remove(position);
      notifyItemRemoved(position);
    }
  }

  public int getAdsCount() {
    int count = 0;
    for (Object item : items) {
      count += item instanceof Ad ? 1 : 0;
    }
    return count;
  }

  protected int indexOf(String adId) {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i) instanceof Ad && ((Ad) items.get(i)).getId().equals(adId)) {
        return i;
      }
    }
    return -1;
  }
}
