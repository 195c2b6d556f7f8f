package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient;
import com.pelvolix.android.apps.commons.api.pojos.Ad;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The user's favourites on the server: {@code favorites().get()} and
 * {@code favorites().ads(saved).removed(ids).sync()}, which answers with every favourite the
 * server holds for the user and every removed id (CarsFavoritesResponse).
 */
public class FavoritesRequest {

  private final FavoritesApiClient client;
  private List<? extends Ad> ads = new ArrayList<>();
  private List<String> removed = new ArrayList<>();

  @Inject
  public FavoritesRequest(FavoritesApiClient client) {
    this.client = client;
  }

  public FavoritesRequest ads(List<? extends Ad> ads) {
    this.ads = ads;
    return this;
  }

  public FavoritesRequest removed(List<String> removed) {
    this.removed = removed;
    return this;
  }

  public Observable<Response<ResponseBody>> get() {
    return client.getFavorites();
  }

  public Observable<Response<ResponseBody>> sync() {
    Map<String, Object> favorites = new LinkedHashMap<>();
    favorites.put("ads", ads);
    favorites.put("removed", removed);
    return client.sync(favorites);
  }
}
