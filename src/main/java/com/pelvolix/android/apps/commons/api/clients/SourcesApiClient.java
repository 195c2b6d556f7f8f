/*
 * Fetches the list of ad sources, sending the caller's parameters merged over the common ones.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.SourcesApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads the sites ads come from.
 */
public class SourcesApiClient extends ApiClient {

  private final SourcesApiService service;

  @Inject
  public SourcesApiClient(SourcesApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * A null params sends only the common parameters. Caller entries with null values are dropped,
   * and the remaining ones override common keys of the same name.
   */
  public Observable<Response<ResponseBody>> getSources(Map<String, String> params) {
    return service.getSources(params(params));
  }
}
