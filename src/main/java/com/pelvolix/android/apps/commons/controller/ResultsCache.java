package com.pelvolix.android.apps.commons.controller;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the last pages of results (R) the ad controller gave, so that a page asked for again (on
 * going back to a list, or on opening a search that was just prefetched) shows at once without a
 * new call. Holds the last MAX_ENTRIES pages; clear() forgets them, e.g. when the ads may have
 * changed.
 */
public class ResultsCache<R> {

  static final int MAX_ENTRIES = 10;

  @SuppressWarnings("rawtypes")
  private final AdController adController;
  private final Map<String, R> results = new LinkedHashMap<String, R>(16, 0.75f, true) {
    @Override
    protected boolean removeEldestEntry(Map.Entry<String, R> eldest) {
      return size() > MAX_ENTRIES;
    }
  };

  @SuppressWarnings("rawtypes")
  public ResultsCache(AdController adController) {
    this.adController = adController;
  }

  /**
   * The page asked for: from the cache when it holds it, otherwise from the ad controller (and
   * then kept). Failures are passed on and not kept.
   */
  @SuppressWarnings("unchecked")
  public void getAds(RequestMetaData<?> requestMetaData, final ControllerCallback<R> callback) {
    final String key = key(requestMetaData);
    R cached;
    synchronized (results) {
      cached = results.get(key);
    }
    if (cached != null) {
      callback.onSuccess(cached);
      return;
    }
    adController.getAds(requestMetaData, new ControllerCallback<R>() {
      @Override
      public void onSuccess(R result) {
        synchronized (results) {
          results.put(key, result);
        }
        callback.onSuccess(result);
      }

      @Override
      public void onError() {
        callback.onError();
      }

      @Override
      public void onFail(int code) {
        callback.onFail(code);
      }
    });
  }

  public void clear() {
    synchronized (results) {
      results.clear();
    }
  }

  /** One key per distinct call: the same origin, text, page, search, ad and filters. */
  static String key(RequestMetaData<?> requestMetaData) {
    Map<String, String> filters = requestMetaData.getFilters() == null
        ? new TreeMap<String, String>() : new TreeMap<>(requestMetaData.getFilters());
    return requestMetaData.getOrigin() + "|" + requestMetaData.getWhat() + "|"
        + requestMetaData.getPage() + "|" + requestMetaData.getSearchId() + "|"
        + requestMetaData.getAdId() + "|" + requestMetaData.getCountry() + "|" + filters;
  }
}
