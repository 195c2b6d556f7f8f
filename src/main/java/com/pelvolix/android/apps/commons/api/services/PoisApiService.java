package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Points of interest near a place (a homes call; the cars server holds none).
 */
public interface PoisApiService {

  @GET("pois")
  Observable<Response<ResponseBody>> getPois(@QueryMap Map<String, String> params);
}
