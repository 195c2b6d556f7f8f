/*
 * Builds the query of a points-of-interest lookup and sends it with get.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.PoisApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Points of interest near a place: {@code pois().latitude(lat).longitude(lon).get()}.
 */
public class PoisRequest {

  private final PoisApiClient client;
  /**
   * Insertion order keeps lat before lon when both are set in that order. Calling latitude or
   * longitude again replaces the earlier value instead of adding a second one.
   */
  private final Map<String, String> params = new LinkedHashMap<>();

  @Inject
  public PoisRequest(PoisApiClient client) {
    this.client = client;
  }

  /**
   * String.valueOf gives Java's own text for a double: 40.4168 becomes "40.4168", while 0.00001
   * becomes "1.0E-5".
   */
  public PoisRequest latitude(double latitude) {
    params.put("lat", String.valueOf(latitude));
    return this;
  }

  public PoisRequest longitude(double longitude) {
    params.put("lon", String.valueOf(longitude));
    return this;
  }

  /**
   * A coordinate that was never set is simply absent from the map.
   */
  public Observable<Response<ResponseBody>> get() {
    return client.getPois(params);
  }
}
