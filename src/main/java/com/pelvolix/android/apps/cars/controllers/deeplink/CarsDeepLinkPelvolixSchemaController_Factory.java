/*
 * Wires CarsDeepLinkPelvolixSchemaController into Dagger from three providers, for the app, the
 * navigator and the country controller. The two create overloads differ only in provider type:
 * javax.inject providers are adapted with Providers.asDaggerProvider, while Dagger providers are
 * stored as given. get() and newInstance share the one construction path, so a change to the
 * controller's constructor needs updating only in newInstance.
 */
package com.pelvolix.android.apps.cars.controllers.deeplink;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies CarsDeepLinkPelvolixSchemaController. Every get() fetches fresh dependencies and returns
 * a new controller.
 */
public final class CarsDeepLinkPelvolixSchemaController_Factory
    implements Factory<CarsDeepLinkPelvolixSchemaController> {
  /**
   * The controller's constructor reads the name field of the app, so this provider must resolve to
   * a non-null PelvolixApp for construction to succeed.
   */
  private final Provider<PelvolixApp> pelvolixAppProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  private final Provider<CountryController> countryControllerProvider;

  public CarsDeepLinkPelvolixSchemaController_Factory(
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider) {
    this.pelvolixAppProvider = pelvolixAppProvider;
    this.navigatorProvider = navigatorProvider;
    this.countryControllerProvider = countryControllerProvider;
  }

  @Override
  public CarsDeepLinkPelvolixSchemaController get() {
    // Provider order follows newInstance's parameters: app first, then navigator, then country
    // controller.
    return newInstance(
        pelvolixAppProvider.get(), navigatorProvider.get(), countryControllerProvider.get());
  }

  public static CarsDeepLinkPelvolixSchemaController_Factory create(
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider,
      javax.inject.Provider<CountryController> countryControllerProvider) {
    return new CarsDeepLinkPelvolixSchemaController_Factory(
        Providers.asDaggerProvider(pelvolixAppProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(countryControllerProvider));
  }

  /**
   * Used when callers already hold Dagger providers, so no wrapping is done.
   */
  public static CarsDeepLinkPelvolixSchemaController_Factory create(
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider) {
    return new CarsDeepLinkPelvolixSchemaController_Factory(
        pelvolixAppProvider, navigatorProvider, countryControllerProvider);
  }

  public static CarsDeepLinkPelvolixSchemaController newInstance(
      PelvolixApp pelvolixApp,
      CarsNavigator carsNavigator,
      CountryController countryController) {
    return new CarsDeepLinkPelvolixSchemaController(pelvolixApp, carsNavigator, countryController);
  }
}
