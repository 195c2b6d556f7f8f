/*
 * Supplies the String returned by UiTabBarModule.provideScreenOrigin; it takes no dependencies and
 * rejects a null result.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiTabBarModule_ProvideScreenOriginFactory implements Factory<String> {
  private final UiTabBarModule module;

  public UiTabBarModule_ProvideScreenOriginFactory(UiTabBarModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module each time, and the string is not kept.
    return provideScreenOrigin(module);  
  }

  public static UiTabBarModule_ProvideScreenOriginFactory create(UiTabBarModule module) {
    return new UiTabBarModule_ProvideScreenOriginFactory(module);
  }

  public static String provideScreenOrigin(UiTabBarModule instance) {
    // A null return becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOrigin());
  }
}
