/*
 * Builds CarsDbAdapter for Dagger injection from seven providers, one per constructor parameter.
 * The javax.inject create overload wraps each provider with Providers.asDaggerProvider, and the
 * Dagger overload stores them as given. get() resolves all seven on every call and passes them to
 * newInstance, so every call yields a new adapter with freshly built table adapters.
 */
package com.pelvolix.android.apps.cars.database;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsDbAdapter_Factory implements Factory<CarsDbAdapter> {
  /**
   * Each get() also resolves a CarsDatabaseHelper, and whether that helper is shared across
   * adapters depends on what this provider returns.
   */
  private final Provider<CarsDatabaseHelper> carsDatabaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<Bus> busProvider;

  /**
   * A plain String binding; the provider bound to it decides which string becomes the app id
   * handed to the push notification table adapter.
   */
  private final Provider<String> appIdProvider;

  public CarsDbAdapter_Factory(
      Provider<CarsDatabaseHelper> carsDatabaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider,
      Provider<String> appIdProvider) {
    this.carsDatabaseHelperProvider = carsDatabaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    // The crash tracker is used only during construction, where it is passed on to the searches
    // table adapter; CarsDbAdapter does not keep it.
    this.crashTrackerProvider = crashTrackerProvider;
    this.busProvider = busProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public CarsDbAdapter get() {
    // Argument order follows newInstance: helper, Gson, date formatter, preferences, crash
    // tracker, bus, app id.
    return newInstance(
        carsDatabaseHelperProvider.get(),
        gsonProvider.get(),
        dateFormatterProvider.get(),
        preferencesProvider.get(),
        crashTrackerProvider.get(),
        busProvider.get(),
        appIdProvider.get());
  }

  public static CarsDbAdapter_Factory create(
      javax.inject.Provider<CarsDatabaseHelper> carsDatabaseHelperProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<String> appIdProvider) {
    return new CarsDbAdapter_Factory(
        Providers.asDaggerProvider(carsDatabaseHelperProvider),
        Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(dateFormatterProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(appIdProvider));
  }

  public static CarsDbAdapter_Factory create(
      Provider<CarsDatabaseHelper> carsDatabaseHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider,
      Provider<String> appIdProvider) {
    return new CarsDbAdapter_Factory(
        carsDatabaseHelperProvider,
        gsonProvider,
        dateFormatterProvider,
        preferencesProvider,
        crashTrackerProvider,
        busProvider,
        appIdProvider);
  }

  /**
   * Constructing CarsDbAdapter runs its init, which creates all six table adapters at once, but no
   * database is opened until a data method is called.
   */
  public static CarsDbAdapter newInstance(
      CarsDatabaseHelper carsDatabaseHelper,
      Gson gson,
      DateFormatter dateFormatter,
      Preferences preferences,
      CrashTracker crashTracker,
      Bus bus,
      String appId) {
    return new CarsDbAdapter(
        carsDatabaseHelper, gson, dateFormatter, preferences, crashTracker, bus, appId);
  }
}
