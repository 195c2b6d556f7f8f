package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Suggestions for the "what" of a search: [{"name": ...}] for a typed prefix.
 */
public interface SuggestApiService {

  @GET("suggest")
  Observable<Response<ResponseBody>> suggest(@QueryMap Map<String, String> params);
}
