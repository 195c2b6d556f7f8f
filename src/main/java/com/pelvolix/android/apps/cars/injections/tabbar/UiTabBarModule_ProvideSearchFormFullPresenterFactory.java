/*
 * Builds a SearchFormWithToolbarPresenter from six dependencies, a Bus, EventTracker,
 * CarsNavigator, SearchesRepository, Preferences and SourcesController, and passes them to
 * UiTabBarModule.provideSearchFormFullPresenter. The factory keeps no presenter of its own, so
 * every get() asks each provider again and calls the module method again. Callers holding
 * javax.inject providers use the create overload that adapts them. Callers that already have the
 * objects can use the static method, which applies the same null check.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideSearchFormFullPresenterFactory implements Factory<SearchFormWithToolbarPresenter> {
  private final UiTabBarModule module;

  /**
   * The six providers are stored once at construction and are read in the same order as the module
   * method's parameters. Nothing checks them here, so a null provider only fails when get() runs.
   */
  private final Provider<Bus> busProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SourcesController> sourcesControllerProvider;

  public UiTabBarModule_ProvideSearchFormFullPresenterFactory(UiTabBarModule module,
      Provider<Bus> busProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SourcesController> sourcesControllerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.sourcesControllerProvider = sourcesControllerProvider;
  }

  @Override
  public SearchFormWithToolbarPresenter get() {
    // The providers' get() calls run left to right, bus first and sourcesController last, so side
    // effects or failures during resolution happen in that order. If the module method returns
    // null, checkNotNullFromProvides throws a NullPointerException instead of letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideSearchFormFullPresenter(busProvider.get(), eventTrackerProvider.get(), navigatorProvider.get(), searchesRepositoryProvider.get(), preferencesProvider.get(), sourcesControllerProvider.get()));
  }

  public static UiTabBarModule_ProvideSearchFormFullPresenterFactory create(UiTabBarModule module,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SourcesController> sourcesControllerProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so the fields hold a
    // single provider type. An argument that is already a dagger.internal.Provider selects the
    // more specific overload below and is stored as is.
    return new UiTabBarModule_ProvideSearchFormFullPresenterFactory(module, Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(sourcesControllerProvider));
  }

  public static UiTabBarModule_ProvideSearchFormFullPresenterFactory create(UiTabBarModule module,
      Provider<Bus> busProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SourcesController> sourcesControllerProvider) {
    return new UiTabBarModule_ProvideSearchFormFullPresenterFactory(module, busProvider, eventTrackerProvider, navigatorProvider, searchesRepositoryProvider, preferencesProvider, sourcesControllerProvider);
  }

  public static SearchFormWithToolbarPresenter provideSearchFormFullPresenter(
      UiTabBarModule instance, Bus bus, EventTracker eventTracker, CarsNavigator navigator,
      SearchesRepository searchesRepository, Preferences preferences,
      SourcesController sourcesController) {
    // Uses the given objects directly, with no provider lookup, but keeps the non-null check on
    // the result. It suits call sites that have already resolved every dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchFormFullPresenter(bus, eventTracker, navigator, searchesRepository, preferences, sourcesController));
  }
}
