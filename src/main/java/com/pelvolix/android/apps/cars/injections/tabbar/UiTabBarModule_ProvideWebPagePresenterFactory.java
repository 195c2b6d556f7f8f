/*
 * Builds a WebPagePresenter for the dependency graph by taking one value from each of nine
 * providers and passing them, with the module instance, to UiTabBarModule.provideWebPagePresenter.
 * The create overloads accept either javax.inject or Dagger providers, and the javax.inject ones
 * are wrapped. The constructor only stores the providers, so nothing is fetched until get() is
 * called. The static provideWebPagePresenter lets a caller invoke the module method with values it
 * already holds and still get the same non-null check on the result.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.WebPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideWebPagePresenterFactory implements Factory<WebPagePresenter> {
  /**
   * The module whose provideWebPagePresenter method builds the presenter; every get() call goes to
   * this same module instance.
   */
  private final UiTabBarModule module;

  /**
   * The nine providers below are kept unresolved, and each is queried once per get() call in the
   * order of the module method's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<OnBoardStatus> onBoardStatusProvider;

  private final Provider<ReportAdController> reportInteractorProvider;

  private final Provider<Shares> sharesProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  private final Provider<SourcesController> sourcesControllerProvider;

  private final Provider<AbTestManager> abTestmanagerProvider;

  public UiTabBarModule_ProvideWebPagePresenterFactory(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<ReportAdController> reportInteractorProvider, Provider<Shares> sharesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<SourcesController> sourcesControllerProvider,
      Provider<AbTestManager> abTestmanagerProvider) {
    // Only references are stored here; no provider is called, so building the factory has no side
    // effects.
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.onBoardStatusProvider = onBoardStatusProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.sharesProvider = sharesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.sourcesControllerProvider = sourcesControllerProvider;
    this.abTestmanagerProvider = abTestmanagerProvider;
  }

  @Override
  public WebPagePresenter get() {
    // Every provider's get() runs on each call, so whether the presenter receives shared or new
    // dependencies depends on how those providers are scoped. Arguments are passed by position and
    // must match the parameter order of the module method.
    return provideWebPagePresenter(
        module,
        contextProvider.get(),
        eventTrackerProvider.get(),
        onBoardStatusProvider.get(),
        reportInteractorProvider.get(),
        sharesProvider.get(),
        userPreferencesProvider.get(),
        navigatorProvider.get(),
        sourcesControllerProvider.get(),
        abTestmanagerProvider.get());
  }

  /**
   * This overload is for javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider before it is stored, so the factory only ever holds
   * dagger.internal.Provider instances.
   */
  public static UiTabBarModule_ProvideWebPagePresenterFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> contextProvider, 
      javax.inject.Provider<EventTracker> eventTrackerProvider, 
      javax.inject.Provider<OnBoardStatus> onBoardStatusProvider, 
      javax.inject.Provider<ReportAdController> reportInteractorProvider, 
      javax.inject.Provider<Shares> sharesProvider, 
      javax.inject.Provider<SharedPreferences> userPreferencesProvider, 
      javax.inject.Provider<CarsNavigator> navigatorProvider, 
      javax.inject.Provider<SourcesController> sourcesControllerProvider, 
      javax.inject.Provider<AbTestManager> abTestmanagerProvider) {
    return new UiTabBarModule_ProvideWebPagePresenterFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(onBoardStatusProvider),
        Providers.asDaggerProvider(reportInteractorProvider),
        Providers.asDaggerProvider(sharesProvider),
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(sourcesControllerProvider),
        Providers.asDaggerProvider(abTestmanagerProvider));
  }

  /**
   * This overload is for providers that are already Dagger providers; they are stored as given,
   * without wrapping.
   */
  public static UiTabBarModule_ProvideWebPagePresenterFactory create(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<ReportAdController> reportInteractorProvider, Provider<Shares> sharesProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<SourcesController> sourcesControllerProvider,
      Provider<AbTestManager> abTestmanagerProvider) {
    return new UiTabBarModule_ProvideWebPagePresenterFactory(
        module,
        contextProvider,
        eventTrackerProvider,
        onBoardStatusProvider,
        reportInteractorProvider,
        sharesProvider,
        userPreferencesProvider,
        navigatorProvider,
        sourcesControllerProvider,
        abTestmanagerProvider);
  }

  /** Proxies {@link UiTabBarModule#provideWebPagePresenter(Context, EventTracker, OnBoardStatus, ReportAdController, Shares, SharedPreferences, CarsNavigator, SourcesController, AbTestManager)}. */
  public static WebPagePresenter provideWebPagePresenter(UiTabBarModule instance, Context context,
      EventTracker eventTracker,
      OnBoardStatus onBoardStatus, ReportAdController reportAdController, Shares shares,
      SharedPreferences userPreferences, CarsNavigator navigator,
      SourcesController sourcesController, AbTestManager abTestManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideWebPagePresenter(context, eventTracker, onBoardStatus, reportAdController, shares, userPreferences, navigator, sourcesController, abTestManager));
  }
}
