package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Where an ad leads before it is opened: its page address, or 404 when the ad is gone.
 */
public interface RedirectApiService {

  @GET("redirect/{id}")
  Observable<Response<ResponseBody>> redirect(@Path("id") String id,
      @QueryMap Map<String, String> params);
}
