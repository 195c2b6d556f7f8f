package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.filters.Filter;

import java.util.List;

/**
 * The advanced search form as its presenter sees it.
 */
public interface BaseFilterSearchFormViewer<Q> {

  /** The server answered for this query (its filters and count follow). */
  void onSuccessLoadedFilters(Q query);

  void showFilters(List<Filter> filters);

  void showTotalAds(int totalAds);

  void showLoading();

  void hideLoading();
}
