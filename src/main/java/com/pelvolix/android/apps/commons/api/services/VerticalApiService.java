package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The search API of a vertical (its name is the first path segment, e.g. "cars"): pages of ads,
 * filters with counts, one ad, the ads related to one, and ad reports. Filters and the common
 * parameters travel as query parameters.
 */
public interface VerticalApiService {

  @GET("{vertical}/ads")
  Observable<Response<ResponseBody>> getAds(@Path("vertical") String vertical,
      @QueryMap Map<String, String> params);

  @GET("{vertical}/filters")
  Observable<Response<ResponseBody>> getFilters(@Path("vertical") String vertical,
      @QueryMap Map<String, String> params);

  @GET("{vertical}/ads/{id}")
  Observable<Response<ResponseBody>> getAd(@Path("vertical") String vertical,
      @Path("id") String id, @QueryMap Map<String, String> params);

  @GET("{vertical}/ads/{id}/related")
  Observable<Response<ResponseBody>> getRelated(@Path("vertical") String vertical,
      @Path("id") String id, @QueryMap Map<String, String> params);

  @POST("{vertical}/ads/{id}/report")
  Observable<Response<ResponseBody>> report(@Path("vertical") String vertical,
      @Path("id") String id, @QueryMap Map<String, String> params);
}
