package com.pelvolix.android.apps.commons.controller.sync;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.services.BaseInjectIntentService;

import javax.inject.Inject;

/**
 * Syncs the favourites right away, in the background: started after each change of a favourite.
 * A sync that fails is left to the next one (the periodic one at the latest).
 */
public class ImmediateFavoritesSyncService extends BaseInjectIntentService {

  @Inject FavoritesSync favoritesSync;

  public ImmediateFavoritesSyncService() {
    super("ImmediateFavoritesSyncService");
  }

  public static void start(Context context) {
    context.startService(new Intent(context, ImmediateFavoritesSyncService.class));
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    favoritesSync.sync();
  }
}
