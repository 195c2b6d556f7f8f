/*
 * Supplies CarsResultsToolbarPresenter instances through Dagger's Factory interface from five
 * providers that match the presenter's @Inject constructor. get() resolves each provider in turn
 * and passes the values to newInstance, which calls the constructor. The create overloads build
 * the factory either from javax.inject providers, adapted with Providers.asDaggerProvider, or from
 * Dagger providers used as they are.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsResultsToolbarPresenter_Factory
    implements Factory<CarsResultsToolbarPresenter> {
  /**
   * Provider fields are set once and queried again on every get(), so no values are cached here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Bus> busProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CarsResultsToolbarPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call yields a new presenter. Context, bus, string helper, preferences and Gson are taken
   * from their providers at that moment.
   */
  @Override
  public CarsResultsToolbarPresenter get() {
    return newInstance(
        contextProvider.get(),
        busProvider.get(),
        stringHelperProvider.get(),
        preferencesProvider.get(),
        gsonProvider.get());
  }

  /**
   * Adapts the javax.inject providers one by one so the constructor receives Dagger providers.
   */
  public static CarsResultsToolbarPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new CarsResultsToolbarPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(stringHelperProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(gsonProvider));
  }

  public static CarsResultsToolbarPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<Bus> busProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new CarsResultsToolbarPresenter_Factory(
        contextProvider, busProvider, stringHelperProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Constructs the presenter from already-resolved values. get() goes through here, so this is the
   * one place that calls the constructor.
   */
  public static CarsResultsToolbarPresenter newInstance(
      Context context,
      Bus bus,
      StringHelper stringHelper,
      Preferences preferences,
      Gson gson) {
    return new CarsResultsToolbarPresenter(context, bus, stringHelper, preferences, gson);
  }
}
