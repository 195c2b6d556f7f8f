/*
 * Supplies the @ScreenOrigin string by calling UiHomescreenModule.provideScreenOrigin on each
 * get() and checking the result for null. It needs no other dependencies, so create takes only the
 * module.
 */
package com.pelvolix.android.apps.cars.injections.homescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiHomescreenModule_ProvideScreenOriginFactory implements Factory<String> {
  private final UiHomescreenModule module;

  public UiHomescreenModule_ProvideScreenOriginFactory(UiHomescreenModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideScreenOrigin(module);
  }

  public static UiHomescreenModule_ProvideScreenOriginFactory create(UiHomescreenModule module) {
    return new UiHomescreenModule_ProvideScreenOriginFactory(module);
  }

  public static String provideScreenOrigin(UiHomescreenModule module) {
    // Returns the module's constant unchanged once the null check passes.
    return Preconditions.checkNotNullFromProvides(module.provideScreenOrigin());
  }
}
