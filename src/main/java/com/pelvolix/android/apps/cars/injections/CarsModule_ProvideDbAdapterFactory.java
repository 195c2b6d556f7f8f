/*
 * Builds a raw DbAdapter from seven inputs through CarsModule.provideDbAdapter: the cars database
 * helper, Gson, DateFormatter, Preferences, CrashTracker, an Otto Bus and the PelvolixApp. get()
 * resolves every provider in parameter order and hands the values to the static helper, which
 * calls the module and rejects null. CarsModule_ProvideDbAdaptersFactory takes the same seven
 * inputs but builds DbAdapter<CarsAd, CarsQuery> through a different module method. Nothing is
 * cached, so every get() calls the module again.
 */
package com.pelvolix.android.apps.cars.injections;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Produces the raw DbAdapter type, so consumers that ask for DbAdapter without type arguments,
 * such as the favorites and ad controller factories here, draw from this factory's binding.
 */
@SuppressWarnings("ALL")
public final class CarsModule_ProvideDbAdapterFactory implements Factory<DbAdapter> {
  private final CarsModule module;

  /**
   * Source of the CarsDatabaseHelper, which is the first value resolved in get().
   */
  private final Provider<CarsDatabaseHelper> carsDatabaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<Bus> busProvider;

  /**
   * Source of the PelvolixApp instance, resolved last in get(), after every other input has been
   * obtained.
   */
  private final Provider<PelvolixApp> appProvider;

  public CarsModule_ProvideDbAdapterFactory(CarsModule module,
      Provider<CarsDatabaseHelper> carsDatabaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PelvolixApp> appProvider) {  
    this.module = module;
    this.carsDatabaseHelperProvider = carsDatabaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.busProvider = busProvider;
    this.appProvider = appProvider;
  }

  /**
   * Resolves the helper, Gson, DateFormatter, Preferences, CrashTracker, Bus and PelvolixApp in
   * that order on every call; an exception from one provider stops the rest and the module is not
   * called.
   */
  @Override
  public DbAdapter get() {  
    return provideDbAdapter(module, carsDatabaseHelperProvider.get(), gsonProvider.get(), dateFormatterProvider.get(), preferencesProvider.get(), crashTrackerProvider.get(), busProvider.get(), appProvider.get());
  }

  public static CarsModule_ProvideDbAdapterFactory create(CarsModule module,
      javax.inject.Provider<CarsDatabaseHelper> carsDatabaseHelperProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PelvolixApp> appProvider) {  
    // Adapts each of the seven javax.inject providers with Providers.asDaggerProvider before they
    // are stored.
    return new CarsModule_ProvideDbAdapterFactory(module, Providers.asDaggerProvider(carsDatabaseHelperProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(crashTrackerProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(appProvider));
  }

  public static CarsModule_ProvideDbAdapterFactory create(CarsModule module,
      Provider<CarsDatabaseHelper> carsDatabaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PelvolixApp> appProvider) {  
    return new CarsModule_ProvideDbAdapterFactory(module, carsDatabaseHelperProvider, gsonProvider, dateFormatterProvider, preferencesProvider, crashTrackerProvider, busProvider, appProvider);
  }

  /**
   * Static entry point that needs no factory instance, taking already resolved values in the same
   * order that get() resolves them.
   */
  public static DbAdapter provideDbAdapter(CarsModule instance,
      CarsDatabaseHelper carsDatabaseHelper,
      Gson gson,
      DateFormatter dateFormatter,
      Preferences preferences,
      CrashTracker crashTracker,
      Bus bus,
      PelvolixApp app) {
    // checkNotNullFromProvides throws NullPointerException when provideDbAdapter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDbAdapter(carsDatabaseHelper, gson, dateFormatter, preferences, crashTracker, bus, app));
  }
}
