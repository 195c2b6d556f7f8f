package com.pelvolix.android.apps.commons.api.services;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Downloads an image (e.g. an ad photo) from its full address.
 */
public interface ImageService {

  @GET
  Observable<Response<ResponseBody>> getImage(@Url String url);
}
