/*
 * Sends the vertical's search calls: ad list, filters, single ad, related ads and report. Each
 * call is addressed by the vertical name from PelvolixApp and carries the caller's parameters
 * merged over the common ones. HomesApiClient reuses it without changes.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Calls the search API of the app's vertical (PelvolixApp.vertical, e.g. "cars").
 */
public class VerticalApiClient extends ApiClient {

  private final VerticalApiService service;

  @Inject
  public VerticalApiClient(VerticalApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * The vertical is read from pelvolixApp on every call, not stored here. params may be null, and
   * its null-valued entries are dropped before the merge.
   */
  public Observable<Response<ResponseBody>> getAds(Map<String, String> params) {
    return service.getAds(pelvolixApp.vertical, params(params));
  }

  public Observable<Response<ResponseBody>> getFilters(Map<String, String> params) {
    return service.getFilters(pelvolixApp.vertical, params(params));
  }

  /**
   * getAd, getRelated and report also take the ad id as a separate argument, which is not part of
   * the merged parameter map.
   */
  public Observable<Response<ResponseBody>> getAd(String id, Map<String, String> params) {
    return service.getAd(pelvolixApp.vertical, id, params(params));
  }

  public Observable<Response<ResponseBody>> getRelated(String id, Map<String, String> params) {
    return service.getRelated(pelvolixApp.vertical, id, params(params));
  }

  public Observable<Response<ResponseBody>> report(String id, Map<String, String> params) {
    return service.report(pelvolixApp.vertical, id, params(params));
  }
}
