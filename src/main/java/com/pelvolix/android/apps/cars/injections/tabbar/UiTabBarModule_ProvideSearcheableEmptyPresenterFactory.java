/*
 * Builds a SearcheableEmptyPresenter from a Preferences, Bus, EventTracker and SearchesRepository,
 * each obtained from a provider and passed to UiTabBarModule.provideSearcheableEmptyPresenter.
 * Nothing is cached here: each get() resolves all four providers and invokes the module method
 * again, and a null result is rejected.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideSearcheableEmptyPresenterFactory implements Factory<SearcheableEmptyPresenter> {
  private final UiTabBarModule module;

  /**
   * The field and constructor order matches the module method's parameters, with preferences first
   * and the bus second. This differs from the search form factory, where the bus comes first, so
   * arguments must follow this class's order.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  public UiTabBarModule_ProvideSearcheableEmptyPresenterFactory(UiTabBarModule module,
      Provider<Preferences> preferencesProvider, Provider<Bus> busProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
  }

  @Override
  public SearcheableEmptyPresenter get() {
    // Providers are read left to right: preferences, bus, eventTracker, then searchesRepository.
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(module.provideSearcheableEmptyPresenter(preferencesProvider.get(), busProvider.get(), eventTrackerProvider.get(), searchesRepositoryProvider.get()));
  }

  public static UiTabBarModule_ProvideSearcheableEmptyPresenterFactory create(UiTabBarModule module,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider) {
    // Adapts each javax.inject.Provider with Providers.asDaggerProvider before construction so the
    // stored fields share one provider type.
    return new UiTabBarModule_ProvideSearcheableEmptyPresenterFactory(module, Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(searchesRepositoryProvider));
  }

  public static UiTabBarModule_ProvideSearcheableEmptyPresenterFactory create(UiTabBarModule module,
      Provider<Preferences> preferencesProvider, Provider<Bus> busProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider) {
    return new UiTabBarModule_ProvideSearcheableEmptyPresenterFactory(module, preferencesProvider, busProvider, eventTrackerProvider, searchesRepositoryProvider);
  }

  public static SearcheableEmptyPresenter provideSearcheableEmptyPresenter(UiTabBarModule instance,
      Preferences preferences, Bus bus, EventTracker eventTracker,
      SearchesRepository searchesRepository) {
    // Calls the module method with ready objects and no provider lookups, applying the same null
    // check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideSearcheableEmptyPresenter(preferences, bus, eventTracker, searchesRepository));
  }
}
