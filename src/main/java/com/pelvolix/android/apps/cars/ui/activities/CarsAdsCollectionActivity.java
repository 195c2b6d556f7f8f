/*
 * Ads collection screen for CarsAd items, started through getIntent and injected from the
 * ads-collection component.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.cars.injections.adsCollection.UiAdsCollectionComponent;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.AdsCollectionActivity;

public class CarsAdsCollectionActivity extends AdsCollectionActivity<CarsAd> {

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, CarsAdsCollectionActivity.class);
        // Intents built here always carry this flag as true; the key string must match the one the
        // reader looks up.
        intent.putExtra("extra.related.fav_visited", true);
        return intent;
    }

    @Override protected void warmupInjection() {
        UiAdsCollectionComponent component = UiAdsCollectionComponent.Initializer.init(this);
        injector = new ComponentReflectionInjector<>(UiAdsCollectionComponent.class, component);
    }
}
