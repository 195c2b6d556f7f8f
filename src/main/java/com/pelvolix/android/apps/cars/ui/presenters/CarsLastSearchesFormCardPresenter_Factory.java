/*
 * Builds CarsLastSearchesFormCardPresenter from eight providers, one per constructor argument. get
 * draws a value from each provider and forwards them to newInstance in the constructor's order.
 * The javax.inject create overload wraps each provider with Providers.asDaggerProvider, and the
 * other stores dagger providers unchanged. newInstance builds the presenter from ready values
 * without any providers.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsLastSearchesFormCardPresenter_Factory
    implements Factory<CarsLastSearchesFormCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Holds the shared AdController, which the presenter constructor takes as its controller
   * argument.
   */
  private final Provider<AdController> adsControllerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<String> screenOriginProvider;

  private final Provider<SearchFormatter> searchFormatterProvider;

  public CarsLastSearchesFormCardPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adsControllerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Device> deviceProvider,
      Provider<String> screenOriginProvider,
      Provider<SearchFormatter> searchFormatterProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceProvider = deviceProvider;
    this.screenOriginProvider = screenOriginProvider;
    this.searchFormatterProvider = searchFormatterProvider;
  }

  @Override
  public CarsLastSearchesFormCardPresenter get() {
    // Values are fetched when get runs, not when the factory is built, so the factory can exist
    // before its dependencies are ready.
    return newInstance(
        contextProvider.get(), preferencesProvider.get(), adsControllerProvider.get(),
        searchesRepositoryProvider.get(), eventTrackerProvider.get(), deviceProvider.get(),
        screenOriginProvider.get(), searchFormatterProvider.get());
  }

  public static CarsLastSearchesFormCardPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AdController> adsControllerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<Device> deviceProvider,
      javax.inject.Provider<String> screenOriginProvider,
      javax.inject.Provider<SearchFormatter> searchFormatterProvider) {
    // Each javax.inject provider is adapted so the factory keeps a single field type.
    return new CarsLastSearchesFormCardPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(adsControllerProvider),
        Providers.asDaggerProvider(searchesRepositoryProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(deviceProvider),
        Providers.asDaggerProvider(screenOriginProvider),
        Providers.asDaggerProvider(searchFormatterProvider));
  }

  public static CarsLastSearchesFormCardPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adsControllerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Device> deviceProvider,
      Provider<String> screenOriginProvider,
      Provider<SearchFormatter> searchFormatterProvider) {
    // For callers that already hold dagger providers; they are stored as given.
    return new CarsLastSearchesFormCardPresenter_Factory(
        contextProvider,
        preferencesProvider,
        adsControllerProvider,
        searchesRepositoryProvider,
        eventTrackerProvider,
        deviceProvider,
        screenOriginProvider,
        searchFormatterProvider);
  }

  public static CarsLastSearchesFormCardPresenter newInstance(
      Context context,
      Preferences preferences,
      AdController adsController,
      SearchesRepository searchesRepository,
      EventTracker eventTracker,
      Device device,
      String screenOrigin,
      SearchFormatter searchFormatter) {
    // screenOrigin is the only String argument and goes seventh, right before the formatter,
    // matching the presenter constructor's order.
    return new CarsLastSearchesFormCardPresenter(
        context,
        preferences,
        adsController,
        searchesRepository,
        eventTracker,
        device,
        screenOrigin,
        searchFormatter);
  }
}
