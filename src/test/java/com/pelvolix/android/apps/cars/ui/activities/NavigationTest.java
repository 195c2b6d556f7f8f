/*
 * Calls the tab bar activity's navigator directly and checks the intents it starts, reading them
 * from the activity shadow. The started activities themselves are not run, except the linked
 * results. Each test starts from a home built in setUp with consent already stored. A deep link
 * must start a task that clears the old one and record in shared preferences where the app was
 * opened from. A clickout takes the URL the server resolves for the ad, or keeps the ad's own URL.
 * The ad page receives the ad and the query as parcelable extras and reports through a Callback.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.open;
import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;


import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.fragments.CarsResultsListWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormWithToolbarFragment;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.activities.AdPageActivity;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.activities.WebPageActivity;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.utils.Callback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The navigator home's screens use: a linked search opens home's results in a fresh task (Back
 * returns to the search tab); the clickout follows the server's redirect, or the ad's URL when
 * the server no longer has the ad; the ad page gets the ad and its search.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

  /**
   * Answers the clickout lookups the navigator makes by ad id.
   */
  @Rule public final AppServerRule server = new AppServerRule();

  private Application app;
  /**
   * Rebuilt in setUp for each test; its navigator field is what the tests drive.
   */
  private CarsTabBarActivity home;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Consent is stored before opening so home does not start the consent screen first.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(PolicyActivity.KEY_POLICY_ACCEPTED, "true").commit();
    home = open(CarsTabBarActivity.getIntent(app));
  }

  @Test
  public void linkedSearchOpensResultsInAFreshTaskAndBackReturnsToTheSearchTab() {
    CarsQuery query = new CarsQuery();
    query.setWhat("Ford");
    query.setCountry("gb");
    home.navigator.openDeeplink(query);

    Intent linked = shadowOf(home).getNextStartedActivity();
    // Exactly these two flags: NEW_TASK with CLEAR_TASK drops the existing task, so the linked
    // results begin a task of their own.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
        linked.getFlags());
    // The navigator records deeplink under KEY_OPEN_FROM before starting the activity.
    assertEquals("deeplink", PreferenceManager.getDefaultSharedPreferences(app)
        .getString(CommonBaseNavigator.KEY_OPEN_FROM, null));
    CarsTabBarActivity results = open(linked);
    assertTrue(shown(results) instanceof CarsResultsListWithToolbarFragment);
    // Back from the linked results keeps the same activity and shows the search form instead of
    // finishing.
    results.onBackPressed();
    assertTrue(shown(results) instanceof CarsSearchFormWithToolbarFragment);
  }

  @Test
  public void clickoutFollowsTheRedirectAndTheAdPageGetsTheAdAndItsSearch() {
    // For the known id c1001 the ad passed on carries a URL containing that id; for the id gone it
    // keeps the URL it was given.
    home.navigator.goToWebView(ad("c1001"), "http://localhost/old", null);
    CarsAd redirected = shadowOf(home).getNextStartedActivity()
        .getParcelableExtra(WebPageActivity.EXTRA_AD);
    assertTrue(redirected.getUrl().contains("c1001"));
    home.navigator.goToWebView(ad("gone"), "http://localhost/old", null);
    CarsAd gone = shadowOf(home).getNextStartedActivity()
        .getParcelableExtra(WebPageActivity.EXTRA_AD);
    assertEquals("http://localhost/old", gone.getUrl());

    CarsQuery query = new CarsQuery();
    query.setWhat("Ford");
    List<String> outcome = new ArrayList<>();
    // The callback records each outcome, so the test can check that success was called exactly
    // once and failure not at all.
    home.navigator.goToDetail(ad("c1001"), query, new Callback<Void, Void>() {
      @Override public void success(Void success) {
        outcome.add("opened");
      }

      @Override public void fail(Void failure) {
        outcome.add("failed");
      }
    });
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(CarsAdPageActivity.class.getName(), page.getComponent().getClassName());
    assertEquals("c1001", ((CarsAd) page.getParcelableExtra(AdPageActivity.EXTRA_AD)).getId());
    assertEquals("Ford",
        ((CarsQuery) page.getParcelableExtra(AdPageActivity.EXTRA_QUERY)).getWhat());
    assertEquals(1, outcome.size());
    assertEquals("opened", outcome.get(0));
  }

  /**
   * The ad's URL equals the old URL given to goToWebView, so the gone case shows as the URL
   * staying unchanged.
   */
  private static CarsAd ad(String id) {
    CarsAd ad = new CarsAd();
    ad.setId(id);
    ad.setTitle("Ford Focus");
    ad.setUrl("http://localhost/old");
    return ad;
  }
}
