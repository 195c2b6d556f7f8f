/*
 * Collects the email and message of a feedback form into one map and sends that map in a single
 * call.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The user's feedback: {@code reengageFeedback().email(e).message(m).send()}.
 */
public class ReengageFeedbackRequest {

  private final ReengageFeedbackApiClient client;
  /**
   * LinkedHashMap keeps email and message in the order they were first set. Setting a key twice
   * keeps its first position but takes its latest value.
   */
  private final Map<String, String> feedback = new LinkedHashMap<>();

  @Inject
  public ReengageFeedbackRequest(ReengageFeedbackApiClient client) {
    this.client = client;
  }

  public ReengageFeedbackRequest email(String email) {
    feedback.put("email", email);
    return this;
  }

  public ReengageFeedbackRequest message(String message) {
    feedback.put("message", message);
    return this;
  }

  /**
   * A field whose setter was never called is left out of the map rather than sent as null.
   */
  public Observable<Response<ResponseBody>> send() {
    return client.send(feedback);
  }
}
