/*
 * Holds one push token and sends it to the push API to register or unregister it.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.PushApiClient;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Registers or unregisters a push token: {@code push().token(t).register()}.
 */
public class PushRequest {

  private final PushApiClient client;
  /**
   * Stays null until token is called. register and unregister pass it on as it is, so set it
   * first.
   */
  private String token;

  @Inject
  public PushRequest(PushApiClient client) {
    this.client = client;
  }

  public PushRequest token(String token) {
    this.token = token;
    return this;
  }

  public Observable<Response<ResponseBody>> register() {
    return client.register(token);
  }

  public Observable<Response<ResponseBody>> unregister() {
    return client.unregister(token);
  }
}
