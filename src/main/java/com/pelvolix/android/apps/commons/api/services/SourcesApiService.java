package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The sites ads come from, with their number of ads: [{"name": ..., "count": ...}].
 */
public interface SourcesApiService {

  @GET("sources")
  Observable<Response<ResponseBody>> getSources(@QueryMap Map<String, String> params);
}
