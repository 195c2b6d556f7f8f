/*
 * Retrofit interface with one form-encoded POST to "feedback" that returns the raw HTTP response.
 */
package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The user's feedback (fire-and-forget: the answer is not read).
 */
public interface ReengageFeedbackApiService {

  /**
   * Each feedback entry becomes a form field of the body; params go into the query string.
   */
  @FormUrlEncoded
  @POST("feedback")
  Observable<Response<ResponseBody>> send(@QueryMap Map<String, String> params,
      @FieldMap Map<String, String> feedback);
}
