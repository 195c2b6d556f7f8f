/*
 * Creates CarsNavigator instances for the dependency graph. The create overloads take either
 * javax.inject or Dagger providers and wrap the javax.inject ones with Providers.asDaggerProvider;
 * the factory stores the six providers without calling them. Each get() fetches one value from
 * every provider and passes them to the CarsNavigator constructor, and newInstance builds a
 * navigator straight from values already in hand.
 */
package com.pelvolix.android.apps.cars.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsNavigator_Factory implements Factory<CarsNavigator> {
  /**
   * The providers are kept in the same order as the CarsNavigator constructor's parameters, and
   * get() relies on that order when it passes arguments by position.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CountryConfigs> countryConfigsProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<PelvolixAdManager> pelvolixAdManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CarsNavigator_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CountryConfigs> countryConfigsProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<PelvolixAdManager> pelvolixAdManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Only references are stored here; values are resolved on each get() call.
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.countryConfigsProvider = countryConfigsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.pelvolixAdManagerProvider = pelvolixAdManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public CarsNavigator get() {
    // Each call constructs a new CarsNavigator and queries every provider again. The context
    // provider should yield an activity context, because the navigator casts its context to
    // AppCompatActivity when it starts the filters screen.
    return new CarsNavigator(
        contextProvider.get(),
        preferencesProvider.get(),
        countryConfigsProvider.get(),
        userPreferencesProvider.get(),
        pelvolixAdManagerProvider.get(),
        connectivityManagerProvider.get());
  }

  /**
   * Adapts each javax.inject provider to a Dagger provider, then delegates to the constructor.
   */
  public static CarsNavigator_Factory create(javax.inject.Provider<Context> contextProvider, 
      javax.inject.Provider<Preferences> preferencesProvider, 
      javax.inject.Provider<CountryConfigs> countryConfigsProvider, 
      javax.inject.Provider<SharedPreferences> userPreferencesProvider, 
      javax.inject.Provider<PelvolixAdManager> pelvolixAdManagerProvider, 
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CarsNavigator_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(countryConfigsProvider),
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(pelvolixAdManagerProvider),
        Providers.asDaggerProvider(connectivityManagerProvider));
  }

  /**
   * Dagger providers are stored unchanged.
   */
  public static CarsNavigator_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider, Provider<CountryConfigs> countryConfigsProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<PelvolixAdManager> pelvolixAdManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CarsNavigator_Factory(
        contextProvider,
        preferencesProvider,
        countryConfigsProvider,
        userPreferencesProvider,
        pelvolixAdManagerProvider,
        connectivityManagerProvider);
  }

  /**
   * Works like get(), but with the providers' values supplied directly; each call yields a
   * separate navigator.
   */
  public static CarsNavigator newInstance(Context context, Preferences preferences,
      CountryConfigs countryConfigs, SharedPreferences userPreferences,
      PelvolixAdManager pelvolixAdManager, ConnectivityManager connectivityManager) {
    return new CarsNavigator(
        context,
        preferences,
        countryConfigs,
        userPreferences,
        pelvolixAdManager,
        connectivityManager);
  }
}
