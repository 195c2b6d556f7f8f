package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;

/**
 * What the ad page presenter shows: the ad, its state and the answers of the user's actions.
 */
public interface AdPageViewer<A extends Ad> extends ReportAdViewer {

  void showLoading();

  void hideLoading();

  void showAd(A ad);

  /** The server no longer has the ad. */
  void showExpired();

  void showLoadError();

  void showRelated(List<A> ads);

  void showFavorite(boolean favorite);

  /** The user has called or written to the seller of this ad. */
  void showContacted();

  void showRequestInfo(A ad);

  /** A related ad could not be opened. */
  void showRedirectError();
}
