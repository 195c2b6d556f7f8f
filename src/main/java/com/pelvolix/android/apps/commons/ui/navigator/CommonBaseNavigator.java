package com.pelvolix.android.apps.commons.ui.navigator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Parcelable;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.ui.activities.AdPageActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;
import com.pelvolix.android.apps.commons.ui.activities.WebPageActivity;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.utils.RxUtils;

/**
 * Moves between the app's screens. The app names its activity classes through the get...Activity
 * methods; A is its ad type, Q its query type and R its results response.
 */
public abstract class CommonBaseNavigator<A extends Ad, Q extends Query, R>
    extends CommonLimitedNavigator implements Navigator {

  /** The query (a Parcelable) the tab bar screen opens its results with. */
  public static final String EXTRA_SEARCH_QUERY = "extra.search.query";
  /** Preference telling where the current search was opened from. */
  public static final String KEY_OPEN_FROM = "open_from";
  static final String OPEN_FROM_DEEPLINK = "deeplink";
  static final String OPEN_FROM_PUSH = "push";

  public CommonBaseNavigator(Context context, Preferences preferences,
      CountryConfigs countryConfigs, SharedPreferences userPreferences,
      PelvolixAdManager pelvolixAdManager, ConnectivityManager connectivityManager) {
    super(context, preferences, countryConfigs, userPreferences, pelvolixAdManager,
        connectivityManager);
  }

  protected abstract Class<?> getHomeActivity();

  protected abstract Class<?> getWebPageActivity();

  protected abstract Class<?> getAdPageActivity();

  protected abstract Class<?> getFiltersActivity();

  protected abstract Class<?> getSettingsActivity();

  protected abstract Class<?> getTabBarActivity();

  public abstract Intent getSplash(Context context);

  /** The intent the splash screen ends with, into the home screen. */
  public abstract Intent getHomeStartIntent(Context context);

  public abstract void goToMap();

  public abstract void goToRelatedAdsCollection(Context context);

  /** The advanced filters of the results in the response. */
  public abstract void goToFilters(R response);

  @Override
  public void goToHome() {
    Intent intent = new Intent(context, getHomeActivity());
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  @Override
  public void openSplash() {
    startActivity(getSplash(context));
  }

  @Override
  public void goToSettings() {
    startActivity(new Intent(context, getSettingsActivity()));
  }

  /**
   * The results of a search opened from a link, in a fresh task.
   */
  public void openDeeplink(Q query) {
    openSearch(query, OPEN_FROM_DEEPLINK);
  }

  /**
   * The results of a search opened from a notification, in a fresh task.
   */
  public void openPush(Q query) {
    openSearch(query, OPEN_FROM_PUSH);
  }

  /**
   * The ad's page, for a caller that waits for no outcome (query may be null).
   */
  public void goToDetail(A ad, Q query) {
    goToDetail(ad, query, new Callback<Void, Void>() {
      @Override public void success(Void success) {
      }

      @Override public void fail(Void failure) {
      }
    });
  }

  /**
   * The ad's page, with the search it was found by (query may be null). The callback hears
   * success once the page is started, or fail when it cannot be.
   */
  public void goToDetail(A ad, Q query, Callback<Void, Void> callback) {
    Intent intent = new Intent(context, getAdPageActivity());
    intent.putExtras(AdPageActivity.getBundle(ad));
    if (query != null) {
      intent.putExtras(AdPageActivity.getBundle(query));
    }
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      callback.fail(null);
      return;
    }
    callback.success(null);
  }

  /**
   * The ad's page on its source site, inside the app. The click goes through the server's
   * redirect first, which counts it and tells where the ad leads now; when the redirect fails the
   * page opens at url.
   */
  public void goToWebView(final A ad, final String url, Q query) {
    String impressionId = query == null ? null : query.getImpressionId();
    RxUtils.run(pelvolixAdManager.redirect(ad, impressionId),
        redirected -> openWebPage(ad, redirected),
        error -> openWebPage(ad, url));
  }

  public void goToPhotoGallery(A ad) {
    startActivity(PhotoSlideActivity.getIntent(context, ad));
  }

  public void goToDialer(A ad) {
    goToDialer(getPhone(ad));
  }

  /**
   * The number to call for the ad; null when it has none.
   */
  protected String getPhone(A ad) {
    return ad instanceof CarsAd ? ((CarsAd) ad).getPhone() : null;
  }

  /**
   * The web page shows the ad's URL, so the URL to open is set on the ad.
   */
  private void openWebPage(A ad, String url) {
    if (url != null) {
      ad.setUrl(url);
    }
    Intent intent = new Intent(context, getWebPageActivity());
    intent.putExtras(WebPageActivity.getBundle(ad, getImage(ad)));
    startActivity(intent);
  }

  /**
   * The URL of the ad's picture shown while its web page loads; null when it has none.
   */
  protected String getImage(A ad) {
    if (!(ad instanceof CarsAd)) {
      return null;
    }
    PhotoFormats photos = ((CarsAd) ad).getPhotoFormats();
    return photos == null || photos.getMedium() == null ? null : photos.getMedium().getUrl();
  }

  private void openSearch(Q query, String openFrom) {
    preferences.set(KEY_OPEN_FROM, openFrom);
    Intent intent = new Intent(context, getTabBarActivity());
    intent.putExtra(EXTRA_SEARCH_QUERY, (Parcelable) query);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }
}
