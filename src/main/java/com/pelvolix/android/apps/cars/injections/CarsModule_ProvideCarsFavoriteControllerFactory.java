/*
 * Builds a FavoriteController from a Context, a DbAdapter, an ApiRequestManager and a
 * FavoritesSync via CarsModule.provideCarsFavoriteController. get() resolves the four providers in
 * that order and passes the results to the static helper, which calls the module and rejects null.
 * The FavoritesSync input has its own factory elsewhere in this package that itself needs a
 * DbAdapter and an ApiRequestManager, so a single get() here can ask for those two types more than
 * once.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("ALL")
public final class CarsModule_ProvideCarsFavoriteControllerFactory implements Factory<FavoriteController> {
  private final CarsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DbAdapter> dbAdapterProvider;

  private final Provider<ApiRequestManager> apiRequestManagerProvider;

  private final Provider<FavoritesSync> favoritesSyncProvider;

  /**
   * Only stores the four providers; none is invoked until get().
   */
  public CarsModule_ProvideCarsFavoriteControllerFactory(CarsModule module,
      Provider<Context> contextProvider,
      Provider<DbAdapter> dbAdapterProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider,
      Provider<FavoritesSync> favoritesSyncProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbAdapterProvider = dbAdapterProvider;
    this.apiRequestManagerProvider = apiRequestManagerProvider;
    this.favoritesSyncProvider = favoritesSyncProvider;
  }

  /**
   * Resolves context, DbAdapter, ApiRequestManager and FavoritesSync left to right on every call;
   * if any provider throws, the rest are skipped and no controller is built.
   */
  @Override
  public FavoriteController get() {  
    return provideCarsFavoriteController(module, contextProvider.get(), dbAdapterProvider.get(), apiRequestManagerProvider.get(), favoritesSyncProvider.get());
  }

  public static CarsModule_ProvideCarsFavoriteControllerFactory create(CarsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DbAdapter> dbAdapterProvider,
      javax.inject.Provider<ApiRequestManager> apiRequestManagerProvider,
      javax.inject.Provider<FavoritesSync> favoritesSyncProvider) {  
    // Converts each javax.inject provider with Providers.asDaggerProvider so the fields keep the
    // Dagger provider type.
    return new CarsModule_ProvideCarsFavoriteControllerFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dbAdapterProvider), Providers.asDaggerProvider(apiRequestManagerProvider), Providers.asDaggerProvider(favoritesSyncProvider));
  }

  public static CarsModule_ProvideCarsFavoriteControllerFactory create(CarsModule module,
      Provider<Context> contextProvider,
      Provider<DbAdapter> dbAdapterProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider,
      Provider<FavoritesSync> favoritesSyncProvider) {  
    return new CarsModule_ProvideCarsFavoriteControllerFactory(module, contextProvider, dbAdapterProvider, apiRequestManagerProvider, favoritesSyncProvider);
  }

  public static FavoriteController provideCarsFavoriteController(CarsModule instance,
      Context context,
      DbAdapter dbAdapter,
      ApiRequestManager apiRequestManager,
      FavoritesSync favoritesSync) {
    // Passes the module's result through checkNotNullFromProvides, turning a null return into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCarsFavoriteController(context, dbAdapter, apiRequestManager, favoritesSync));
  }
}
