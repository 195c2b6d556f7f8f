/*
 * Dagger factory that creates a CarsAdController from six providers. get() calls every provider on
 * each invocation and passes the values to newInstance, so this factory itself keeps no instance
 * and each call returns a new controller. Both create overloads build the same factory: one stores
 * Dagger providers as given, and the other first wraps javax.inject providers with
 * Providers.asDaggerProvider. newInstance is static and lets callers build a controller from plain
 * values without providers.
 */
package com.pelvolix.android.apps.cars.controllers;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CarsAdController_Factory implements Factory<CarsAdController> {
  /**
   * Held as a provider, not a value, so the dependency is only resolved when get() runs.
   */
  private final Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider;

  private final Provider<ApiRequestManager> requestManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<NtpTimeUtils> ntpTimeUtilsProvider;

  public CarsAdController_Factory(
      Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider,
      Provider<ApiRequestManager> requestManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<NtpTimeUtils> ntpTimeUtilsProvider) {
    this.dbAdapterProvider = dbAdapterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.ntpTimeUtilsProvider = ntpTimeUtilsProvider;
  }

  @Override
  public CarsAdController get() {
    // The order of the provider calls matches the controller constructor's parameter order, which
    // newInstance forwards unchanged.
    return newInstance(
        dbAdapterProvider.get(),
        requestManagerProvider.get(),
        preferencesProvider.get(),
        converterProvider.get(),
        crashTrackerProvider.get(),
        ntpTimeUtilsProvider.get());
  }

  /**
   * Adapter overload for javax.inject providers; after wrapping, the factory behaves the same as
   * one made by the other create method.
   */
  public static CarsAdController_Factory create(
      javax.inject.Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider,
      javax.inject.Provider<ApiRequestManager> requestManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<NtpTimeUtils> ntpTimeUtilsProvider) {
    return new CarsAdController_Factory(
        Providers.asDaggerProvider(dbAdapterProvider),
        Providers.asDaggerProvider(requestManagerProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(converterProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(ntpTimeUtilsProvider));
  }

  public static CarsAdController_Factory create(
      Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider,
      Provider<ApiRequestManager> requestManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<NtpTimeUtils> ntpTimeUtilsProvider) {
    return new CarsAdController_Factory(
        dbAdapterProvider,
        requestManagerProvider,
        preferencesProvider,
        converterProvider,
        crashTrackerProvider,
        ntpTimeUtilsProvider);
  }

  /**
   * Builds the controller directly from values; dbAdapter and requestManager become the
   * controller's own fields, and the rest go to its superclass.
   */
  public static CarsAdController newInstance(
      DbAdapter<CarsAd, CarsQuery> dbAdapter,
      ApiRequestManager requestManager,
      Preferences preferences,
      GsonConverterFactory converter,
      CrashTracker crashTracker,
      NtpTimeUtils ntpTimeUtils) {
    return new CarsAdController(
        dbAdapter, requestManager, preferences, converter, crashTracker, ntpTimeUtils);
  }
}
