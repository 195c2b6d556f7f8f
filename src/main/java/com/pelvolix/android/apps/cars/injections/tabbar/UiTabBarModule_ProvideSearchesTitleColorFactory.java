/*
 * Exposes the int from UiTabBarModule.provideSearchesTitleColor as a Factory<Integer> and boxes it
 * on each get(). No null check is needed because a primitive int cannot be null.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import dagger.internal.Factory;

public final class UiTabBarModule_ProvideSearchesTitleColorFactory implements Factory<Integer> {
  private final UiTabBarModule module;

  public UiTabBarModule_ProvideSearchesTitleColorFactory(UiTabBarModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Integer.valueOf(module.provideSearchesTitleColor());
  }

  public static UiTabBarModule_ProvideSearchesTitleColorFactory create(UiTabBarModule module) {
    return new UiTabBarModule_ProvideSearchesTitleColorFactory(module);
  }

  /**
   * Returns the raw int without boxing.
   */
  public static int provideSearchesTitleColor(UiTabBarModule instance) {
    return instance.provideSearchesTitleColor();
  }
}
