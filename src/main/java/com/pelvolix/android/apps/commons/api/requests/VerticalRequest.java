package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A call to a vertical's search API, built step by step (what, page, filters, id, ...) and sent by
 * one of ads(), related(), filters(), getAd() or report(). Unset values are not sent; what and
 * filters may be null.
 */
public abstract class VerticalRequest<T extends VerticalRequest<T>> {

  private final VerticalApiClient client;
  private String what;
  private String page;
  private Map<String, String> filters;
  private int searchId;
  private boolean prefetch;
  private String id;
  private String impressionId;
  private String country;
  private Integer reportId;

  protected VerticalRequest(VerticalApiClient client) {
    this.client = client;
  }

  @SuppressWarnings("unchecked")
  private T self() {
    return (T) this;
  }

  public T what(String what) {
    this.what = what;
    return self();
  }

  public T page(String page) {
    this.page = page;
    return self();
  }

  /** The filter values keyed by their names (price_min, make, order, per_page, ...). */
  public T filters(Map<String, String> filters) {
    this.filters = filters;
    return self();
  }

  /** The saved search being run; 0 for none. */
  public T searchId(int searchId) {
    this.searchId = searchId;
    return self();
  }

  /** Whether this page is fetched ahead of being shown (or only counted). */
  public T prefetch(boolean prefetch) {
    this.prefetch = prefetch;
    return self();
  }

  /** The ad the call is about (related, getAd, report). */
  public T id(String id) {
    this.id = id;
    return self();
  }

  public T impressionId(String impressionId) {
    this.impressionId = impressionId;
    return self();
  }

  /** Overrides the country of the settings. */
  public T country(String country) {
    this.country = country;
    return self();
  }

  /** Why the ad is reported. */
  public T reportId(int reportId) {
    this.reportId = reportId;
    return self();
  }

  /** A page of the ads matching what and the filters, with their count and filters. */
  public Observable<Response<ResponseBody>> ads() {
    Map<String, String> params = searchParams();
    params.put("page", page);
    if (searchId > 0) {
      params.put("search_id", String.valueOf(searchId));
    }
    if (prefetch) {
      params.put("prefetch", "true");
    }
    return client.getAds(params);
  }

  /** The ads like the one of id among those matching what and the filters. */
  public Observable<Response<ResponseBody>> related() {
    Map<String, String> params = searchParams();
    params.put("impression_id", impressionId);
    return client.getRelated(id, params);
  }

  /** The count and the filters (ranges, options) of the ads matching what and the filters. */
  public Observable<Response<ResponseBody>> filters() {
    Map<String, String> params = searchParams();
    params.put("page", page);
    return client.getFilters(params);
  }

  /** The ad of id; 404 when it is gone. */
  public Observable<Response<ResponseBody>> getAd() {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("country", country);
    return client.getAd(id, params);
  }

  /** Reports the ad of id for reportId. */
  public Observable<Response<ResponseBody>> report() {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("reason", reportId == null ? null : String.valueOf(reportId));
    return client.report(id, params);
  }

  private Map<String, String> searchParams() {
    Map<String, String> params = new LinkedHashMap<>();
    if (filters != null) {
      params.putAll(filters);
    }
    params.put("what", what);
    params.put("country", country);
    return params;
  }
}
