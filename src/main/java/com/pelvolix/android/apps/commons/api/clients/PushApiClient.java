/*
 * Registers or unregisters a push token. The token travels as its own argument, beside the common
 * parameters, whose user_id links it to this installation.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Registers and unregisters the device's push token.
 */
public class PushApiClient extends ApiClient {

  private final PushApiService service;

  @Inject
  public PushApiClient(PushApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  public Observable<Response<ResponseBody>> register(String token) {
    return service.register(params(null), token);
  }

  /**
   * register and unregister differ only in the service method they call. Neither one checks the
   * token, so a null or empty token is passed on as given.
   */
  public Observable<Response<ResponseBody>> unregister(String token) {
    return service.unregister(params(null), token);
  }
}
