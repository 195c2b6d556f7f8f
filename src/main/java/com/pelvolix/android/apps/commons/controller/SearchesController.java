package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Keeps the saved searches of the device and of the server in step, and brings back the server's
 * count of new ads for each. The calls block: run them off the main thread (e.g. in the sync
 * service).
 */
public abstract class SearchesController<Q> {

  private final DbAdapter<?, Q> dbAdapter;
  private final ApiRequestManager requestManager;
  private final CrashTracker crashTracker;

  @SuppressWarnings("unchecked")
  public SearchesController(DbAdapter dbAdapter, ApiRequestManager requestManager,
      CrashTracker crashTracker) {
    this.dbAdapter = dbAdapter;
    this.requestManager = requestManager;
    this.crashTracker = crashTracker;
  }

  protected abstract Search<Q> fromJsonToSearch(String json);

  protected abstract List<Search<Q>> fromJsonToSearches(String json);

  /**
   * Deletes on the server the searches removed on the device (and then on the device), sends the
   * others and stores what the server answers: the same searches with their new-ads counts.
   *
   * @return false when the sync failed (it is reported); the device's searches are then as before
   */
  public boolean syncSearches() {
    try {
      for (Search<Q> search : dbAdapter.findSearchesAnyState()) {
        int searchId = search.getSearchMetadata().getSearchId();
        if (dbAdapter.isRemovedSearch(searchId)) {
          body(requestManager.search().id(searchId).delete().blockingFirst());
          dbAdapter.deleteSearch(searchId);
        }
      }
      String json = body(requestManager.search().searches(dbAdapter.findSearches()).sync()
          .blockingFirst());
      dbAdapter.updateSearches(fromJsonToSearches(json));
      return true;
    } catch (IOException | RuntimeException e) {
      crashTracker.sendException(e);
      return false;
    }
  }

  /**
   * Brings the server's copy of one saved search (with its new-ads count) into the device's.
   *
   * @return the search as stored, or null when the server does not hold it or the call failed
   */
  public Search<Q> refreshSearch(int searchId) {
    try {
      Response<ResponseBody> response = requestManager.search().id(searchId).getSearch()
          .blockingFirst();
      if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
        return null;
      }
      Search<Q> search = fromJsonToSearch(body(response));
      dbAdapter.updateSearch(search);
      return search;
    } catch (IOException | RuntimeException e) {
      crashTracker.sendException(e);
      return null;
    }
  }

  private static String body(Response<ResponseBody> response) throws IOException {
    if (!response.isSuccessful() || response.body() == null) {
      throw new IOException("Searches call failed: HTTP " + response.code());
    }
    return response.body().string();
  }
}
