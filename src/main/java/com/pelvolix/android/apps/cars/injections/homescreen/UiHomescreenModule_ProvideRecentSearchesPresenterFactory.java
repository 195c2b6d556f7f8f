/*
 * Supplies SearchesPresenter instances for injection and keeps one provider for each of its seven
 * dependencies. Each get() pulls the context, attribution tracker, event tracker, searches
 * repository, preferences, event bus and navigator from those providers. It then calls
 * UiHomescreenModule.provideRecentSearchesPresenter, which builds a date-sorted
 * CarsSearchesRecentPresenter. Two create overloads build the factory from javax.inject or Dagger
 * providers, and the static provideRecentSearchesPresenter can be called directly with ready
 * values. The module's result is checked for null before it is returned.
 */
package com.pelvolix.android.apps.cars.injections.homescreen;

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

public final class UiHomescreenModule_ProvideRecentSearchesPresenterFactory implements Factory<SearchesPresenter> {
  private final UiHomescreenModule module;

  /**
   * All dependencies are stored as providers, so nothing is resolved at construction and each
   * get() resolves all seven again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory has no
   * effect on the dependencies.
   */
  public UiHomescreenModule_ProvideRecentSearchesPresenterFactory(UiHomescreenModule module,
      Provider<Context> contextProvider, Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchesPresenter get() {
    // Each call asks every provider once and yields a newly constructed presenter; holding on to
    // the factory does not make the presenter shared.
    return provideRecentSearchesPresenter(module, contextProvider.get(), attributionTrackerProvider.get(), eventTrackerProvider.get(), searchesRepositoryProvider.get(), preferencesProvider.get(), busProvider.get(), navigatorProvider.get());
  }

  public static UiHomescreenModule_ProvideRecentSearchesPresenterFactory create(UiHomescreenModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AttributionTracker> attributionTrackerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    // Every javax.inject provider is wrapped through Providers.asDaggerProvider so it fits the
    // Dagger Provider fields; the wrapped arguments follow the constructor's parameter order.
    return new UiHomescreenModule_ProvideRecentSearchesPresenterFactory(module,
        Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(attributionTrackerProvider),
        Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(searchesRepositoryProvider),
        Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  public static UiHomescreenModule_ProvideRecentSearchesPresenterFactory create(UiHomescreenModule module,
      Provider<Context> contextProvider, Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    // Dagger providers pass straight through to the constructor without wrapping.
    return new UiHomescreenModule_ProvideRecentSearchesPresenterFactory(module, contextProvider, attributionTrackerProvider, eventTrackerProvider, searchesRepositoryProvider, preferencesProvider, busProvider, navigatorProvider);
  }

  public static SearchesPresenter provideRecentSearchesPresenter(UiHomescreenModule module, Context context,
      AttributionTracker attributionTracker, EventTracker eventTracker, SearchesRepository searchesRepository,
      Preferences preferences, Bus bus, CarsNavigator navigator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideRecentSearchesPresenter(context, attributionTracker,
        eventTracker, searchesRepository, preferences, bus, navigator));
  }
}
