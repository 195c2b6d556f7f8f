/*
 * Builds the redirect lookup for one ad. The ad id goes to the client as its own argument, and the
 * impression id goes as a query value.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.RedirectApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Where an ad leads before it is opened: {@code redirect().id(adId).get()}; 404 when the ad is
 * gone.
 */
public class RedirectRequest {

  private final RedirectApiClient client;
  /**
   * Only impression_id is ever put here, so without impressionId the map is empty.
   */
  private final Map<String, String> params = new LinkedHashMap<>();
  private String id;

  @Inject
  public RedirectRequest(RedirectApiClient client) {
    this.client = client;
  }

  public RedirectRequest id(String id) {
    this.id = id;
    return this;
  }

  public RedirectRequest impressionId(String impressionId) {
    params.put("impression_id", impressionId);
    return this;
  }

  /**
   * id is null if id was never called, and the client receives it unchanged.
   */
  public Observable<Response<ResponseBody>> get() {
    return client.redirect(id, params);
  }
}
