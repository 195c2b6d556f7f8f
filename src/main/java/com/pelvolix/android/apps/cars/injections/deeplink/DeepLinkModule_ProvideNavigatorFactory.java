/*
 * Supplies Navigator for the deep link graph. Each get() fetches a CarsNavigator and returns it
 * through DeepLinkModule.provideNavigator as the base type, after a null check.
 */
package com.pelvolix.android.apps.cars.injections.deeplink;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeepLinkModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final DeepLinkModule module;

  private final Provider<CarsNavigator> navigatorProvider;

  public DeepLinkModule_ProvideNavigatorFactory(
      DeepLinkModule module, Provider<CarsNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator get() {
    // Nothing is cached here: two get() calls return the same navigator only if the CarsNavigator
    // provider itself returns a shared instance.
    return provideNavigator(module, navigatorProvider.get());
  }

  /**
   * Adapts the javax.inject provider so the stored field has the Dagger provider type.
   */
  public static DeepLinkModule_ProvideNavigatorFactory create(
      DeepLinkModule module, javax.inject.Provider<CarsNavigator> navigatorProvider) {
    return new DeepLinkModule_ProvideNavigatorFactory(
        module, Providers.asDaggerProvider(navigatorProvider));
  }

  public static DeepLinkModule_ProvideNavigatorFactory create(
      DeepLinkModule module, Provider<CarsNavigator> navigatorProvider) {
    return new DeepLinkModule_ProvideNavigatorFactory(module, navigatorProvider);
  }

  /** Proxies {@link DeepLinkModule#provideNavigator}. */
  public static Navigator provideNavigator(DeepLinkModule instance, CarsNavigator navigator) {
    // Fails with NullPointerException rather than returning a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(navigator));
  }
}
