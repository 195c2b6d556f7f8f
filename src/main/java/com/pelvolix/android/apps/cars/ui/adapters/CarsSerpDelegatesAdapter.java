/*
 * Cars-specific search results adapter that passes an activity context and its injected delegates
 * to SerpDelegatesAdapter, typed on CarsAd.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.NotificationSwitchAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;

import javax.inject.Inject;

public class CarsSerpDelegatesAdapter extends SerpDelegatesAdapter<CarsAd> {

    /**
     * Only the context is qualified; every delegate comes from its unqualified binding, so the ads
     * delegate here is a different binding key from the favorite-qualified one used by the
     * favorites adapter.
     */
    @Inject
    public CarsSerpDelegatesAdapter(@ForActivityContext Context context,
                                    AdsAdapterDelegate adsAdapterDelegate,
                                    RelatedAdsAdapterDelegate relatedAdsAdapterDelegate,
                                    PaginationAdapterDelegate paginationAdapterDelegate,
                                    NotificationSwitchAdapterDelegate notificationSwitchAdapterDelegate,
                                    MonetizeViewAdapterDelegate monetizeAdapterDelegate,
                                    BannerAdapterDelegate bannerAdapterDelegate) {
        // Arguments must follow the superclass constructor's order: ads, related ads, pagination,
        // monetize, then banner.
        super(context, adsAdapterDelegate, relatedAdsAdapterDelegate,
                paginationAdapterDelegate, monetizeAdapterDelegate, bannerAdapterDelegate);
    }
}
