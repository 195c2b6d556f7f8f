/*
 * Supplies CarsResultsPresenter instances to Dagger's object graph by implementing its Factory
 * interface over eighteen dependency providers, one for each presenter constructor argument. The
 * constructor only stores the providers. Each call to get() asks every provider for a value, in
 * constructor-argument order, and hands the values to newInstance, the single place where the
 * presenter constructor is called. The two static create overloads differ only in the provider
 * type they accept: javax.inject providers are adapted through Providers.asDaggerProvider, while
 * Dagger's own Provider is passed straight through. Because newInstance uses new, each get()
 * yields a distinct presenter; whether its dependencies are shared depends on how each provider is
 * scoped.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsResultsPresenter_Factory implements Factory<CarsResultsPresenter> {
  /**
   * All provider fields are final and assigned once by the constructor. The factory never caches
   * the values they return, so every get() queries each provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Shares> sharesProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ReportAdController> reportAdControllerProvider;

  private final Provider<GoogleAppIndexingService> appIndexingServiceProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ResultsCache> resultsCacheProvider;

  private final Provider<OnBoardStatus> onBoardStatusProvider;

  private final Provider<UserFunnelController> userFunnelControllerProvider;

  private final Provider<SourcesController> sourcesControllerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   * Parameter order mirrors the argument order of the presenter constructor and of newInstance.
   */
  public CarsResultsPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<Bus> busProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Shares> sharesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ReportAdController> reportAdControllerProvider,
      Provider<GoogleAppIndexingService> appIndexingServiceProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<UserFunnelController> userFunnelControllerProvider,
      Provider<SourcesController> sourcesControllerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    this.contextProvider = contextProvider;
    this.adControllerProvider = adControllerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.busProvider = busProvider;
    this.preferencesProvider = preferencesProvider;
    this.sharesProvider = sharesProvider;
    this.navigatorProvider = navigatorProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.reportAdControllerProvider = reportAdControllerProvider;
    this.appIndexingServiceProvider = appIndexingServiceProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.resultsCacheProvider = resultsCacheProvider;
    this.onBoardStatusProvider = onBoardStatusProvider;
    this.userFunnelControllerProvider = userFunnelControllerProvider;
    this.sourcesControllerProvider = sourcesControllerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Resolves all eighteen dependencies at call time and forwards them by position. If any provider
   * throws, construction stops before a presenter exists, and values already obtained from earlier
   * providers are simply dropped.
   */
  @Override
  public CarsResultsPresenter get() {
    return newInstance(
        contextProvider.get(),
        adControllerProvider.get(),
        favoriteControllerProvider.get(),
        busProvider.get(),
        preferencesProvider.get(),
        sharesProvider.get(),
        navigatorProvider.get(),
        crashTrackerProvider.get(),
        eventTrackerProvider.get(),
        reportAdControllerProvider.get(),
        appIndexingServiceProvider.get(),
        searchesRepositoryProvider.get(),
        gsonProvider.get(),
        resultsCacheProvider.get(),
        onBoardStatusProvider.get(),
        userFunnelControllerProvider.get(),
        sourcesControllerProvider.get(),
        abTestManagerProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each one is wrapped into a Dagger
   * Provider so the single constructor can store it.
   */
  public static CarsResultsPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdController> adControllerProvider,
      javax.inject.Provider<FavoriteController> favoriteControllerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Shares> sharesProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<ReportAdController> reportAdControllerProvider,
      javax.inject.Provider<GoogleAppIndexingService> appIndexingServiceProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ResultsCache> resultsCacheProvider,
      javax.inject.Provider<OnBoardStatus> onBoardStatusProvider,
      javax.inject.Provider<UserFunnelController> userFunnelControllerProvider,
      javax.inject.Provider<SourcesController> sourcesControllerProvider,
      javax.inject.Provider<AbTestManager> abTestManagerProvider) {
    // Wrapping happens once, when the factory is created, not on every get(), so later calls reuse
    // the same adapted providers.
    return new CarsResultsPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adControllerProvider),
        Providers.asDaggerProvider(favoriteControllerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(sharesProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(reportAdControllerProvider),
        Providers.asDaggerProvider(appIndexingServiceProvider),
        Providers.asDaggerProvider(searchesRepositoryProvider),
        Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(resultsCacheProvider),
        Providers.asDaggerProvider(onBoardStatusProvider),
        Providers.asDaggerProvider(userFunnelControllerProvider),
        Providers.asDaggerProvider(sourcesControllerProvider),
        Providers.asDaggerProvider(abTestManagerProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers. They are stored exactly as given,
   * with no wrapping.
   */
  public static CarsResultsPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<Bus> busProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Shares> sharesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ReportAdController> reportAdControllerProvider,
      Provider<GoogleAppIndexingService> appIndexingServiceProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<UserFunnelController> userFunnelControllerProvider,
      Provider<SourcesController> sourcesControllerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    return new CarsResultsPresenter_Factory(
        contextProvider,
        adControllerProvider,
        favoriteControllerProvider,
        busProvider,
        preferencesProvider,
        sharesProvider,
        navigatorProvider,
        crashTrackerProvider,
        eventTrackerProvider,
        reportAdControllerProvider,
        appIndexingServiceProvider,
        searchesRepositoryProvider,
        gsonProvider,
        resultsCacheProvider,
        onBoardStatusProvider,
        userFunnelControllerProvider,
        sourcesControllerProvider,
        abTestManagerProvider);
  }

  /**
   * Builds a presenter directly from already-resolved values, bypassing the providers. get()
   * routes through here, which keeps construction in one place. The value named serviceBus here is
   * the one that busProvider supplies.
   */
  public static CarsResultsPresenter newInstance(
      Context context,
      AdController adController,
      FavoriteController favoriteController,
      Bus serviceBus,
      Preferences preferences,
      Shares shares,
      CarsNavigator navigator,
      CrashTracker crashTracker,
      EventTracker eventTracker,
      ReportAdController reportAdController,
      GoogleAppIndexingService appIndexingService,
      SearchesRepository searchesRepository,
      Gson gson,
      ResultsCache resultsCache,
      OnBoardStatus onBoardStatus,
      UserFunnelController userFunnelController,
      SourcesController sourcesController,
      AbTestManager abTestManager) {
    // A new CarsResultsPresenter is created on every call, and nothing in this class keeps a
    // reference to it, so any reuse has to come from whoever calls the factory.
    return new CarsResultsPresenter(
        context,
        adController,
        favoriteController,
        serviceBus,
        preferences,
        shares,
        navigator,
        crashTracker,
        eventTracker,
        reportAdController,
        appIndexingService,
        searchesRepository,
        gson,
        resultsCache,
        onBoardStatus,
        userFunnelController,
        sourcesController,
        abTestManager);
  }
}
