/*
 * Drives the app's launch path with Robolectric one activity at a time. Each test builds an
 * activity and takes the intent it started from its shadow. It then builds the next activity from
 * that intent, so the chain of splash, consent, country pick and tab bar is checked without a real
 * task stack. What one step stores, such as the accepted policy and the chosen country, is read by
 * later steps. That is why a second splash in the same test goes straight to the tab bar. Tests
 * that skip consent write KEY_POLICY_ACCEPTED into the default shared preferences before building
 * anything.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.open;
import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.CarsApp;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.fragments.CarsFavoritesWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchesWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Start, consent and home through the app's own activities: the launcher asks for consent on a
 * first run, then for a served country unless the device is in one, then goes home with the search
 * form; later runs go straight home. Home's three tabs each show their screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

  /**
   * Wraps every test so the country list and country configs the launch path asks for get an
   * answer; AppServerRule.idle() is its hook for letting that work finish before views are read.
   */
  @Rule public final AppServerRule server = new AppServerRule();

  @Test
  public void firstRunAsksForConsentAndTheCountryThenGoesHomeAndLaterRunsGoStraightHome() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The consent screen is started for a result; the next assert reads the plain started-activity
    // queue, which Robolectric keeps separately, to check that consent was the first activity the
    // splash started.
    ShadowActivity.IntentForResult policy =
        shadowOf(splash).getNextStartedActivityForResult();
    assertEquals(CarsPolicyActivity.class.getName(), policy.intent.getComponent().getClassName());
    assertEquals(policy.intent, shadowOf(splash).getNextStartedActivity());

    // Built from the very intent the splash sent, so whatever the splash put on it reaches the
    // consent screen as in a real launch.
    CarsPolicyActivity consent =
        Robolectric.buildActivity(CarsPolicyActivity.class, policy.intent).setup().get();
    assertEquals(consent.getString(R.string.privacy_consent_dialog),
        ((TextView) consent.findViewById(R.id.policy_privacy)).getText().toString());
    assertEquals(consent.getString(R.string.gdpr_apps_continue_terms),
        ((TextView) consent.findViewById(R.id.policy_terms)).getText().toString());
    // Accepting finishes the consent screen with RESULT_OK, but Robolectric does not pass that
    // result between separate activity controllers, so it is handed to the splash by hand below.
    consent.findViewById(R.id.policy_accept).performClick();
    assertTrue(consent.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());

    // receiveResult replays the result into the splash against the original request intent; the
    // splash then finishes and starts the country screen.
    shadowOf(splash).receiveResult(policy.intent, Activity.RESULT_OK, null);
    assertTrue(splash.isFinishing());
    // the device (no SIM, en_US) is in no country the server serves: it offers those it serves
    DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
        shadowOf(splash).getNextStartedActivity()).setup().get();
    AppServerRule.idle();
    ListView countries = link.findViewById(R.id.countries_list);
    // The list's first entry comes from what the server serves, since the device's own country
    // matched none of them.
    assertEquals("United Kingdom", countries.getItemAtPosition(0));
    // Picking a country starts the tab bar, which AppScreens.open builds from that intent; its
    // shown fragment must be the search form.
    shadowOf(countries).performItemClick(0);
    CarsTabBarActivity tabBar = open(shadowOf(link).getNextStartedActivity());
    assertTrue(shown(tabBar) instanceof CarsSearchFormWithToolbarFragment);

    // A fresh splash reading the same preferences, with consent accepted and a country picked,
    // starts the tab bar directly.
    SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertEquals(CarsTabBarActivity.class.getName(),
        shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aFirstRunInAServedCountryGoesHomeWithItsCapitalInWhat() {
    Application app = RuntimeEnvironment.getApplication();
    // commit rather than apply, so the write is on disk before the splash reads it and consent is
    // skipped.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(PolicyActivity.KEY_POLICY_ACCEPTED, "true").commit();
    // A gb SIM puts the device in a served country, so the country screen starts the tab bar
    // itself with no list to pick from.
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
        .setSimCountryIso("gb");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    DeepLinkActivity link = Robolectric.buildActivity(DeepLinkActivity.class,
        shadowOf(splash).getNextStartedActivity()).setup().get();
    CarsTabBarActivity home = open(shadowOf(link).getNextStartedActivity());
    // The search field comes prefilled with the served country's capital, London for gb.
    assertEquals("London", ((TextView) home.findViewById(R.id.search_view)).getText().toString());
  }

  @Test
  public void theTabsSwitchBackReturnsToTheSearchTabAndSettingsAreInTheMenu() {
    Application app = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(PolicyActivity.KEY_POLICY_ACCEPTED, "true").commit();
    // Opened straight from its intent, skipping the splash, because consent is already stored.
    CarsTabBarActivity home = open(CarsTabBarActivity.getIntent(app));
    BottomNavigationTabbar tabs = home.findViewById(R.id.tab_bar);
    // Before the searches tab is opened its badge count reads -1; once opened it reads 0.
    assertEquals(-1, tabs.getBadgeCount(TabBarAdapter.TAB_SEARCHES));

    tabs.setSelectedItemId(R.id.tab_searches);
    assertTrue(shown(home) instanceof CarsSearchesWithToolbarFragment);
    assertEquals(0, tabs.getBadgeCount(TabBarAdapter.TAB_SEARCHES));
    tabs.setSelectedItemId(R.id.tab_favorites);
    assertTrue(shown(home) instanceof CarsFavoritesWithToolbarFragment);

    // Back from another tab returns to the search tab without finishing; the later Back, pressed
    // on the search tab, finishes home.
    home.onBackPressed();
    assertTrue(shown(home) instanceof CarsSearchFormWithToolbarFragment);
    assertEquals(TabBarAdapter.TAB_SEARCH, tabs.getSelectedTab());
    assertFalse(home.isFinishing());

    // clickMenuItem returns true when the options menu handled the item; settings starts
    // SettingsActivity as a separate activity.
    assertTrue(shadowOf(home).clickMenuItem(R.id.action_settings));
    assertEquals(SettingsActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void leavingTheConsentScreenWithoutAcceptingClosesTheApp() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    ShadowActivity.IntentForResult policy = shadowOf(splash).getNextStartedActivityForResult();
    // Cancelling consent makes the splash finish.
    shadowOf(splash).receiveResult(policy.intent, Activity.RESULT_CANCELED, null);
    assertTrue(splash.isFinishing());

    // Home opened directly checks consent too: with nothing stored it starts the consent screen
    // for a result, and a cancelled result finishes home as well.
    CarsTabBarActivity home = open(CarsTabBarActivity.getIntent(RuntimeEnvironment.getApplication()));
    ShadowActivity.IntentForResult gate = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(CarsPolicyActivity.class.getName(), gate.intent.getComponent().getClassName());
    shadowOf(home).receiveResult(gate.intent, Activity.RESULT_CANCELED, null);
    assertTrue(home.isFinishing());
  }

  @Test
  public void homeOffersTheServedCountryTheDeviceIsInAndRestartsThere() {
    Application app = RuntimeEnvironment.getApplication();
    // gb is stored under country_code as the chosen country, alongside consent.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(PolicyActivity.KEY_POLICY_ACCEPTED, "true")
        .putString("country_code", "gb").commit();
    CarsAppComponent graph = ((CarsApp) app).getComponent();
    // refresh() must succeed so the country configs know the served countries before home compares
    // them with the SIM.
    assertTrue(graph.provideCountryConfigs().refresh());
    // The SIM says ie, which differs from the stored gb, so home offers the switch in an
    // AlertDialog.
    shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
        .setSimCountryIso("ie");

    CarsTabBarActivity home = open(CarsTabBarActivity.getIntent(app));
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    // Accepting sets the country controller to ie; home then starts the splash and finishes, so
    // the app restarts under the new country.
    offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppServerRule.idle();

    assertEquals("ie", graph.provideCountryController().getCountry());
    assertEquals(SplashActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertTrue(home.isFinishing());
  }
}
