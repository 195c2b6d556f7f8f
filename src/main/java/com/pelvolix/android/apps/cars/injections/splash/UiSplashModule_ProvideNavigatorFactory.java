/*
 * Supplies Navigator through UiSplashModule.provideNavigator, so callers get whatever the
 * CarsNavigator provider yields, checked for null. get() asks the provider on every call and
 * stores nothing. The static provideNavigator does the same for a module and navigator already in
 * hand.
 */
package com.pelvolix.android.apps.cars.injections.splash;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiSplashModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final UiSplashModule module;

  private final Provider<CarsNavigator> navigatorProvider;

  public UiSplashModule_ProvideNavigatorFactory(UiSplashModule module,
      Provider<CarsNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, navigatorProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider; passing the dagger Provider
   * type reaches the overload below without wrapping.
   */
  public static UiSplashModule_ProvideNavigatorFactory create(UiSplashModule module,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    return new UiSplashModule_ProvideNavigatorFactory(module, Providers.asDaggerProvider(navigatorProvider));
  }

  public static UiSplashModule_ProvideNavigatorFactory create(UiSplashModule module,
      Provider<CarsNavigator> navigatorProvider) {
    return new UiSplashModule_ProvideNavigatorFactory(module, navigatorProvider);
  }

  public static Navigator provideNavigator(UiSplashModule instance, CarsNavigator navigator) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(navigator));
  }
}
