/*
 * Posts a usage event. The common parameters and the event's fields go to the service as separate
 * arguments.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.TrackingApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Sends usage events.
 */
public class TrackingApiClient extends ApiClient {

  private final TrackingApiService service;

  @Inject
  public TrackingApiClient(TrackingApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * event must not be null, since fields() iterates it, and its null-valued entries are left out.
   * The event map is not merged into the common one.
   */
  public Observable<Response<ResponseBody>> track(Map<String, String> event) {
    return service.track(params(null), fields(event));
  }
}
