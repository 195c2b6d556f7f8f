/*
 * Tests how outside entries land in the app. DeepLinkActivity turns a link into a started
 * CarsTabBarActivity that carries a CarsQuery under CommonBaseNavigator.EXTRA_SEARCH_QUERY, and
 * PushActivity does the same from notification data. Each entry activity is built and set up, the
 * app is idled, and the started intent is checked by searchOf. Policy acceptance must be stored
 * first; without it the first activity started is the consent screen.
 */
package com.pelvolix.android.apps.cars.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsPolicyActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.activities.DeepLinkActivity;
import com.pelvolix.android.apps.cars.ui.activities.PushActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Deep links and opened notifications: links and pushes open the results of their search.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkAndPushTest {

  @Rule public final AppServerRule server = new AppServerRule();

  private CarsAppComponent component;

  @Before
  public void setUp() {
    component = Pages.component();
  }

  /**
   * Builds the entry activity for a VIEW intent of the link and idles. It returns the activity
   * that was started, or null if none was.
   */
  private static Intent openLink(String link) {
    Robolectric.buildActivity(DeepLinkActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
    AppServerRule.idle();
    return Pages.nextStarted();
  }

  /**
   * Fails unless the intent opens the tab bar. It returns the query extra, which is null when the
   * entry names no search.
   */
  private static CarsQuery searchOf(Intent intent) {
    assertEquals(CarsTabBarActivity.class.getName(), intent.getComponent().getClassName());
    return intent.getParcelableExtra(CommonBaseNavigator.EXTRA_SEARCH_QUERY);
  }

  @Test
  public void searchLinksOpenTheirSearchAndOtherLinksHome() {
    // Must come before the links, or they would open the consent screen first.
    PolicyActivity.setAccepted(Pages.preferences(component));

    // This link passes the search text as what_d and the country as country. Opening it also
    // switches the app's current country from gb to ie.
    CarsQuery dynamic = searchOf(
        openLink("https://pelvolix.page.link/cod.search_cars?country=ie&what_d=golf"));
    assertEquals("golf", dynamic.getWhat());
    assertEquals("ie", dynamic.getCountry());
    assertEquals("ie", component.provideCountryController().getCountry());

    // The app's own scheme names the search text what rather than what_d.
    CarsQuery own = searchOf(openLink("pelvolixcars://search?country=gb&what=bmw"));
    assertEquals("bmw", own.getWhat());
    assertEquals("gb", own.getCountry());

    // A link to an ad rather than a search still opens the tab bar, but with no search query.
    assertNull(searchOf(openLink("https://pelvolix.page.link/cod.ad_cars?id=c1001")));
  }

  @Test
  public void consentComesFirst() {
    // No policy acceptance is stored here, so the link goes to the consent screen instead of the
    // results.
    Intent first = openLink("pelvolixcars://search?country=gb&what=bmw");
    assertEquals(CarsPolicyActivity.class.getName(), first.getComponent().getClassName());
  }

  @Test
  public void pushOpensTheResultsOfItsCountryAndNoDataOpensHome() {
    // A SERP push for ie; its id is carried into the query as the push notification id.
    PushNotificationData data = new PushNotificationData();
    data.setId("push-7");
    data.setCountry("ie");
    data.setPageType(PushNotificationData.PageType.SERP);
    Robolectric.buildActivity(PushActivity.class,
        PushActivity.getIntent(AppServerRule.app(), data, "CarsNotif SERP")).setup();
    CarsQuery query = searchOf(Pages.nextStarted());
    assertEquals("ie", query.getCountry());
    assertEquals("push-7", query.getPushNotificationId());
    // The push also stores its country in preferences under country_code.
    assertEquals("ie", Pages.preferences(component).getString("country_code"));

    // An intent with no notification data opens the tab bar with no search. The second nextStarted
    // returning null shows that exactly one activity was started.
    Robolectric.buildActivity(PushActivity.class,
        new Intent(AppServerRule.app(), PushActivity.class)).setup();
    assertNull(searchOf(Pages.nextStarted()));
    assertNull(Pages.nextStarted());
  }
}
