/*
 * Adapts the shared ad page presenter to car ads by sending each hook to a controller or to the
 * navigator: contact state goes to the ad controller, favourites to the favourite controller, and
 * screen changes to the navigator. Loading a single ad and fetching related ads both go through
 * the ad controller with request metadata, and related requests reuse the page query's filters.
 * openRelatedAdDetails shows a loading state before navigating and clears it on either outcome,
 * adding a redirect error on failure. The navigator goes to the superclass and is also kept here.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.AdPagePresenter;
import com.pelvolix.android.apps.commons.utils.Callback;

import java.util.HashMap;
import java.util.Map;

public class CarsAdPagePresenter
    extends AdPagePresenter<CarsAd, CarsQuery, CarsAdsResponse, CarsAdResponse> {

  /**
   * The same instance is handed to the superclass; this field keeps it typed as CarsNavigator for
   * the car-specific calls such as goToDialer and goToPhotoGallery.
   */
  private final CarsNavigator navigator;
  private final AdController adController;
  private final FavoriteController favoriteController;

  public CarsAdPagePresenter(Context context,
                             EventTracker tracker,
                             AttributionTracker attributionTracker,
                             ApiRequestManager requestManager,
                             AdController adController,
                             FavoriteController favoriteController,
                             CarsNavigator navigator,
                             ReportAdController reportAdController,
                             Bus bus,
                             Shares shares,
                             Gson gson) {
    super(context, tracker, attributionTracker, requestManager, reportAdController, navigator,
        bus, shares, gson);

    this.navigator = navigator;
    this.adController = adController;
    this.favoriteController = favoriteController;
  }

  @Override
  protected void addContacted(CarsAd ad, final ControllerCallback<CarsAd> callback) {
    adController.addContacted(ad, callback);
  }

  @Override
  protected boolean isContacted(CarsAd ad) {
    return adController.isContacted(ad);
  }

  @Override
  protected boolean isFavorite(CarsAd ad) {
    return favoriteController.isFavorite(ad);
  }

  @Override
  protected void toggleFavorite(CarsAd ad, final Ad.OnAdChangedListener<CarsAd> listener) {
    // Only onSuccess is overridden, so the listener is told about the ad the controller hands back
    // after the toggle, not the ad passed in.
    favoriteController.toggleFavorite(ad, new ControllerCallback<CarsAd>() {
      @Override
      public void onSuccess(CarsAd ad) {
        listener.onAdChanged(ad);
      }
    });
  }

  @Override
  protected void callToRequestInfo(CarsAd ad) {
    navigator.goToDialer(ad);
  }

  @Override
  protected void goToWebView(CarsAd ad, int elementIndexClicked) {
    // query is the inherited field, the same one getRelated reads its filters from, and is passed
    // along with the ad's own URL.
    navigator.goToWebView(ad, ad.getUrl(), query);
  }

  @Override
  protected void photosClicked(CarsAd ad) {
    navigator.goToPhotoGallery(ad);
  }

  @Override
  protected void loadAd(CarsAd ad, ControllerCallback<CarsAdResponse> callback) {
    // Request type 1: single ad
    adController.getAd(new RequestMetaData<CarsAd>(1)
        .adId(ad.getId())
        .country(ad.getCountry()), callback);
  }

  @Override
  protected void getRelated(String adId,String impressionId, ControllerCallback<CarsAdsResponse> callback) {
    // The related request reuses the current query's filters and puts per_page at 5 into that map.
    // Any per_page the query carried is replaced, so related results come five at a time.
    // A page opened without a search (favourites, push, deep link) asks with no filters.
    Map<String, String> filters = query != null ? query.getFilters(gson) : new HashMap<>();
    filters.put("per_page", String.valueOf(5));
    // Request type 2: related ads
    adController.getAds(new RequestMetaData<CarsAd>(2)
        .adId(adId)
        .impressionId(impressionId)
        .filters(filters), callback);
  }

  @Override
  public void openRelatedAdDetails(CarsAd ad) {
    // hideLoading runs in both the success and the fail branch, so each showLoading here is
    // matched by one hide once the navigator reports back.
    viewer.showLoading();
    navigator.goToDetail(ad, query, new Callback<Void, Void>() {
      @Override
      public void success(Void success) {
        viewer.hideLoading();
      }

      @Override
      public void fail(Void error) {
        viewer.hideLoading();
        viewer.showRedirectError();
      }
    });
  }
}
