/*
 * Collects one usage event as a flat map of strings and sends it to the tracking API.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.TrackingApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A usage event: {@code tracking().event(name).param(key, value).send()}.
 */
public class TrackingRequest {

  private final TrackingApiClient client;
  /**
   * The event name and its parameters share one map. param("event", x) therefore replaces the name
   * that event set, and whichever of the two calls comes later wins.
   */
  private final Map<String, String> event = new LinkedHashMap<>();

  @Inject
  public TrackingRequest(TrackingApiClient client) {
    this.client = client;
  }

  public TrackingRequest event(String name) {
    event.put("event", name);
    return this;
  }

  public TrackingRequest param(String key, String value) {
    event.put(key, value);
    return this;
  }

  /**
   * Entries go out in insertion order. An event built without calling event() has no name key.
   */
  public Observable<Response<ResponseBody>> send() {
    return client.track(event);
  }
}
