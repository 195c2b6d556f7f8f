/*
 * Shows a list of ads through a single ads delegate, which draws each row and passes the user's
 * actions on an ad to the listener set here. setAds replaces every item and redraws the whole
 * list.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import java.util.List;

/**
 * The ads related to another one, in a list or a slider.
 */
public class RelatedAdsAdapter extends DelegatesAdapter<Object> {

  private final AdsAdapterDelegate adsDelegate;

  public RelatedAdsAdapter(Context context, AdViewBinder binder, AdViewPolicy policy) {
    super(context);
    adsDelegate = new AdsAdapterDelegate(context, binder, policy);
    addDelegate(adsDelegate);
  }

  public void setOnAdActionListener(OnAdActionListener listener) {
    adsDelegate.setOnAdActionListener(listener);
  }

  /**
   * The inherited item list is cleared first, so only the given ads are shown.
   */
  public void setAds(List<? extends Ad> ads) {
    items.clear();
    items.addAll(ads);
    notifyDataSetChanged();
  }
}
