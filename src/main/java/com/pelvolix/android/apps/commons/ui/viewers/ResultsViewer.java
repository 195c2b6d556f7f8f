package com.pelvolix.android.apps.commons.ui.viewers;

import java.util.List;

/**
 * A results list as its presenter sees it.
 */
public interface ResultsViewer<A> {

  void showLoading();

  /** The first page of a search, of totalAds in all; hasMore when more pages follow. */
  void showAds(int totalAds, List<A> ads, boolean hasMore);

  /** A next page. */
  void addAds(List<A> ads, boolean hasMore);

  /** The search found nothing. */
  void showEmpty(String what);

  /** The first page could not be loaded. */
  void showError();

  /** The ad's marks (visited, favourite) changed. */
  void updateAd(A ad);

  /** Ads like the one with adId, to show under it. */
  void showRelatedAds(String adId, List<A> ads);
}
