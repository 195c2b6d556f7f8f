/*
 * Builds a FavoritesSync from a raw DbAdapter, an ApiRequestManager, a GsonConverterFactory and
 * Preferences via CarsModule.provideFavoritesSync. get() resolves the four providers in that
 * order, and the static helper calls the module and rejects null. FavoriteController construction
 * in this package consumes a FavoritesSync, so resolving a favorites controller runs this factory
 * as part of that chain.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("ALL")
public final class CarsModule_ProvideFavoritesSyncFactory implements Factory<FavoritesSync> {
  private final CarsModule module;

  /**
   * Requests the raw DbAdapter type, so it draws from the untyped DbAdapter binding rather than
   * the CarsAd and CarsQuery one.
   */
  private final Provider<DbAdapter> dbAdapterProvider;

  private final Provider<ApiRequestManager> requestManagerProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<Preferences> preferencesProvider;

  public CarsModule_ProvideFavoritesSyncFactory(CarsModule module,
      Provider<DbAdapter> dbAdapterProvider,
      Provider<ApiRequestManager> requestManagerProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<Preferences> preferencesProvider) {  
    this.module = module;
    this.dbAdapterProvider = dbAdapterProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.converterProvider = converterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves DbAdapter, ApiRequestManager, GsonConverterFactory and Preferences on every call; an
   * exception from one provider leaves the later ones unrequested.
   */
  @Override
  public FavoritesSync get() {  
    return provideFavoritesSync(module, dbAdapterProvider.get(), requestManagerProvider.get(), converterProvider.get(), preferencesProvider.get());
  }

  public static CarsModule_ProvideFavoritesSyncFactory create(CarsModule module,
      javax.inject.Provider<DbAdapter> dbAdapterProvider,
      javax.inject.Provider<ApiRequestManager> requestManagerProvider,
      javax.inject.Provider<GsonConverterFactory> converterProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {  
    // Adapts the four javax.inject providers with Providers.asDaggerProvider before storing them.
    return new CarsModule_ProvideFavoritesSyncFactory(module, Providers.asDaggerProvider(dbAdapterProvider), Providers.asDaggerProvider(requestManagerProvider), Providers.asDaggerProvider(converterProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static CarsModule_ProvideFavoritesSyncFactory create(CarsModule module,
      Provider<DbAdapter> dbAdapterProvider,
      Provider<ApiRequestManager> requestManagerProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<Preferences> preferencesProvider) {  
    return new CarsModule_ProvideFavoritesSyncFactory(module, dbAdapterProvider, requestManagerProvider, converterProvider, preferencesProvider);
  }

  public static FavoritesSync provideFavoritesSync(CarsModule instance,
      DbAdapter dbAdapter,
      ApiRequestManager requestManager,
      GsonConverterFactory converter,
      Preferences preferences) {
    // A null FavoritesSync from the module becomes a NullPointerException here instead of reaching
    // the favorites controller.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesSync(dbAdapter, requestManager, converter, preferences));
  }
}
