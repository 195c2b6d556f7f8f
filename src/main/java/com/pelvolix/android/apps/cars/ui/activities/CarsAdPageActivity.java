/*
 * Ad page for a CarsAd, started by an Intent that carries the ad and the query as extras, with
 * members injected from the clickout component.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.cars.injections.result.UiClickoutComponent;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.AdPageActivity;

public class CarsAdPageActivity extends AdPageActivity<CarsAd, CarsQuery> {

    /**
     * Both bundles are merged into one Intent; if they share a key, putExtras keeps the query's
     * value because it is added second.
     */
    public static Intent getIntent(Context context, CarsAd carsAd, CarsQuery carsQuery){
        Intent intent = getBaseIntent(context);
        intent.putExtras(getBundle(carsAd));
        intent.putExtras(getBundle(carsQuery));
        return intent;
    }

    private static Intent getBaseIntent(Context context) {
        return new Intent(context, CarsAdPageActivity.class);
    }

    /**
     * Builds the clickout component for this activity and stores it, wrapped, in the inherited
     * injector field.
     */
    @Override protected void warmupInjection() {
        UiClickoutComponent component = UiClickoutComponent.Initializer.init(this);
        injector = new ComponentReflectionInjector<>(UiClickoutComponent.class, component);
    }

}
