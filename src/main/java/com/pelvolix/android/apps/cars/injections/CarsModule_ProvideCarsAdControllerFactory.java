/*
 * Wraps the AdController binding into a CarsAdController. get() fetches an AdController from its
 * provider and hands it to CarsModule.provideCarsAdController. This chain makes a CarsAdController
 * request depend on whatever the AdController provider yields at that moment.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.commons.controller.AdController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("ALL")
public final class CarsModule_ProvideCarsAdControllerFactory implements Factory<CarsAdController> {
  private final CarsModule module;

  private final Provider<AdController> adControllerProvider;

  public CarsModule_ProvideCarsAdControllerFactory(CarsModule module,
      Provider<AdController> adControllerProvider) {  
    this.module = module;
    this.adControllerProvider = adControllerProvider;
  }

  /**
   * Asks the AdController provider on every call, so two CarsAdController values can wrap
   * different controllers unless that provider reuses one.
   */
  @Override
  public CarsAdController get() {  
    return provideCarsAdController(module, adControllerProvider.get());
  }

  public static CarsModule_ProvideCarsAdControllerFactory create(CarsModule module,
      javax.inject.Provider<AdController> adControllerProvider) {  
    return new CarsModule_ProvideCarsAdControllerFactory(module, Providers.asDaggerProvider(adControllerProvider));
  }

  public static CarsModule_ProvideCarsAdControllerFactory create(CarsModule module,
      Provider<AdController> adControllerProvider) {  
    return new CarsModule_ProvideCarsAdControllerFactory(module, adControllerProvider);
  }

  public static CarsAdController provideCarsAdController(CarsModule instance,
      AdController adController) {
    // A null from the module becomes a NullPointerException here rather than a null
    // CarsAdController.
    return Preconditions.checkNotNullFromProvides(instance.provideCarsAdController(adController));
  }
}
