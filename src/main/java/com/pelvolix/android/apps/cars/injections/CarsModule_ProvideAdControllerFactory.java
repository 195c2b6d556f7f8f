/*
 * Builds an AdController by handing six dependencies to CarsModule.provideAdController. A factory
 * instance holds one Provider for each dependency. Each get() pulls a value from every provider in
 * parameter order and passes them, with the module, to the static provideAdController, which
 * rejects a null result. The two create overloads differ only in whether the providers must first
 * be adapted from javax.inject.Provider. Nothing is cached here, so each get() asks the module
 * again.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The only state is the module and the providers, set once in the constructor and final, so one
 * instance can serve any number of get() calls.
 */
@SuppressWarnings("ALL")
public final class CarsModule_ProvideAdControllerFactory implements Factory<AdController> {
  /**
   * Module whose provideAdController builds the controller; it is not checked here, so a null
   * module only fails when get() runs.
   */
  private final CarsModule module;

  private final Provider<DbAdapter> dbAdapterProvider;

  private final Provider<ApiRequestManager> apiRequestManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<NtpTimeUtils> ntpTimeUtilsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public CarsModule_ProvideAdControllerFactory(CarsModule module,
      Provider<DbAdapter> dbAdapterProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<NtpTimeUtils> ntpTimeUtilsProvider) {  
    this.module = module;
    this.dbAdapterProvider = dbAdapterProvider;
    this.apiRequestManagerProvider = apiRequestManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.converterProvider = converterProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.ntpTimeUtilsProvider = ntpTimeUtilsProvider;
  }

  /**
   * Resolves DbAdapter, ApiRequestManager, Preferences, GsonConverterFactory, CrashTracker and
   * NtpTimeUtils left to right on every call. If one provider throws, the later ones are not
   * reached and the module is never called.
   */
  @Override
  public AdController get() {  
    return provideAdController(module, dbAdapterProvider.get(), apiRequestManagerProvider.get(), preferencesProvider.get(), converterProvider.get(), crashTrackerProvider.get(), ntpTimeUtilsProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the fields
   * hold a single provider type.
   */
  public static CarsModule_ProvideAdControllerFactory create(CarsModule module,
      javax.inject.Provider<DbAdapter> dbAdapterProvider,
      javax.inject.Provider<ApiRequestManager> apiRequestManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<NtpTimeUtils> ntpTimeUtilsProvider) {  
    return new CarsModule_ProvideAdControllerFactory(module, Providers.asDaggerProvider(dbAdapterProvider), Providers.asDaggerProvider(apiRequestManagerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(crashTrackerProvider), Providers.asDaggerProvider(ntpTimeUtilsProvider));
  }

  /**
   * Takes providers that already have the Dagger type and stores them as given, without wrapping.
   */
  public static CarsModule_ProvideAdControllerFactory create(CarsModule module,
      Provider<DbAdapter> dbAdapterProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<NtpTimeUtils> ntpTimeUtilsProvider) {  
    return new CarsModule_ProvideAdControllerFactory(module, dbAdapterProvider, apiRequestManagerProvider, preferencesProvider, converterProvider, crashTrackerProvider, ntpTimeUtilsProvider);
  }

  /**
   * Static entry point that builds the controller from values already in hand, with no factory
   * instance or providers involved.
   */
  public static AdController provideAdController(CarsModule instance,
      DbAdapter dbAdapter,
      ApiRequestManager apiRequestManager,
      Preferences preferences,
      GsonConverterFactory converter,
      CrashTracker crashTracker,
      NtpTimeUtils ntpTimeUtils) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdController(dbAdapter, apiRequestManager, preferences, converter, crashTracker, ntpTimeUtils));
  }
}
