/*
 * Assembles a SearchesPresenter from seven dependencies: a Context, an AttributionTracker, an
 * EventTracker, a SearchesRepository, Preferences, an Otto Bus and a CarsNavigator. Each get()
 * resolves them in that order and hands them to UiTabBarModule.provideRecentSearchesPresenter,
 * then rejects a null return. The factory itself holds only the module and the providers. Any
 * sharing of the presenter or its dependencies therefore comes from those providers, not from this
 * class.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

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

public final class UiTabBarModule_ProvideRecentSearchesPresenterFactory implements Factory<SearchesPresenter> {
  /**
   * Module whose provideRecentSearchesPresenter builds the presenter; it must be non-null because
   * get() calls through it.
   */
  private final UiTabBarModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Provider for the Otto event Bus that is handed to the presenter.
   */
  private final Provider<Bus> busProvider;

  /**
   * Provider for CarsNavigator, the last argument of the module method.
   */
  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * Only stores references; no provider is touched until get() runs, so wiring this factory does
   * not create any dependency early.
   */
  public UiTabBarModule_ProvideRecentSearchesPresenterFactory(UiTabBarModule module,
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
    // Java evaluates arguments left to right, so a failure in one provider, such as the
    // repository, stops the later Preferences, Bus and navigator providers from being asked.
    return provideRecentSearchesPresenter(module, contextProvider.get(), attributionTrackerProvider.get(), eventTrackerProvider.get(), searchesRepositoryProvider.get(), preferencesProvider.get(), busProvider.get(), navigatorProvider.get());  
  }

  public static UiTabBarModule_ProvideRecentSearchesPresenterFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AttributionTracker> attributionTrackerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    // Converts each javax.inject.Provider with Providers.asDaggerProvider; the seven must be
    // passed in the same positional order the constructor expects.
    return new UiTabBarModule_ProvideRecentSearchesPresenterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(attributionTrackerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static UiTabBarModule_ProvideRecentSearchesPresenterFactory create(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<Bus> busProvider,
      Provider<CarsNavigator> navigatorProvider) {
    // Uses Dagger-typed providers directly and skips the adaptation step.
    return new UiTabBarModule_ProvideRecentSearchesPresenterFactory(module, contextProvider, attributionTrackerProvider, eventTrackerProvider, searchesRepositoryProvider, preferencesProvider, busProvider, navigatorProvider);
  }

  public static SearchesPresenter provideRecentSearchesPresenter(UiTabBarModule instance,
      Context context, AttributionTracker attributionTracker, EventTracker eventTracker,
      SearchesRepository searchesRepository, Preferences preferences, Bus bus,
      CarsNavigator navigator) {
    // Delegates to the module and turns a null presenter into a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesPresenter(context, attributionTracker, eventTracker, searchesRepository, preferences, bus, navigator));
  }
}
