package com.pelvolix.android.apps.commons.ui.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import javax.inject.Inject;

/**
 * Moves to places outside the app's own screens (the store page, the browser, the dialer), so it
 * needs no activity class of the app.
 */
public class CommonLimitedNavigator {

  static final String MARKET_URI = "market://details?id=";
  static final String STORE_WEB_URI = "https://play.google.com/store/apps/details?id=";

  protected final Context context;
  protected final Preferences preferences;
  protected final CountryConfigs countryConfigs;
  protected final SharedPreferences userPreferences;
  protected final PelvolixAdManager pelvolixAdManager;
  protected final ConnectivityManager connectivityManager;

  @Inject
  public CommonLimitedNavigator(@ForActivityContext Context context, Preferences preferences,
      CountryConfigs countryConfigs, @ForUserPreferences SharedPreferences userPreferences,
      PelvolixAdManager pelvolixAdManager, ConnectivityManager connectivityManager) {
    this.context = context;
    this.preferences = preferences;
    this.countryConfigs = countryConfigs;
    this.userPreferences = userPreferences;
    this.pelvolixAdManager = pelvolixAdManager;
    this.connectivityManager = connectivityManager;
  }

  /**
   * The app's page in the store app, or on the store's web site when no store app is installed.
   */
  public void goToAppStore() {
    String packageName = context.getPackageName();
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName)));
    } catch (ActivityNotFoundException e) {
      goToBrowser(STORE_WEB_URI + packageName);
    }
  }

  public void goToBrowser(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /**
   * The dialer with the number filled in; nothing happens for an empty number.
   */
  public void goToDialer(String phone) {
    if (phone == null || phone.trim().isEmpty()) {
      return;
    }
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
  }

  protected boolean hasInternetConnection() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * Outside an activity a new task is needed to start one.
   */
  protected void startActivity(Intent intent) {
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
