/*
 * Builds CarsFiltersPresenter instances for injection from four providers: context, car ad
 * controller, bus and Gson. get draws one value from each provider and forwards them through
 * newInstance in the constructor's order. The javax.inject create overload wraps its providers
 * with Providers.asDaggerProvider, and the other passes dagger providers straight through.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.controllers.CarsAdController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsFiltersPresenter_Factory implements Factory<CarsFiltersPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as CarsAdController rather than the shared AdController, so the filters presenter
   * receives the car-specific controller binding.
   */
  private final Provider<CarsAdController> adsControllerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Gson> gsonProvider;

  public CarsFiltersPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CarsAdController> adsControllerProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CarsFiltersPresenter get() {
    return newInstance(
        contextProvider.get(), adsControllerProvider.get(), busProvider.get(), gsonProvider.get());
  }

  public static CarsFiltersPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CarsAdController> adsControllerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Wrapping here means the stored fields and get only ever deal with dagger providers.
    return new CarsFiltersPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adsControllerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(gsonProvider));
  }

  public static CarsFiltersPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CarsAdController> adsControllerProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider) {
    return new CarsFiltersPresenter_Factory(
        contextProvider, adsControllerProvider, busProvider, gsonProvider);
  }

  public static CarsFiltersPresenter newInstance(
      Context context, CarsAdController adsController, Bus bus, Gson gson) {
    // The four values are passed by position, so their order must match the CarsFiltersPresenter
    // constructor.
    return new CarsFiltersPresenter(context, adsController, bus, gson);
  }
}
