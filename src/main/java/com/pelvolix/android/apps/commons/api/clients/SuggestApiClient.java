/*
 * Fetches suggestions, sending the caller's parameters merged over the common ones.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads suggestions for a typed "what".
 */
public class SuggestApiClient extends ApiClient {

  private final SuggestApiService service;

  @Inject
  public SuggestApiClient(SuggestApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  /**
   * The caller puts the typed text and any context into params. Null values are dropped, so an
   * empty field should be left out or set to null rather than sent as a key.
   */
  public Observable<Response<ResponseBody>> suggest(Map<String, String> params) {
    return service.suggest(params(params));
  }
}
