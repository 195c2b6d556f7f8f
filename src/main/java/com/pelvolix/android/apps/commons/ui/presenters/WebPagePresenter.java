package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.WebPageViewer;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The page of an ad on its source site (the clickout): it loads the ad's URL and offers sharing,
 * reporting and opening the page in the browser. Each visit is counted in the user preferences;
 * when the user leaves the page of their visits the app-rating question is due (see
 * AppRaterDialog), an onboarded user is asked it.
 */
public class WebPagePresenter {

  static final String ORIGIN = "screen.webpage";
  static final String LABEL_BROWSER = "click.open_in_browser";
  static final String LABEL_REPORT = "click.report";

  private final Context context;
  private final EventTracker eventTracker;
  private final OnBoardStatus onBoardStatus;
  private final ReportAdController reportAdController;
  private final Shares shares;
  private final SharedPreferences userPreferences;
  private final CommonBaseNavigator<?, ?, ?> navigator;
  private final SourcesController sourcesController;
  private final AbTestManager abTestManager;
  private final CompositeDisposable subscriptions = new CompositeDisposable();

  private WebPageViewer viewer;
  private Ad ad;

  public WebPagePresenter(Context context, EventTracker eventTracker, OnBoardStatus onBoardStatus,
      ReportAdController reportAdController, Shares shares, SharedPreferences userPreferences,
      CommonBaseNavigator<?, ?, ?> navigator, SourcesController sourcesController,
      AbTestManager abTestManager) {
    this.context = context;
    this.eventTracker = eventTracker;
    this.onBoardStatus = onBoardStatus;
    this.reportAdController = reportAdController;
    this.shares = shares;
    this.userPreferences = userPreferences;
    this.navigator = navigator;
    this.sourcesController = sourcesController;
    this.abTestManager = abTestManager;
  }

  public void init(WebPageViewer viewer, Ad ad) {
    this.viewer = viewer;
    this.ad = ad;
    viewer.showTitle(ad.getTitle());
    viewer.showSource(ad.getSource());
    viewer.loadUrl(ad.getUrl());
    userPreferences.edit().putInt(AppRaterDialog.KEY_CLICKOUTS,
        userPreferences.getInt(AppRaterDialog.KEY_CLICKOUTS, 0) + 1).apply();
  }

  public void shareClicked() {
    shares.shareAd(ad, ORIGIN);
  }

  public void openInBrowserClicked() {
    eventTracker.click(ORIGIN, LABEL_BROWSER);
    navigator.goToBrowser(ad.getUrl());
  }

  public void reportClicked(int reasonId) {
    eventTracker.click(ORIGIN, LABEL_REPORT);
    subscriptions.add(AdReports.send(reportAdController, ad.getId(), reasonId, viewer));
  }

  /**
   * The user leaves the page: an onboarded user due for the rating question is asked it.
   */
  public void pageClosed() {
    subscriptions.clear();
    if (onBoardStatus.isOnBoardCompleted() && AppRaterDialog.isTimeToAsk(userPreferences)) {
      context.startActivity(new Intent(context, AppRateActivity.class));
    }
  }
}
