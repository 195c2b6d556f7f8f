/*
 * Supplies the String from UiTabBarModule.provideSearchBoxClick to the Dagger graph through the
 * Factory get() or the static helper. Both paths pass the result through checkNotNullFromProvides,
 * which throws a NullPointerException on null before anything is injected.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiTabBarModule_ProvideSearchBoxClickFactory implements Factory<String> {
  private final UiTabBarModule module;

  public UiTabBarModule_ProvideSearchBoxClickFactory(UiTabBarModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNullFromProvides(module.provideSearchBoxClick());
  }

  public static UiTabBarModule_ProvideSearchBoxClickFactory create(UiTabBarModule module) {
    return new UiTabBarModule_ProvideSearchBoxClickFactory(module);
  }

  public static String provideSearchBoxClick(UiTabBarModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchBoxClick());
  }
}
