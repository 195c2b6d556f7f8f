package com.pelvolix.android.apps.commons.services;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.controller.SearchesController;

import javax.inject.Inject;

/**
 * Keeps the saved searches of the device and the server in step, in the background: searches
 * removed here are deleted there, the others sent, and the server's new-ads counts stored.
 */
public class SearchesSyncService extends BaseInjectIntentService {

  @Inject SearchesController searchesController;

  public SearchesSyncService() {
    super("SearchesSyncService");
  }

  public static void start(Context context) {
    context.startService(new Intent(context, SearchesSyncService.class));
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    searchesController.syncSearches();
  }
}
