package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The countries served, each with its number of ads and its cities, most listed first.
 */
public interface ConfigurationApiService {

  @GET("configuration")
  Observable<Response<ResponseBody>> getConfiguration(@QueryMap Map<String, String> params);
}
