package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The user's favourites on the server. A sync sends {"ads": [...], "removed": [ids]} and gets back
 * every favourite the server holds for the user, as it now knows them, and every removed id.
 */
public interface FavoritesApiService {

  @GET("favorites")
  Observable<Response<ResponseBody>> getFavorites(@QueryMap Map<String, String> params);

  @POST("favorites/sync")
  Observable<Response<ResponseBody>> sync(@QueryMap Map<String, String> params,
      @Body Map<String, Object> favorites);
}
