/*
 * Reads the stored favourites and uploads a map of them. Both calls carry only the common
 * parameters, whose user_id ties them to this installation.
 */
package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.FavoritesApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads and syncs the user's favourites.
 */
public class FavoritesApiClient extends ApiClient {

  private final FavoritesApiService service;

  @Inject
  public FavoritesApiClient(FavoritesApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(commonDataController, pelvolixApp);
    this.service = service;
  }

  public Observable<Response<ResponseBody>> getFavorites() {
    return service.getFavorites(params(null));
  }

  /**
   * The favourites map is passed straight to the service. Unlike the form clients, it is not
   * filtered by fields(), and its values are typed Object rather than String.
   */
  public Observable<Response<ResponseBody>> sync(Map<String, Object> favorites) {
    return service.sync(params(null), favorites);
  }
}
