/*
 * Asks the server where an ad leads, sending the ad id together with the caller's parameters
 * merged over the common ones.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.RedirectApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Asks where an ad leads before it is opened.
 */
public class RedirectApiClient extends ApiClient {

  private final RedirectApiService service;

  @Inject
  public RedirectApiClient(RedirectApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * params may be null, in which case only the common parameters go out. A caller key that the
   * common map also has, such as language, replaces the common value.
   */
  public Observable<Response<ResponseBody>> redirect(String id, Map<String, String> params) {
    return service.redirect(id, params(params));
  }
}
