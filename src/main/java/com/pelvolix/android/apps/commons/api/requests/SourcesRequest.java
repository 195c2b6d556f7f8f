/*
 * Asks the sources API for the sites that ads come from, with an optional country as a query
 * value.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SourcesApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The sites ads come from: {@code sources().country(c).get()}.
 */
public class SourcesRequest {

  private final SourcesApiClient client;
  /**
   * Holds at most one entry, and calling country again replaces it. Without country, get sends an
   * empty map.
   */
  private final Map<String, String> params = new LinkedHashMap<>();

  @Inject
  public SourcesRequest(SourcesApiClient client) {
    this.client = client;
  }

  public SourcesRequest country(String country) {
    params.put("country", country);
    return this;
  }

  public Observable<Response<ResponseBody>> get() {
    return client.getSources(params);
  }
}
