package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

/**
 * The favourites list.
 */
public class FavoritesDelegatesAdapter<A extends Ad> extends AdsDelegatesAdapter<A> {

  public FavoritesDelegatesAdapter(Context context, AdsAdapterDelegate adsDelegate) {
    super(context, adsDelegate);
  }
}
