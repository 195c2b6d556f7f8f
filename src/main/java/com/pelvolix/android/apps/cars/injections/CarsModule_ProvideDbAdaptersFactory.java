/*
 * Builds a DbAdapter typed to CarsAd and CarsQuery by passing seven resolved dependencies to
 * CarsModule.provideDbAdapters. The inputs match those of CarsModule_ProvideDbAdapterFactory, but
 * the result is bound under the parameterized type, so requests for DbAdapter<CarsAd, CarsQuery>
 * and for raw DbAdapter reach different module methods. Callers create the factory through one of
 * the two create overloads, and the factory then calls the module on each get(). A null result is
 * turned into an exception rather than returned.
 */
package com.pelvolix.android.apps.cars.injections;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Factory with the full generic type, which is what separates this binding from the raw
 * DbAdapter one.
 */
@SuppressWarnings("ALL")
public final class CarsModule_ProvideDbAdaptersFactory implements Factory<DbAdapter<CarsAd, CarsQuery>> {
  private final CarsModule module;

  /**
   * Source of the CarsDatabaseHelper; it is not resolved when the factory is constructed, only
   * inside get().
   */
  private final Provider<CarsDatabaseHelper> databaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PelvolixApp> appProvider;

  public CarsModule_ProvideDbAdaptersFactory(CarsModule module,
      Provider<CarsDatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PelvolixApp> appProvider) {  
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.busProvider = busProvider;
    this.appProvider = appProvider;
  }

  /**
   * Resolves helper, Gson, DateFormatter, Preferences, CrashTracker, Bus and PelvolixApp in that
   * order on every call. A throw from any of them stops the rest, and the module is never called.
   */
  @Override
  public DbAdapter<CarsAd, CarsQuery> get() {  
    return provideDbAdapters(module, databaseHelperProvider.get(), gsonProvider.get(), dateFormatterProvider.get(), preferencesProvider.get(), crashTrackerProvider.get(), busProvider.get(), appProvider.get());
  }

  public static CarsModule_ProvideDbAdaptersFactory create(CarsModule module,
      javax.inject.Provider<CarsDatabaseHelper> databaseHelperProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PelvolixApp> appProvider) {  
    // Wraps every javax.inject provider with Providers.asDaggerProvider, keeping the argument
    // order that get() relies on.
    return new CarsModule_ProvideDbAdaptersFactory(module, Providers.asDaggerProvider(databaseHelperProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(crashTrackerProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(appProvider));
  }

  public static CarsModule_ProvideDbAdaptersFactory create(CarsModule module,
      Provider<CarsDatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PelvolixApp> appProvider) {  
    // Stores Dagger-typed providers as given. Passing them in a different order would not compile
    // only where the types differ, so positions must follow the parameter list.
    return new CarsModule_ProvideDbAdaptersFactory(module, databaseHelperProvider, gsonProvider, dateFormatterProvider, preferencesProvider, crashTrackerProvider, busProvider, appProvider);
  }

  /**
   * Takes values that are already resolved and does no provider work, so a caller holding all
   * seven values can build the adapter directly.
   */
  public static DbAdapter<CarsAd, CarsQuery> provideDbAdapters(CarsModule instance,
      CarsDatabaseHelper databaseHelper,
      Gson gson,
      DateFormatter dateFormatter,
      Preferences preferences,
      CrashTracker crashTracker,
      Bus bus,
      PelvolixApp app) {
    // Throws NullPointerException when provideDbAdapters returns null, so the typed adapter handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideDbAdapters(databaseHelper, gson, dateFormatter, preferences, crashTracker, bus, app));
  }
}
