package com.pelvolix.android.apps.commons.controller;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import java.util.List;

/**
 * The user's favourite ads: kept on the device at once, and sent to the server by a sync right
 * after each change.
 */
public class FavoriteController<A extends Ad> {

  private final Context context;
  private final DbAdapter<A, ?> dbAdapter;
  private final ApiRequestManager apiRequestManager;
  private final FavoritesSync favoritesSync;

  @SuppressWarnings("unchecked")
  public FavoriteController(Context context, DbAdapter dbAdapter,
      ApiRequestManager apiRequestManager, FavoritesSync favoritesSync) {
    this.context = context;
    this.dbAdapter = dbAdapter;
    this.apiRequestManager = apiRequestManager;
    this.favoritesSync = favoritesSync;
  }

  /**
   * Makes a favourite of the ad, or stops it being one, and tells the callback with the ad
   * marked as it now is.
   */
  public void toggleFavorite(A ad, ControllerCallback<A> callback) {
    if (dbAdapter.isFavorite(ad.getId())) {
      removeFavorite(ad);
    } else {
      addFavorite(ad);
    }
    callback.onSuccess(ad);
  }

  public void addFavorite(A ad) {
    ad.setFavorite(true);
    dbAdapter.createOrUpdateFavorite(ad);
    ImmediateFavoritesSyncService.start(context);
  }

  public void removeFavorite(A ad) {
    ad.setFavorite(false);
    dbAdapter.removeFavorite(ad.getId());
    favoritesSync.favoriteRemoved(ad.getId());
    ImmediateFavoritesSyncService.start(context);
  }

  public boolean isFavorite(A ad) {
    return dbAdapter.isFavorite(ad.getId());
  }

  /** The favourites of the current country, newest first. */
  public List<A> getFavorites() {
    return dbAdapter.findNotRemovedFavoriteAds();
  }

  /** The newest favourite of the current country, or null when there is none. */
  public A getLastFavorite() {
    return dbAdapter.findLastFavorite();
  }
}
