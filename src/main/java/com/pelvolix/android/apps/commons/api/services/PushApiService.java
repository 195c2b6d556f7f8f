/*
 * Retrofit interface of two form-encoded POSTs carrying the push token; each returns the raw HTTP
 * response, leaving status checks to the caller.
 */
package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Registers and unregisters the device's push token for the user.
 */
public interface PushApiService {

  /**
   * The token travels as the form field "token", while params become query parameters.
   */
  @FormUrlEncoded
  @POST("push/register")
  Observable<Response<ResponseBody>> register(@QueryMap Map<String, String> params,
      @Field("token") String token);

  @FormUrlEncoded
  @POST("push/unregister")
  Observable<Response<ResponseBody>> unregister(@QueryMap Map<String, String> params,
      @Field("token") String token);
}
