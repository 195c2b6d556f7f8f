/*
 * Tests the settings screen. Choosing a country changes the country controller and restarts the
 * tab bar. Switching off a saved search's notifications is stored locally and then synced to the
 * server. The test drives the sync itself: confirming the dialog stores the change and queues
 * SearchesSyncService, the test runs that intent, and then it reads the user's searches back from
 * the server over HTTP.
 */
package com.pelvolix.android.apps.cars.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.activities.SettingsActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.services.SearchesSyncService;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen: the country searched in, and the notifications of saved searches.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  @Rule public final AppServerRule server = new AppServerRule();

  private CarsAppComponent component;
  private SettingsActivity settings;

  @Before
  public void setUp() {
    // Pages.component sets the country to gb, so choosing Ireland is a real change.
    component = Pages.component();
    settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
  }

  @Test
  public void anotherCountryIsTheOneSearchedIn() {
    // Clicking the country setting shows the list of countries; idling lets the list fill.
    settings.findViewById(R.id.settings_country).performClick();
    AppServerRule.idle();
    ListView countries = settings.findViewById(R.id.countries_list);
    // The list is searched by display name rather than a fixed position; ireland stays -1 if no
    // item matches, and the last match wins if there are several.
    int ireland = -1;
    for (int i = 0; i < countries.getCount(); i++) {
      if (countries.getItemAtPosition(i).equals("Ireland")) {
        ireland = i;
      }
    }
    shadowOf(countries).performItemClick(ireland);

    // Choosing the country sets the code to ie and also starts the tab bar activity.
    assertEquals("ie", component.provideCountryController().getCountry());
    Intent home = Pages.nextStarted();
    assertEquals(CarsTabBarActivity.class.getName(), home.getComponent().getClassName());
  }

  @Test
  @SuppressWarnings("unchecked")
  public void searchNotificationsTurnedOffAreKeptAndSentToTheServer() throws Exception {
    CarsQuery query = new CarsQuery();
    query.setWhat("golf");
    query.setCountry("gb");
    SearchesRepository<CarsQuery> searches = component.provideSearchesRepository();
    // Saved manually, so it appears in the notification settings with its switch on.
    searches.addSearch(query, SearchesRepository.SAVE_MODE_MANUAL);

    settings.findViewById(R.id.settings_notifications).performClick();
    AppServerRule.idle();
    // Child 0 of the switch container is the switch for the golf search saved above.
    SwitchCompat golf = (SwitchCompat) ((android.view.ViewGroup)
        settings.findViewById(R.id.notification_settings_searches)).getChildAt(0);
    assertTrue(golf.isChecked());
    // Switching off asks for confirmation, and the change applies only after the positive button.
    golf.performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
        .performClick();
    AppServerRule.idle();

    List<Search<CarsQuery>> kept = searches.getSearches();
    // The search is kept locally but marked inactive, not deleted.
    assertFalse(kept.get(0).getSearchMetadata().isActive());
    // The change queues the sync service rather than calling the server; the test runs the queued
    // intent with buildIntentService so the upload happens before the check.
    Intent sync = shadowOf(AppServerRule.app()).getNextStartedService();
    assertEquals(SearchesSyncService.class.getName(), sync.getComponent().getClassName());
    Robolectric.buildIntentService(SearchesSyncService.class, sync).create().handleIntent();
    // The server keeps searches by the user_id stored in the default preferences, so reading them
    // back by that id shows whether the inactive flag arrived.
    String userId = component.provideDefaultSharedPreferences().getString("user_id", null);
    URL saved = new URL(AppServerRule.apiBaseUrl() + "searches?user_id=" + userId);
    try (InputStream in = saved.openStream()) {
      String onServer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(onServer, onServer.contains("\"active\":false"));
    }
  }
}
