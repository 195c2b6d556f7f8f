/*
 * Fills an ad's contact form field by field and sends it, together with the ad id, to the
 * request-info API.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * An ad's contact form: {@code requestInfo().id(adId).name(n).email(e).phone(p).message(m).send()}.
 */
public class RequestInfoRequest {

  private final RequestInfoApiClient client;
  /**
   * Each setter puts one key, and a repeated call replaces that key's value. A key whose setter
   * was never called is absent. The map keeps first-insertion order, so it holds name, email,
   * phone, message when they are set in that order.
   */
  private final Map<String, String> form = new LinkedHashMap<>();
  /**
   * Kept apart from form because the client takes the ad id as its own argument. It is null if
   * never set.
   */
  private String id;

  @Inject
  public RequestInfoRequest(RequestInfoApiClient client) {
    this.client = client;
  }

  public RequestInfoRequest id(String id) {
    this.id = id;
    return this;
  }

  public RequestInfoRequest name(String name) {
    form.put("name", name);
    return this;
  }

  public RequestInfoRequest email(String email) {
    form.put("email", email);
    return this;
  }

  public RequestInfoRequest phone(String phone) {
    form.put("phone", phone);
    return this;
  }

  public RequestInfoRequest message(String message) {
    form.put("message", message);
    return this;
  }

  public Observable<Response<ResponseBody>> send() {
    return client.requestInfo(id, form);
  }
}
