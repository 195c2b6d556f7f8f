/*
 * Lets the deep link graph request the commons-level schema controller type without knowing the
 * cars class. Each get() resolves the cars controller from the provider, forwards it through the
 * module, and checks the result for null before returning it. The module and provider are fixed at
 * construction and never replaced.
 */
package com.pelvolix.android.apps.cars.injections.deeplink;

import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the DeepLinkPelvolixSchemaController binding. The controller is the
 * CarsDeepLinkPelvolixSchemaController from the provider, passed through DeepLinkModule.
 */
public final class DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory implements Factory<DeepLinkPelvolixSchemaController> {
  private final DeepLinkModule module;

  private final Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider;

  /**
   * Stores the module and provider without calling either, so building this factory has no side
   * effects and needs no dependency to exist yet.
   */
  public DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory(
      DeepLinkModule module,
      Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    this.module = module;
    this.deepLinkControllerPelvolixSchemaProvider = deepLinkControllerPelvolixSchemaProvider;
  }

  @Override
  public DeepLinkPelvolixSchemaController get() {
    return provideDeepLinkControllerPelvolixSchema(
        module, deepLinkControllerPelvolixSchemaProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so that both overloads store
   * the same provider type.
   */
  public static DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory create(
      DeepLinkModule module,
      javax.inject.Provider<CarsDeepLinkPelvolixSchemaController>
          deepLinkControllerPelvolixSchemaProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory(
        module, Providers.asDaggerProvider(deepLinkControllerPelvolixSchemaProvider));
  }

  public static DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory create(
      DeepLinkModule module,
      Provider<CarsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory(
        module, deepLinkControllerPelvolixSchemaProvider);
  }

  /** Proxies {@link DeepLinkModule#provideDeepLinkControllerPelvolixSchema}. */
  public static DeepLinkPelvolixSchemaController provideDeepLinkControllerPelvolixSchema(
      DeepLinkModule instance,
      CarsDeepLinkPelvolixSchemaController deepLinkControllerPelvolixSchema) {
    // The module returns its argument unchanged, so a NullPointerException here means the cars
    // controller provider gave null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeepLinkControllerPelvolixSchema(deepLinkControllerPelvolixSchema));
  }
}
