package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

/**
 * The ads collection list (ads like the last favourite).
 */
public class AdsCollectionDelegatesAdapter<A extends Ad> extends AdsDelegatesAdapter<A> {

  public AdsCollectionDelegatesAdapter(Context context, AdsAdapterDelegate adsDelegate) {
    super(context, adsDelegate);
  }
}
