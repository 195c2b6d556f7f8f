/*
 * Fetches points of interest by merging the caller's parameters over the common ones and handing
 * the result to the service.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.PoisApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads points of interest near a place.
 */
public class PoisApiClient extends ApiClient {

  private final PoisApiService service;

  @Inject
  public PoisApiClient(PoisApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * A null map sends only the common parameters. A caller key such as country replaces the common
   * value, and caller entries whose value is null are dropped before the merge.
   */
  public Observable<Response<ResponseBody>> getPois(Map<String, String> params) {
    return service.getPois(params(params));
  }
}
