/*
 * Supplies the ads-collection screen's presenter, list adapter, adapter delegate and display
 * policy. The presenter is a CarsAdsCollectionPresenter over a cars-typed DbAdapter, the API
 * request manager, CarsAdController and CarsNavigator. The delegates adapter wraps one
 * AdsAdapterDelegate, which renders rows with the medium-snippet AdViewBinder under this module's
 * AdViewPolicy, so the policy decides which actions and fields a row offers. No method is scoped,
 * so each injection gets new objects.
 */
package com.pelvolix.android.apps.cars.injections.adsCollection;

import android.content.Context;

import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.presenters.CarsAdsCollectionPresenter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForMediumSnippet;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AdsCollectionDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.policy.AdFlag;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@dagger.Module
public class UiAdsCollectionModule {

    private final BaseCommonActivity activity;

    public UiAdsCollectionModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Provides
    public AdsCollectionPresenter provideAdsCollectionPresenter(
            DbAdapter<CarsAd,CarsQuery> dbAdapter, ApiRequestManager apiRequestManager,
            CarsAdController adController, CarsNavigator navigator) {
        // The presenter constructor takes the controller before the API manager, the reverse of
        // this method's parameter order.
        return new CarsAdsCollectionPresenter(dbAdapter, adController, apiRequestManager,
                navigator);
    }

    @Provides
    AdsAdapterDelegate provideAdListAdapterForSerp(@ForActivityContext Context context,
                                                   @ForMediumSnippet AdViewBinder mediumSnippetBinder,
                                                   AdViewPolicy policy) {
        return new AdsAdapterDelegate(context, mediumSnippetBinder, policy);
    }

    @Provides
    AdsCollectionDelegatesAdapter provideAdsCollectionDelegatesAdapter(
            @ForActivityContext Context context,
            AdsAdapterDelegate adapterDelegate) {
        // Returned as the raw AdsCollectionDelegatesAdapter type, so injection sites see no type
        // argument.
        return new AdsCollectionDelegatesAdapter<>(context, adapterDelegate);
    }


    @Provides
    AdViewPolicy provideAdViewPolicy() {
        // Builds a new stateless anonymous policy per call, so every instance behaves the same.
        return new AdViewPolicy() {
            @Override
            public List<AdAction> getAvailableActions(Ad ad) {
                // Every ad offers OPEN, and a favorite ad adds UNFAVORITE. A favorite yields
                // [OPEN, UNFAVORITE] and any other ad yields [OPEN]. A null ad would throw on
                // isFavorite().
                final List<AdAction> list = new ArrayList<>();
                list.add(AdAction.OPEN);
                if (ad.isFavorite()) {
                    list.add(AdAction.UNFAVORITE);
                }
                return list;
            }

            @Override
            public List<AdAction> getAvailableContextualActions(Ad ad) {
                // No contextual actions: a new empty list on every call.
                return new ArrayList<>();
            }

            @Override
            public List<AdField> getForbiddenFields() {
                List<AdField> list = new ArrayList<>();
                // NEW_LABEL is the one field hidden for every ad.
                list.add(AdField.NEW_LABEL);
                return list;
            }

            @Override
            public Map<AdFlag, Boolean> getFlags() {
                // Empty map, so no AdFlag is set for this screen.
                return new HashMap<>();
            }

            @Override
            public boolean allowMultiColumn() {
                // Reports that a multi-column layout is not allowed.
                return false;
            }
        };
    }

}
