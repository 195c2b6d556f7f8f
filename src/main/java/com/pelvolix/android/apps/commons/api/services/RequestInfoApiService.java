/*
 * Retrofit interface for one form-encoded POST that sends an ad's contact form and returns the raw
 * HTTP response.
 */
package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Sends an ad's contact form (name, email, phone, message) to the advertiser.
 */
public interface RequestInfoApiService {

  /**
   * vertical and id fill the path (e.g. cars/ads/{id}/request_info); form entries become body
   * fields, params query parameters.
   */
  @FormUrlEncoded
  @POST("{vertical}/ads/{id}/request_info")
  Observable<Response<ResponseBody>> requestInfo(@Path("vertical") String vertical,
      @Path("id") String id, @QueryMap Map<String, String> params,
      @FieldMap Map<String, String> form);
}
