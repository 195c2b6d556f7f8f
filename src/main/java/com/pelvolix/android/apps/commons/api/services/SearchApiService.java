package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The user's saved searches on the server. A sync sends the whole list ([{"query": ...,
 * "search_metadata": ...}]), which replaces the server's, and gets it back with each query's
 * new_ads_count. One search comes back with its count too, or 404 when the server does not hold
 * it.
 */
public interface SearchApiService {

  @GET("searches")
  Observable<Response<ResponseBody>> getSearches(@QueryMap Map<String, String> params);

  @GET("searches/{id}")
  Observable<Response<ResponseBody>> getSearch(@Path("id") int id,
      @QueryMap Map<String, String> params);

  @POST("searches/sync")
  Observable<Response<ResponseBody>> sync(@QueryMap Map<String, String> params,
      @Body List<Object> searches);

  @DELETE("searches/{id}")
  Observable<Response<ResponseBody>> delete(@Path("id") int id,
      @QueryMap Map<String, String> params);
}
