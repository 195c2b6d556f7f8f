/*
 * Web page screen for a CarsAd, injected from the clickout component like the ad page, showing a
 * CarsWebPageFragment.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.cars.injections.result.UiClickoutComponent;
import com.pelvolix.android.apps.cars.ui.fragments.CarsWebPageFragment;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.WebPageActivity;

public class CarsWebPageActivity extends WebPageActivity<CarsAd, CarsWebPageFragment> {

    @Override protected void warmupInjection() {
        UiClickoutComponent component = UiClickoutComponent.Initializer.init(this);
        injector = new ComponentReflectionInjector<>(UiClickoutComponent.class, component);
    }

    /**
     * Passes the ad and image string unchanged to CarsWebPageFragment.newInstance.
     */
    @Override protected CarsWebPageFragment getFragment(CarsAd ad, String image) {
        return CarsWebPageFragment.newInstance(ad, image);
    }
}
