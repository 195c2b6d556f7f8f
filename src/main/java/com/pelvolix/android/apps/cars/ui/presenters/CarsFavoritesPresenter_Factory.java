/*
 * Builds a new CarsFavoritesPresenter on each get call. It holds one provider per constructor
 * argument, and get pulls a value from each in the constructor's order and passes them to
 * newInstance. One create overload takes javax.inject providers and wraps each with
 * Providers.asDaggerProvider, while the other takes dagger providers unchanged. newInstance can
 * also be called directly to build a presenter from ready values.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsFavoritesPresenter_Factory
    implements Factory<CarsFavoritesPresenter> {
  /**
   * Providers are stored instead of values, so dependencies are fetched when get runs, not when
   * the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Shares> sharesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  public CarsFavoritesPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Shares> sharesProvider,
      Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sharesProvider = sharesProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CarsFavoritesPresenter get() {
    // Each provider is asked once per get, in the order the presenter constructor takes them:
    // context, favourite controller, tracker, preferences, shares, bus, navigator.
    return newInstance(contextProvider.get(), favoriteControllerProvider.get(),
        eventsTrackerProvider.get(), preferencesProvider.get(), sharesProvider.get(),
        busProvider.get(), navigatorProvider.get());
  }

  public static CarsFavoritesPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FavoriteController> favoriteControllerProvider,
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Shares> sharesProvider, javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    // Wrapping each javax.inject provider lets the factory keep a single provider type in its
    // fields.
    return new CarsFavoritesPresenter_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(favoriteControllerProvider),
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(sharesProvider), Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  public static CarsFavoritesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Shares> sharesProvider, Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    // Used when the caller already holds dagger providers, so no adapting is done.
    return new CarsFavoritesPresenter_Factory(contextProvider, favoriteControllerProvider,
        eventsTrackerProvider, preferencesProvider, sharesProvider, busProvider, navigatorProvider);
  }

  public static CarsFavoritesPresenter newInstance(Context context, FavoriteController favoritesLoader,
      EventTracker eventTracker, Preferences preferences, Shares shares, Bus bus,
      CarsNavigator navigator) {
    // The only place the presenter is actually constructed, so a change to its constructor
    // signature must be mirrored here and in get.
    return new CarsFavoritesPresenter(context, favoritesLoader, eventTracker, preferences, shares,
        bus, navigator);
  }
}
