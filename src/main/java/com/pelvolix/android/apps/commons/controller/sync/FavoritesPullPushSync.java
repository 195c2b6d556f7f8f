/*
 * Ids removed here are kept in the preferences as one comma-joined string under KEY_REMOVED.
 * favoriteRemoved adds to that string. sync reads it, sends it with the not-removed favourites in
 * one blocking request, applies the answer to the database, and then drops only the ids it sent.
 * Both public methods are synchronized on the instance, so a removal cannot slip between the read
 * and write of that string. A failed request or an unreadable answer returns false before the
 * database or the preferences change.
 */
package com.pelvolix.android.apps.commons.controller.sync;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A sync in one call: it pushes the device's favourites (of every country) and the ids removed
 * here since the last sync, and pulls what the server then holds (R): its favourites, which are
 * stored here (so one added elsewhere arrives), and the ids removed elsewhere, which are removed
 * here. The ids removed here wait in the preferences until a sync has sent them.
 */
public class FavoritesPullPushSync<A extends Ad, R extends FavoritesResponse<A>>
    implements FavoritesSync {

  static final String KEY_REMOVED = "favorites_removed";
  private static final String SEPARATOR = ",";

  private final DbAdapter<A, ?> dbAdapter;
  private final ApiRequestManager apiRequestManager;
  private final GsonConverterFactory converterFactory;
  private final Class<R> responseClass;
  private final Preferences preferences;

  @SuppressWarnings("unchecked")
  public FavoritesPullPushSync(DbAdapter dbAdapter, ApiRequestManager apiRequestManager,
      GsonConverterFactory converterFactory, Class<R> responseClass, Preferences preferences) {
    this.dbAdapter = dbAdapter;
    this.apiRequestManager = apiRequestManager;
    this.converterFactory = converterFactory;
    this.responseClass = responseClass;
    this.preferences = preferences;
  }

  @Override
  public synchronized void favoriteRemoved(String adId) {
    Set<String> removed = pendingRemovals();
    // The LinkedHashSet keeps each id once, in the order it was first removed; removing "a" again
    // from "a,b" leaves "a,b".
    removed.add(adId);
    preferences.set(KEY_REMOVED, String.join(SEPARATOR, removed));
  }

  @Override
  public synchronized boolean sync() {
    Set<String> removed = pendingRemovals();
    List<A> favorites = dbAdapter.findNotRemovedFavoritesAds(new String[0]);
    R answer;
    try {
      // blockingFirst waits on the calling thread, and an error from the stream is thrown as a
      // RuntimeException, caught below.
      Response<ResponseBody> response = apiRequestManager.favorites().ads(favorites)
          .removed(new ArrayList<>(removed)).sync().blockingFirst();
      if (!response.isSuccessful() || response.body() == null) {
        return false;
      }
      answer = parse(response.body());
    } catch (IOException | RuntimeException e) {
      return false;
    }
    for (A ad : answer.getAds()) {
      ad.setFavorite(true);
      dbAdapter.createOrUpdateFavorite(ad);
    }
    for (String id : answer.getRemoved()) {
      // Only ids this device still holds as favourites are marked removed; unknown or already
      // removed ids are skipped.
      if (dbAdapter.isFavorite(id)) {
        dbAdapter.removeFavorite(id);
      }
    }
    // The set is read again and only the sent ids are dropped: with {a,b} sent and "a,b,c" stored,
    // "c" stays. An empty result clears the key with null.
    Set<String> stillPending = pendingRemovals();
    stillPending.removeAll(removed);
    preferences.set(KEY_REMOVED, stillPending.isEmpty() ? null
        : String.join(SEPARATOR, stillPending));
    return true;
  }

  @SuppressWarnings("unchecked")
  private R parse(ResponseBody body) throws IOException {
    // The Gson converter is asked for responseClass directly, outside a Retrofit call, so no
    // annotations and no Retrofit instance are passed.
    return (R) converterFactory.responseBodyConverter(responseClass, new Annotation[0], null)
        .convert(body);
  }

  private Set<String> pendingRemovals() {
    String kept = preferences.getString(KEY_REMOVED);
    Set<String> removed = new LinkedHashSet<>();
    // An absent or empty value gives an empty set; "a,b" gives {a, b}.
    if (kept != null && !kept.isEmpty()) {
      removed.addAll(Arrays.asList(kept.split(SEPARATOR)));
    }
    return removed;
  }
}
