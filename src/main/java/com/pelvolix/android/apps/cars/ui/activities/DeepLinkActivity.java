/*
 * Deep-link entry activity that adds only injection setup and the cars policy screen to
 * BaseDeepLinkActivity.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Intent;

import com.pelvolix.android.apps.cars.injections.deeplink.DeepLinkComponent;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity;

public class DeepLinkActivity extends BaseDeepLinkActivity {

    /**
     * The deep-link component is built for this activity and stored, wrapped, in the inherited
     * injector field.
     */
    @Override protected void warmupInjection() {
        DeepLinkComponent component = DeepLinkComponent.Initializer.init(this);
        injector = new ComponentReflectionInjector<>(DeepLinkComponent.class, component);
    }

    /**
     * Launches policy with request code POLICY_REQUEST and no transition animation, the same as
     * the tab bar activity.
     */
    @Override protected void goToPolicy() {
        Intent policy = new Intent(this, CarsPolicyActivity.class);
        startActivityForResult(policy, POLICY_REQUEST);
        overridePendingTransition(0, 0);
    }
}
