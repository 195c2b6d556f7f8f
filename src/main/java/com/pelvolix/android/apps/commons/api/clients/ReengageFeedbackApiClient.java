/*
 * Posts a feedback form. The common parameters go in one argument, and the caller's entries, with
 * null values removed, go in another.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Sends the user's feedback.
 */
public class ReengageFeedbackApiClient extends ApiClient {

  private final ReengageFeedbackApiService service;

  @Inject
  public ReengageFeedbackApiClient(ReengageFeedbackApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * The feedback entries are not merged into the common map, so a key present in both is sent once
   * in each argument. feedback must not be null, since fields() iterates its entries.
   */
  public Observable<Response<ResponseBody>> send(Map<String, String> feedback) {
    return service.send(params(null), fields(feedback));
  }
}
