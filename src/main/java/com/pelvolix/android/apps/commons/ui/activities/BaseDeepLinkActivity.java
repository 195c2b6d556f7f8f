package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkController;
import com.pelvolix.android.apps.commons.detector.CountryDetector;
import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;

import javax.inject.Inject;

/**
 * Opened by a link (a resolved dynamic link, or one of the app's scheme), or with none by the
 * splash on a first run: once the consent screen has been accepted, and a country is known (the
 * device's, or else the one the user picks), it opens what the link points at (a search, or home)
 * and finishes.
 */
public abstract class BaseDeepLinkActivity extends BaseCommonActivity
    implements OnCountryChangedListener {

  /** The request code goToPolicy starts the consent screen with. */
  protected static final int POLICY_REQUEST = 0;
  static final String KEY_COUNTRY = "country_code";

  @Inject protected AttributionTracker attributionTracker;
  @Inject protected DeepLinkController deepLinkController;
  @Inject protected UserFunnelController userFunnelController;
  @Inject protected CountryDetector countryDetector;

  /** Starts the consent screen for a result, with request code POLICY_REQUEST. */
  protected abstract void goToPolicy();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_container);
    if (savedInstanceState != null) {
      return;
    }
    if (PolicyActivity.isAccepted(preferences)) {
      start();
    } else {
      goToPolicy();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == POLICY_REQUEST) {
      if (resultCode == RESULT_OK && PolicyActivity.isAccepted(preferences)) {
        start();
      } else {
        finish();
      }
    }
  }

  /** The country the user picked, when none was known. */
  @Override
  public void onCountryChanged(String country) {
    openLink();
  }

  private void start() {
    Uri link = getIntent().getData();
    attributionTracker.trackDeepLink(link);
    userFunnelController.reach(UserFunnelController.Step.OPEN);
    countryDetector.initCountry();
    if (preferences.getString(KEY_COUNTRY) == null && !hasCountry(link)) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.fragment_container, new CountriesFragment())
          .commit();
      return;
    }
    openLink();
  }

  private static boolean hasCountry(Uri link) {
    return link != null && link.isHierarchical() && link.getQueryParameter("country") != null;
  }

  private void openLink() {
    deepLinkController.openLink(getIntent().getData());
    finish();
  }
}
