/*
 * Builds the home screen's recent-searches presenter. On each get() it resolves seven dependencies
 * from their providers and passes them, with the stored module, to
 * UiHomeModule.provideRecentSearchesPresenter, which constructs a CarsSearchesRecentPresenter
 * sorted by date. The factory keeps no instance between calls, and the module constructs a
 * presenter each time, so each get() yields a new presenter. Construction only stores the
 * providers; nothing is resolved until get() runs.
 */
package com.pelvolix.android.apps.cars.injections.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideRecentSearchesPresenterFactory implements Factory<SearchesPresenter> {
  private final UiHomeModule module;

  /**
   * Supplies the Context that the module method marks with ForActivityContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchesRepository> searchesrepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * The providers are listed in the same order as the module method's parameters, and get()
   * forwards their values in that order.
   */
  public UiHomeModule_ProvideRecentSearchesPresenterFactory(
      UiHomeModule module,
      Provider<Context> contextProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesrepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    // These are plain assignments; no provider is called, so this factory can be created before
    // its dependencies are available.
    this.module = module;
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.searchesrepositoryProvider = searchesrepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchesPresenter get() {
    // Each provider's get() is called here in parameter order. A provider that throws stops the
    // later ones from being resolved and the presenter from being built.
    return provideRecentSearchesPresenter(
        module,
        contextProvider.get(),
        attributionTrackerProvider.get(),
        eventTrackerProvider.get(),
        searchesrepositoryProvider.get(),
        preferencesProvider.get(),
        busProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Overload for javax.inject providers: each of the seven is wrapped with
   * Providers.asDaggerProvider so all stored fields share the Dagger provider type.
   */
  public static UiHomeModule_ProvideRecentSearchesPresenterFactory create(
      UiHomeModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AttributionTracker> attributionTrackerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<SearchesRepository> searchesrepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    return new UiHomeModule_ProvideRecentSearchesPresenterFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(attributionTrackerProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(searchesrepositoryProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored without wrapping.
   */
  public static UiHomeModule_ProvideRecentSearchesPresenterFactory create(
      UiHomeModule module,
      Provider<Context> contextProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesrepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    return new UiHomeModule_ProvideRecentSearchesPresenterFactory(
        module,
        contextProvider,
        attributionTrackerProvider,
        eventTrackerProvider,
        searchesrepositoryProvider,
        preferencesProvider,
        busProvider,
        navigatorProvider);
  }

  /** Proxies {@link UiHomeModule#provideRecentSearchesPresenter}. */
  public static SearchesPresenter provideRecentSearchesPresenter(
      UiHomeModule instance,
      Context context,
      AttributionTracker attributionTracker,
      EventTracker eventTracker,
      SearchesRepository searchesrepository,
      Preferences preferences,
      Bus bus,
      CarsNavigator navigator) {
    // With the shown module this check always passes, since the module returns a newly constructed
    // CarsSearchesRecentPresenter; a null from the module would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecentSearchesPresenter(
            context,
            attributionTracker,
            eventTracker,
            searchesrepository,
            preferences,
            bus,
            navigator));
  }
}
