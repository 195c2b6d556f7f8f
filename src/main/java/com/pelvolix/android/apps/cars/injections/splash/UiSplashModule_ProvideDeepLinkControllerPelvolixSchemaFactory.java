/*
 * Exposes UiSplashModule's Pelvolix-schema deep-link binding as a Dagger Factory, with the module
 * instance and a provider of CarsDeepLinkPelvolixSchemaController as its only state. An instance
 * is made through either create overload. Values then come from get() or, with no factory at all,
 * from the static provide method, and both paths route through the module and a null check.
 */
package com.pelvolix.android.apps.cars.injections.splash;

import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Each get() asks the provider for a CarsDeepLinkPelvolixSchemaController and passes it through the
 * module. No instance is kept, so whether callers share one depends entirely on the provider
 * given.
 */
public final class UiSplashModule_ProvideDeepLinkControllerPelvolixSchemaFactory implements Factory<DeepLinkPelvolixSchemaController> {
  /**
   * Kept because provideDeepLinkControllerPelvolixSchema is an instance method of the module.
   */
  private final UiSplashModule module;

  private final Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider;

  public UiSplashModule_ProvideDeepLinkControllerPelvolixSchemaFactory(
      UiSplashModule module,
      Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    this.module = module;
    this.deepLinkControllerPelvolixSchemaProvider = deepLinkControllerPelvolixSchemaProvider;
  }

  @Override
  public DeepLinkPelvolixSchemaController get() {
    return provideDeepLinkControllerPelvolixSchema(module, deepLinkControllerPelvolixSchemaProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider so the field always holds the
   * dagger Provider type; the overload below takes that type directly and adds no wrapper.
   */
  public static UiSplashModule_ProvideDeepLinkControllerPelvolixSchemaFactory create(
      UiSplashModule module,
      javax.inject.Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    return new UiSplashModule_ProvideDeepLinkControllerPelvolixSchemaFactory(
        module, Providers.asDaggerProvider(deepLinkControllerPelvolixSchemaProvider));
  }

  public static UiSplashModule_ProvideDeepLinkControllerPelvolixSchemaFactory create(
      UiSplashModule module,
      Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    return new UiSplashModule_ProvideDeepLinkControllerPelvolixSchemaFactory(
        module, deepLinkControllerPelvolixSchemaProvider);
  }

  public static DeepLinkPelvolixSchemaController provideDeepLinkControllerPelvolixSchema(
      UiSplashModule instance, CarsDeepLinkPelvolixSchemaController deepLinkController) {
    // Throws NullPointerException if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkControllerPelvolixSchema(deepLinkController));
  }
}
