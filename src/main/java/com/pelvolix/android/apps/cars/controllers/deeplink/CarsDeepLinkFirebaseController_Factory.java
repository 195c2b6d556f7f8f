/*
 * Builds CarsDeepLinkFirebaseController for Dagger injection from three providers, one per
 * constructor argument. The create overloads accept either javax.inject or Dagger providers,
 * wrapping the former with Providers.asDaggerProvider. get() resolves every provider on each call
 * and passes the results to newInstance, so no controller is cached here.
 */
package com.pelvolix.android.apps.cars.controllers.deeplink;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsDeepLinkFirebaseController_Factory
    implements Factory<CarsDeepLinkFirebaseController> {
  /**
   * Providers are kept unresolved and read only when get() runs, so each controller receives the
   * dependency values current at that moment.
   */
  private final Provider<CarsNavigator> navigatorProvider;

  private final Provider<CountryController> countryControllerProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  public CarsDeepLinkFirebaseController_Factory(
      Provider<CarsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.countryControllerProvider = countryControllerProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public CarsDeepLinkFirebaseController get() {
    // Argument order must match the constructor: navigator, then country controller, then crash
    // tracker.
    return newInstance(
        navigatorProvider.get(), countryControllerProvider.get(), crashTrackerProvider.get());
  }

  public static CarsDeepLinkFirebaseController_Factory create(
      javax.inject.Provider<CarsNavigator> navigatorProvider,
      javax.inject.Provider<CountryController> countryControllerProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider) {
    return new CarsDeepLinkFirebaseController_Factory(
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(countryControllerProvider),
        Providers.asDaggerProvider(crashTrackerProvider));
  }

  public static CarsDeepLinkFirebaseController_Factory create(
      Provider<CarsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    return new CarsDeepLinkFirebaseController_Factory(
        navigatorProvider, countryControllerProvider, crashTrackerProvider);
  }

  /**
   * Lets callers build the controller directly from values they already hold, bypassing the
   * providers.
   */
  public static CarsDeepLinkFirebaseController newInstance(
      CarsNavigator navigator,
      CountryController countryController,
      CrashTracker crashTracker) {
    return new CarsDeepLinkFirebaseController(navigator, countryController, crashTracker);
  }
}
