package com.pelvolix.android.apps.commons.ui.presenters;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Decides where the app starts: the consent screen until the user has accepted it, then the link
 * the app was opened with, or else home. While no country is chosen it reads the countries the
 * server serves, then goes the link's way, which takes the device's country when served, or else
 * offers the list of those served, then home.
 */
public class SplashPresenter extends EmptyPresenter {

  static final String KEY_COUNTRY = "country_code";

  public interface Viewer {
    void showPolicy();

    void openDeepLink();

    void openHome();

    void close();
  }

  private final Preferences preferences;
  private final CountryConfigs countryConfigs;
  private Viewer viewer;
  private boolean hasDeepLink;

  @Inject
  public SplashPresenter(Preferences preferences, CountryConfigs countryConfigs) {
    this.preferences = preferences;
    this.countryConfigs = countryConfigs;
  }

  public void init(Viewer viewer, boolean hasDeepLink) {
    this.viewer = viewer;
    this.hasDeepLink = hasDeepLink;
  }

  @Override
  public void start() {
    super.start();
    if (PolicyActivity.isAccepted(preferences)) {
      route();
    } else {
      viewer.showPolicy();
    }
  }

  /**
   * The answer of the consent screen: leaving it without accepting closes the app.
   */
  public void onPolicyResult(boolean accepted) {
    if (accepted && PolicyActivity.isAccepted(preferences)) {
      route();
    } else {
      viewer.close();
    }
  }

  private void route() {
    if (hasDeepLink) {
      viewer.openDeepLink();
    } else if (preferences.getString(KEY_COUNTRY) != null) {
      viewer.openHome();
    } else {
      RxUtils.run(Observable.fromCallable(countryConfigs::refresh),
          read -> viewer.openDeepLink(), error -> viewer.openDeepLink());
    }
  }
}
