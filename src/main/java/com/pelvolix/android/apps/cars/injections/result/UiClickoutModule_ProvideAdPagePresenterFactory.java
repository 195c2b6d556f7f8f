/*
 * Adapts the module's ad-page-presenter method into a Factory that holds the module and eleven
 * dependency providers. The component builds it through create and then calls get() whenever an
 * AdPagePresenter is injected. get() resolves every provider in turn and passes the values by
 * position to the static provideAdPagePresenter, which calls the module and rejects a null result.
 * The order of providers in the constructor, in both create overloads and in the static method
 * follows the module method's parameter order, so a new dependency has to be inserted at the same
 * position in each.
 */
package com.pelvolix.android.apps.cars.injections.result;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.AdPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiClickoutModule_ProvideAdPagePresenterFactory implements Factory<AdPagePresenter> {
  /**
   * The module instance whose provider method builds the presenter; it is held so get() can call
   * it.
   */
  private final UiClickoutModule module;
  private final Provider<Context> activityContextProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<AttributionTracker> attributionTrackerProvider;
  /**
   * Supplies the ApiRequestManager passed fourth to the module.
   */
  private final Provider<ApiRequestManager> apiRequestmanagerProvider;
  private final Provider<AdController> adControllerProvider;
  private final Provider<FavoriteController> favoriteControllerProvider;
  /**
   * Typed as the concrete CarsNavigator because that is the type the module method declares.
   */
  private final Provider<CarsNavigator> navigatorProvider;
  /**
   * Supplies the ReportAdController, which within this component comes from the module's
   * provideReportAdInteractor binding.
   */
  private final Provider<ReportAdController> reportInteractorProvider;
  /**
   * Supplies the Otto event Bus handed to the presenter.
   */
  private final Provider<Bus> busProvider;
  private final Provider<Shares> sharesProvider;
  private final Provider<Gson> gsonProvider;

  public UiClickoutModule_ProvideAdPagePresenterFactory(
      UiClickoutModule module,
      Provider<Context> activityContextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<ApiRequestManager> apiRequestmanagerProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<ReportAdController> reportInteractorProvider,
      Provider<Bus> busProvider,
      Provider<Shares> sharesProvider,
      Provider<Gson> gsonProvider) {
    // Only stores the providers. Nothing is resolved until get(), so building the factory creates
    // no dependency.
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.apiRequestmanagerProvider = apiRequestmanagerProvider;
    this.adControllerProvider = adControllerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.busProvider = busProvider;
    this.sharesProvider = sharesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AdPagePresenter get() {
    // Providers are read left to right within one call expression, so if any provider throws, the
    // module is never called. Each get() reads all eleven again.
    return provideAdPagePresenter(module, activityContextProvider.get(), eventTrackerProvider.get(), attributionTrackerProvider.get(), apiRequestmanagerProvider.get(), adControllerProvider.get(), favoriteControllerProvider.get(), navigatorProvider.get(), reportInteractorProvider.get(), busProvider.get(), sharesProvider.get(), gsonProvider.get());
  }

  /**
   * Overload for standard javax.inject providers; each one is wrapped with
   * Providers.asDaggerProvider before construction, so both create methods produce the same kind
   * of factory.
   */
  public static UiClickoutModule_ProvideAdPagePresenterFactory create(UiClickoutModule module, javax.inject.Provider<Context> activityContextProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<AttributionTracker> attributionTrackerProvider, javax.inject.Provider<ApiRequestManager> apiRequestmanagerProvider, javax.inject.Provider<AdController> adControllerProvider, javax.inject.Provider<FavoriteController> favoriteControllerProvider, javax.inject.Provider<CarsNavigator> navigatorProvider, javax.inject.Provider<ReportAdController> reportInteractorProvider, javax.inject.Provider<Bus> busProvider, javax.inject.Provider<Shares> sharesProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new UiClickoutModule_ProvideAdPagePresenterFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(attributionTrackerProvider), Providers.asDaggerProvider(apiRequestmanagerProvider), Providers.asDaggerProvider(adControllerProvider), Providers.asDaggerProvider(favoriteControllerProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(reportInteractorProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(sharesProvider), Providers.asDaggerProvider(gsonProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it passes them through unchanged.
   */
  public static UiClickoutModule_ProvideAdPagePresenterFactory create(UiClickoutModule module, Provider<Context> activityContextProvider, Provider<EventTracker> eventTrackerProvider, Provider<AttributionTracker> attributionTrackerProvider, Provider<ApiRequestManager> apiRequestmanagerProvider, Provider<AdController> adControllerProvider, Provider<FavoriteController> favoriteControllerProvider, Provider<CarsNavigator> navigatorProvider, Provider<ReportAdController> reportInteractorProvider, Provider<Bus> busProvider, Provider<Shares> sharesProvider, Provider<Gson> gsonProvider) {
    return new UiClickoutModule_ProvideAdPagePresenterFactory(module, activityContextProvider, eventTrackerProvider, attributionTrackerProvider, apiRequestmanagerProvider, adControllerProvider, favoriteControllerProvider, navigatorProvider, reportInteractorProvider, busProvider, sharesProvider, gsonProvider);
  }

  /**
   * Static, so code holding already resolved values can build a presenter without a factory;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static AdPagePresenter provideAdPagePresenter(UiClickoutModule module, Context context, EventTracker eventTracker, AttributionTracker attributionTracker, ApiRequestManager apiRequestManager, AdController adController, FavoriteController favoriteController, CarsNavigator navigator, ReportAdController reportAdController, Bus bus, Shares shares, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideAdPagePresenter(context, eventTracker, attributionTracker, apiRequestManager, adController, favoriteController, navigator, reportAdController, bus, shares, gson));
  }
}
