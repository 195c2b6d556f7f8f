package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.AdPageViewer;
import com.squareup.otto.Bus;

import java.net.HttpURLConnection;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The ad page: shows the ad it was opened with, loads its current version and the ads related to
 * it, and answers the user's actions on it (favourite, call, the source page, photos, share,
 * report, contact form). The vertical says how each action is done.
 */
public abstract class AdPagePresenter<A extends Ad, Q extends Query, R extends AdsResponse<A>,
    AR extends AdResponse<A>> {

  static final String ORIGIN = "screen.adpage";
  static final String LABEL_FAVORITE = "click.favorite";
  static final String LABEL_CALL = "click.call";
  static final String LABEL_CLICKOUT = "click.clickout";
  static final String LABEL_PHOTOS = "click.photos";
  static final String LABEL_REQUEST_INFO = "click.request_info";
  static final String LABEL_REPORT = "click.report";
  static final String LABEL_RELATED = "click.related_ad";

  protected final Context context;
  protected final EventTracker eventTracker;
  protected final AttributionTracker attributionTracker;
  protected final ApiRequestManager apiRequestManager;
  protected final ReportAdController reportAdController;
  protected final CommonBaseNavigator<A, Q, R> navigator;
  protected final Bus bus;
  protected final Shares shares;
  protected final Gson gson;
  private final CompositeDisposable subscriptions = new CompositeDisposable();

  protected AdPageViewer<A> viewer;
  protected A ad;
  /** The search the ad was found by; null when the page was not opened from results. */
  protected Q query;

  public AdPagePresenter(Context context, EventTracker eventTracker,
      AttributionTracker attributionTracker, ApiRequestManager apiRequestManager,
      ReportAdController reportAdController, CommonBaseNavigator<A, Q, R> navigator, Bus bus,
      Shares shares, Gson gson) {
    this.context = context;
    this.eventTracker = eventTracker;
    this.attributionTracker = attributionTracker;
    this.apiRequestManager = apiRequestManager;
    this.reportAdController = reportAdController;
    this.navigator = navigator;
    this.bus = bus;
    this.shares = shares;
    this.gson = gson;
  }

  protected abstract void addContacted(A ad, ControllerCallback<A> callback);

  protected abstract boolean isContacted(A ad);

  /** Whether the ad is among the favourites stored on the device. */
  protected abstract boolean isFavorite(A ad);

  protected abstract void toggleFavorite(A ad, Ad.OnAdChangedListener<A> listener);

  protected abstract void callToRequestInfo(A ad);

  protected abstract void goToWebView(A ad, int elementIndexClicked);

  protected abstract void photosClicked(A ad);

  protected abstract void loadAd(A ad, ControllerCallback<AR> callback);

  protected abstract void getRelated(String adId, String impressionId,
      ControllerCallback<R> callback);

  public abstract void openRelatedAdDetails(A ad);

  /**
   * Shows the ad as it was given at once, then its current version from the server (or that it is
   * gone), then the ads related to it.
   */
  public void init(AdPageViewer<A> viewer, A ad, Q query) {
    this.viewer = viewer;
    this.ad = ad;
    this.query = query;
    ad.setFavorite(isFavorite(ad));
    viewer.showAd(ad);
    viewer.showFavorite(ad.isFavorite());
    if (isContacted(ad)) {
      viewer.showContacted();
    }
    viewer.showLoading();
    loadAd(ad, new ControllerCallback<AR>() {
      @Override
      public void onSuccess(AR response) {
        A loaded = response.getAd();
        loaded.setFavorite(AdPagePresenter.this.ad.isFavorite());
        loaded.setVisited(AdPagePresenter.this.ad.isVisited());
        AdPagePresenter.this.ad = loaded;
        AdPagePresenter.this.viewer.hideLoading();
        AdPagePresenter.this.viewer.showAd(loaded);
        loadRelated(loaded);
      }

      @Override
      public void onFail(int code) {
        AdPagePresenter.this.viewer.hideLoading();
        if (code == HttpURLConnection.HTTP_NOT_FOUND) {
          AdPagePresenter.this.viewer.showExpired();
        } else {
          AdPagePresenter.this.viewer.showLoadError();
        }
      }

      @Override
      public void onError() {
        AdPagePresenter.this.viewer.hideLoading();
        AdPagePresenter.this.viewer.showLoadError();
      }
    });
  }

  private void loadRelated(A loaded) {
    getRelated(loaded.getId(), query == null ? null : query.getImpressionId(),
        new ControllerCallback<R>() {
          @Override
          public void onSuccess(R response) {
            viewer.showRelated(response.getAds());
          }
        });
  }

  public A getAd() {
    return ad;
  }

  public void favoriteClicked() {
    eventTracker.click(ORIGIN, LABEL_FAVORITE);
    toggleFavorite(ad, changed -> {
      ad = changed;
      viewer.showFavorite(changed.isFavorite());
    });
  }

  /** The user calls the seller: the dialer opens and the ad counts as contacted. */
  public void callClicked() {
    eventTracker.click(ORIGIN, LABEL_CALL);
    callToRequestInfo(ad);
    markContacted();
  }

  /** The ad's source page; index tells which element of the page was tapped. */
  public void goToWebClicked(int elementIndexClicked) {
    eventTracker.click(ORIGIN, LABEL_CLICKOUT);
    attributionTracker.trackClickout();
    goToWebView(ad, elementIndexClicked);
  }

  public void photoClicked() {
    eventTracker.click(ORIGIN, LABEL_PHOTOS);
    photosClicked(ad);
  }

  public void shareClicked() {
    shares.shareAd(ad, ORIGIN);
  }

  public void requestInfoClicked() {
    eventTracker.click(ORIGIN, LABEL_REQUEST_INFO);
    viewer.showRequestInfo(ad);
  }

  /** The contact form reached the seller. */
  public void requestInfoSent() {
    markContacted();
  }

  /**
   * Sends the report with the reason the user picked; the viewer is told whether the server took
   * it.
   */
  public void reportClicked(int reasonId) {
    eventTracker.click(ORIGIN, LABEL_REPORT);
    subscriptions.add(AdReports.send(reportAdController, ad.getId(), reasonId, viewer));
  }

  public void relatedAdClicked(A related) {
    eventTracker.click(ORIGIN, LABEL_RELATED);
    openRelatedAdDetails(related);
  }

  /** Stops the calls under way; the viewer is gone. */
  public void destroy() {
    subscriptions.clear();
  }

  private void markContacted() {
    addContacted(ad, new ControllerCallback<A>() {
      @Override
      public void onSuccess(A contacted) {
        viewer.showContacted();
      }
    });
  }
}
