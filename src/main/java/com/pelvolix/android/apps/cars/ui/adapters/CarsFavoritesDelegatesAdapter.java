/*
 * Binds the cars ad type to the shared favorites adapter; the constructor only forwards an
 * activity context and the delegate bound under the favorite-delegate qualifier to the superclass.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForFavoriteAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import javax.inject.Inject;

public class CarsFavoritesDelegatesAdapter extends FavoritesDelegatesAdapter<CarsAd> {

    /**
     * The qualifiers choose which bindings the injector supplies, so this delegate is a different
     * binding key from an unqualified AdsAdapterDelegate.
     */
    @Inject
    public CarsFavoritesDelegatesAdapter(@ForActivityContext Context context,
                                         @ForFavoriteAdapterDelegate AdsAdapterDelegate delegate) {
        super(context, delegate);
    }
}
