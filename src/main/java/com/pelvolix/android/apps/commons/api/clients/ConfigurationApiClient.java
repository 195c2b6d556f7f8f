/*
 * Fetches the server configuration, sending only the common parameters built by ApiClient.params
 * with no call-specific ones.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.ConfigurationApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads the countries served.
 */
public class ConfigurationApiClient extends ApiClient {

  private final ConfigurationApiService service;

  @Inject
  public ConfigurationApiClient(ConfigurationApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * Passing null skips the merge, so the query is exactly getCommonParams(). The first such call
   * may also create and store the user_id.
   */
  public Observable<Response<ResponseBody>> getConfiguration() {
    return service.getConfiguration(params(null));
  }
}
