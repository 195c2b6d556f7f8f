/*
 * Builds a TabBarPresenter from nine dependencies, an Android Context, Bus, Preferences, Gson,
 * EventTracker, ApiRequestManager, SearchesRepository, AbTestManager and OnBoardStatus, each taken
 * from its own provider and passed to UiTabBarModule.provideTabBarPresenter. The factory holds
 * only the module and the providers, so every get() resolves all nine again and calls the module
 * method again. Any sharing of presenters or dependencies is decided by those providers and the
 * module. Construction goes through one of two create overloads, depending on whether the caller
 * holds javax.inject or dagger providers. The static method serves call sites that already have
 * the objects.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideTabBarPresenterFactory implements Factory<TabBarPresenter> {
  private final UiTabBarModule module;

  /**
   * The Context is passed to the module unchanged. Which Context it is depends on the binding that
   * supplies this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ApiRequestManager> apiManagerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  /**
   * Supplies the onBoardStatus parameter, which is the last argument of the module method.
   */
  private final Provider<OnBoardStatus> statusProvider;

  public UiTabBarModule_ProvideTabBarPresenterFactory(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<Bus> busProvider,
      Provider<Preferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<ApiRequestManager> apiManagerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<AbTestManager> abTestManagerProvider, Provider<OnBoardStatus> statusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public TabBarPresenter get() {
    // The nine providers are read left to right, context first and statusProvider last, so an
    // exception while resolving one stops the later ones from running. A null presenter raises a
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideTabBarPresenter(contextProvider.get(), busProvider.get(), preferencesProvider.get(), gsonProvider.get(), eventTrackerProvider.get(), apiManagerProvider.get(), searchesRepositoryProvider.get(), abTestManagerProvider.get(), statusProvider.get()));
  }

  public static UiTabBarModule_ProvideTabBarPresenterFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<ApiRequestManager> apiManagerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<AbTestManager> abTestManagerProvider,
      javax.inject.Provider<OnBoardStatus> statusProvider) {
    // Every javax.inject provider is wrapped with Providers.asDaggerProvider so all nine fields
    // hold dagger.internal.Provider.
    return new UiTabBarModule_ProvideTabBarPresenterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(apiManagerProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(abTestManagerProvider), Providers.asDaggerProvider(statusProvider));
  }

  public static UiTabBarModule_ProvideTabBarPresenterFactory create(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<Bus> busProvider,
      Provider<Preferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<ApiRequestManager> apiManagerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<AbTestManager> abTestManagerProvider, Provider<OnBoardStatus> statusProvider) {
    // Stores the dagger providers as given, with no wrapping and no null checks on them.
    return new UiTabBarModule_ProvideTabBarPresenterFactory(module, contextProvider, busProvider, preferencesProvider, gsonProvider, eventTrackerProvider, apiManagerProvider, searchesRepositoryProvider, abTestManagerProvider, statusProvider);
  }

  public static TabBarPresenter provideTabBarPresenter(UiTabBarModule instance, Context context,
      Bus bus, Preferences preferences, Gson gson, EventTracker eventTracker,
      ApiRequestManager apiManager, SearchesRepository searchesRepository,
      AbTestManager abTestManager, OnBoardStatus onBoardStatus) {
    // Bypasses the providers entirely and passes the given objects straight to the module, keeping
    // the same non-null check on the result.
    return Preconditions.checkNotNullFromProvides(instance.provideTabBarPresenter(context, bus, preferences, gson, eventTracker, apiManager, searchesRepository, abTestManager, onBoardStatus));
  }
}
