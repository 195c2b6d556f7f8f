/*
 * Wraps the saved-search API. One builder holds a list of searches for sync and one numeric id for
 * getSearch and delete. Each send method passes only what its own call needs.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SearchApiClient;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The user's saved searches on the server: {@code search().getSearches()},
 * {@code search().id(id).getSearch()}, {@code search().searches(list).sync()} (each answers with
 * the queries' new_ads_count) and {@code search().id(id).delete()}.
 */
public class SearchRequest {

  private final SearchApiClient client;
  /**
   * Starts empty, so sync called without searches sends an empty list.
   */
  private List<? extends Search<?>> searches = new ArrayList<>();
  /**
   * Defaults to 0, so getSearch or delete called before id asks about id 0.
   */
  private int id;

  @Inject
  public SearchRequest(SearchApiClient client) {
    this.client = client;
  }

  public SearchRequest searches(List<? extends Search<?>> searches) {
    this.searches = searches;
    return this;
  }

  public SearchRequest id(int id) {
    this.id = id;
    return this;
  }

  /**
   * Uses neither id nor searches.
   */
  public Observable<Response<ResponseBody>> getSearches() {
    return client.getSearches();
  }

  public Observable<Response<ResponseBody>> getSearch() {
    return client.getSearch(id);
  }

  public Observable<Response<ResponseBody>> sync() {
    return client.sync(searches);
  }

  public Observable<Response<ResponseBody>> delete() {
    return client.delete(id);
  }
}
