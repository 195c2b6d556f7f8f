/*
 * Posts a contact form for an ad, addressed by the vertical name from PelvolixApp and the ad id.
 * The common parameters and the form fields are sent as separate arguments.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Sends contact forms for ads of the app's vertical.
 */
public class RequestInfoApiClient extends ApiClient {

  private final RequestInfoApiService service;

  @Inject
  public RequestInfoApiClient(RequestInfoApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * form must not be null, since fields() iterates it. Its entries with null values are dropped,
   * so {"phone": null} sends no phone field at all.
   */
  public Observable<Response<ResponseBody>> requestInfo(String id, Map<String, String> form) {
    return service.requestInfo(pelvolixApp.vertical, id, params(null), fields(form));
  }
}
