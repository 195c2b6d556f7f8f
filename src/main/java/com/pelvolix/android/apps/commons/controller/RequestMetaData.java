package com.pelvolix.android.apps.commons.controller;

import java.util.Map;

/**
 * What an AdController call asks for. The origin tells the kind of call (0 a search page, 1 one ad
 * or the filters, 2 the ads related to one); the rest is set step by step, each step returning
 * this same object.
 */
public class RequestMetaData<T> {

  private final int origin;
  private String what;
  private String page;
  private Map<String, String> filters;
  private int searchId;
  private String impressionId;
  private String adId;
  private String country;
  private boolean prefetch;

  public RequestMetaData(int origin) {
    this.origin = origin;
  }

  public RequestMetaData<T> what(String what) {
    this.what = what;
    return this;
  }

  public RequestMetaData<T> page(String page) {
    this.page = page;
    return this;
  }

  public RequestMetaData<T> filters(Map<String, String> filters) {
    this.filters = filters;
    return this;
  }

  public RequestMetaData<T> searchId(int searchId) {
    this.searchId = searchId;
    return this;
  }

  public RequestMetaData<T> impressionId(String impressionId) {
    this.impressionId = impressionId;
    return this;
  }

  public RequestMetaData<T> adId(String adId) {
    this.adId = adId;
    return this;
  }

  public RequestMetaData<T> country(String country) {
    this.country = country;
    return this;
  }

  public RequestMetaData<T> prefetch(boolean prefetch) {
    this.prefetch = prefetch;
    return this;
  }

  public int getOrigin() {
    return origin;
  }

  public String getWhat() {
    return what;
  }

  public String getPage() {
    return page;
  }

  public Map<String, String> getFilters() {
    return filters;
  }

  public int getSearchId() {
    return searchId;
  }

  public String getImpressionId() {
    return impressionId;
  }

  public String getAdId() {
    return adId;
  }

  public String getCountry() {
    return country;
  }

  public boolean isPrefetch() {
    return prefetch;
  }
}
