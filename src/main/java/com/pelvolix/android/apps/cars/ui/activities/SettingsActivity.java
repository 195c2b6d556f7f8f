/*
 * Reuses the shared settings screen and changes only where its dependencies come from:
 * warmupInjection installs a reflection injector over UiSettingsComponent, initialised with this
 * activity.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.cars.injections.settings.UiSettingsComponent;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;

public class SettingsActivity extends com.pelvolix.android.apps.commons.ui.activities.SettingsActivity {

  @Override
  protected void warmupInjection() {
    injector = new ComponentReflectionInjector<>(UiSettingsComponent.class,
        UiSettingsComponent.Initializer.init(this));
  }
}
