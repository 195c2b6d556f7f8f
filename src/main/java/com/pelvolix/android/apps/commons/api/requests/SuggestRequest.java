/*
 * Builds the query for suggestions on a typed what, optionally narrowed by country, and sends it
 * with get.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Suggestions for a typed "what": {@code suggest().what(prefix).get()}.
 */
public class SuggestRequest {

  private final SuggestApiClient client;
  /**
   * Keys are what and country. Each setter overwrites only its own key, and a key is left out when
   * its setter was never called.
   */
  private final Map<String, String> params = new LinkedHashMap<>();

  @Inject
  public SuggestRequest(SuggestApiClient client) {
    this.client = client;
  }

  public SuggestRequest what(String what) {
    params.put("what", what);
    return this;
  }

  public SuggestRequest country(String country) {
    params.put("country", country);
    return this;
  }

  /**
   * The map is reused, not cleared, so the same builder can be sent again after what changes while
   * country stays as it was.
   */
  public Observable<Response<ResponseBody>> get() {
    return client.suggest(params);
  }
}
