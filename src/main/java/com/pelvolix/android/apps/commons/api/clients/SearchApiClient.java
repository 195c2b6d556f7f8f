/*
 * Lists, reads, uploads and deletes the saved searches on the server. Every call carries only the
 * common parameters, whose user_id selects this installation's searches.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads, syncs and deletes the user's saved searches.
 */
public class SearchApiClient extends ApiClient {

  private final SearchApiService service;

  @Inject
  public SearchApiClient(SearchApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  public Observable<Response<ResponseBody>> getSearches() {
    return service.getSearches(params(null));
  }

  /**
   * getSearch and delete pass the search id as its own int argument, outside the parameter map.
   */
  public Observable<Response<ResponseBody>> getSearch(int searchId) {
    return service.getSearch(searchId, params(null));
  }

  /**
   * The copy is a new ArrayList holding the same elements, so the caller's list is left untouched
   * and may have any element type. The list itself must not be null, since the ArrayList
   * constructor reads it.
   */
  public Observable<Response<ResponseBody>> sync(List<?> searches) {
    // Retrofit takes no wildcard body type
    return service.sync(params(null), new ArrayList<Object>(searches));
  }

  public Observable<Response<ResponseBody>> delete(int searchId) {
    return service.delete(searchId, params(null));
  }
}
