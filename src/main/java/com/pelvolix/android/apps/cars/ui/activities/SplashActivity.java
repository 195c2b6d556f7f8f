/*
 * Cars version of the shared splash screen. It supplies the start, deep-link and policy targets:
 * the home intent comes from the injected navigator, the deep-link target is DeepLinkActivity and
 * the policy screen is CarsPolicyActivity. Its dependencies come from UiSplashComponent.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.cars.injections.splash.UiSplashComponent;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;

import javax.inject.Inject;

public class SplashActivity extends com.pelvolix.android.apps.commons.ui.activities.SplashActivity {

  @Inject CarsNavigator navigator;

  /**
   * Plain explicit intent with no extras or flags.
   */
  public static Intent getIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  @Override
  protected Intent getStartIntent() {
    // Depends on navigator having been injected; until then the field is null.
    return navigator.getHomeStartIntent(this);
  }

  @Override
  protected Intent getDeepLinkIntent() {
    return new Intent(this, DeepLinkActivity.class);
  }

  /**
   * Request code POLICY_REQUEST. overridePendingTransition(0, 0) right after the start call
   * switches off the transition animation for this switch.
   */
  @Override
  public void goToPolicy() {
    startActivityForResult(new Intent(this, CarsPolicyActivity.class), POLICY_REQUEST);
    overridePendingTransition(0, 0);
  }

  @Override
  protected void warmupInjection() {
    injector = new ComponentReflectionInjector<>(UiSplashComponent.class,
        UiSplashComponent.Initializer.init(this));
  }
}
