/*
 * Checks the saved-searches tab, tab index 1: searches run from the results or from the home form
 * are stored in the app's database, listed under a header row, run again on a tap, deleted, synced
 * to the server by SearchesSyncService, and kept with the country they ran in. openTab reselects
 * the tab each time and returns every laid-out row, header included at index 0. Searches are dated
 * to the second, so the tests wait a second between runs whose order matters. A started sync
 * service is only recorded, so each test builds it from the recorded intent and handles it by
 * hand.
 */
package com.pelvolix.android.apps.cars.ui.lists;

import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.tracker.AttributionAndCrashTest;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.services.SearchesSyncService;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The saved searches tab against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchesTabTest {

  @Rule public final AppScreens app = new AppScreens();

  private CarsTabBarActivity home;

  @Before
  public void setUp() {
    home = app.openHome().get();
  }

  /**
   * A null price leaves that bound unset, as in the leeds runs.
   */
  private void run(String what, Integer priceMin, Integer priceMax) {
    CarsQuery query = AppScreens.query(what);
    query.setPriceMin(priceMin);
    query.setPriceMax(priceMax);
    home.showSerp(query);
    AppScreens.idle();
  }

  private List<View> openTab() {
    BottomNavigationTabbar bar = home.findViewById(R.id.tab_bar);
    // Menu item 1 is the searches tab; selecting it again refreshes the list before it is read.
    bar.setSelectedItemId(bar.getMenu().getItem(1).getItemId());
    AppScreens.idle();
    RecyclerView list = home.findViewById(R.id.searches_list);
    AppScreens.layout(list, 4000);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(list.getChildAt(i));
    }
    return rows;
  }

  /** A search from the home form, whose query names no country. */
  private static void runFromTheForm(String what) {
    // The query has no country, unlike AppScreens.query, because the home form's query does not
    // set one.
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    // The form's search event is posted on the app's Otto bus, the same way the form itself would
    // post it, instead of going through its views.
    AppScreens.app().getComponent().provideOttoBus()
        .post(new SearchFormFragment.SearchEvent(query));
    AppScreens.idle();
  }

  /** Searches are dated to the second: the next one is run a second later. */
  private static void nextSecond() throws InterruptedException {
    Thread.sleep(1000);
  }

  @Test
  public void searchesRunAreListedATapRunsOneAndDeleteRemovesIt() throws Exception {
    run("london", 5000, 15000);
    nextSecond();
    run("leeds", null, null);

    List<View> rows = openTab();
    // Three rows: the header first, then the two searches, newest first.
    assertEquals(3, rows.size());
    assertEquals("No new cars since last time", ((TextView) rows.get(0)).getText().toString());
    assertEquals("leeds", text(rows.get(1), R.id.search_title));
    // Matches both "1 second ago" and, for example, "3 seconds ago".
    assertTrue(text(rows.get(1), R.id.search_date).matches("\\d+ seconds? ago"));
    View london = rows.get(2);
    assertEquals("london", text(london, R.id.search_title));
    ViewGroup chips = london.findViewById(R.id.search_filters);
    assertEquals("£5,000 - £15,000", text(chips.getChildAt(0), R.id.filter_text));

    // Waiting a second makes the rerun of london newer than leeds, so the order below changes.
    nextSecond();
    london.performClick();
    AppScreens.idle();
    assertEquals("london",
        ((EditText) home.findViewById(R.id.results_search)).getText().toString());

    // run again, london is now the latest
    rows = openTab();
    assertEquals("london", text(rows.get(1), R.id.search_title));
    assertEquals("leeds", text(rows.get(2), R.id.search_title));
    // Deleting leeds leaves the header and london, two rows in all.
    rows.get(2).findViewById(R.id.search_delete).performClick();
    AppScreens.idle();
    rows = openTab();
    assertEquals(2, rows.size());
    assertEquals("london", text(rows.get(1), R.id.search_title));
  }

  /** The search with new ads comes first, though it is the older. */
  @Test
  public void aSyncShowsTheNewAdsCountTheServerComputed() throws Exception {
    CarsQuery query = new CarsQuery();
    query.setWhat("london");
    query.setCountry("gb");
    SearchMetadata metadata = new SearchMetadata(0);
    metadata.setName("london");
    // The datetime is formatted three days before now, so london is older than leeds yet must come
    // first once it has new ads.
    metadata.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))));
    // The search goes straight into the database, without a run that would date it now.
    AppScreens.app().getComponent().provideDbAdapters().addSearch(new Search<>(query, metadata));
    run("leeds", null, null);

    openTab();
    // Opening the tab started the sync, which is run here so the server can compute the new ads
    // count.
    Intent sync = shadowOf(AppScreens.app()).getNextStartedService();
    assertEquals(SearchesSyncService.class.getName(), sync.getComponent().getClassName());
    Robolectric.buildIntentService(SearchesSyncService.class, sync).create().handleIntent();
    AppScreens.idle();

    int newAds = -1;
    // The count is taken from the server's record of london; it stays -1 if that search is not
    // found there.
    for (JsonElement held : app.get("searches?user_id=" + AppScreens.userId()).getAsJsonArray()) {
      JsonObject heldQuery = held.getAsJsonObject().getAsJsonObject("query");
      if (heldQuery.get("what").getAsString().equals("london")) {
        newAds = heldQuery.get("new_ads_count").getAsInt();
      }
    }
    assertTrue(newAds > 0);
    List<View> rows = openTab();
    // The header changes once a search has new ads, and london's row shows the server's count.
    assertEquals("New cars for these searches", ((TextView) rows.get(0)).getText().toString());
    assertEquals("london", text(rows.get(1), R.id.search_title));
    assertEquals(newAds + " new ads", text(rows.get(1), R.id.search_new_ads));
    // leeds comes after london, at index 3.
    assertEquals("leeds", text(rows.get(3), R.id.search_title));
  }

  @Test
  public void aFormSearchIsStoredOnceAndReportedOnce() throws Exception {
    AttributionAndCrashTest.startAdjust();
    runFromTheForm("leeds");
    // One form search gives exactly one stored search and one search event, with no duplicate from
    // the form and the results screen both recording it.
    assertEquals(1, AppScreens.app().getComponent().provideDbAdapters().findSearches().size());
    assertEquals(1, AttributionAndCrashTest.searchEvents());
  }

  @Test
  public void aSearchKeepsTheCountryItWasRunIn() throws Exception {
    runFromTheForm("leeds");
    // choosing a country in the settings starts the app's home again
    AppScreens.app().getComponent().provideCountryController().updateCountry("ie");
    home = app.openHome().get();
    for (View row : openTab()) {
      assertNull(row.findViewById(R.id.search_title));
    }

    // Syncing after the change must still send the search with gb, the country it was run in.
    Robolectric.buildIntentService(SearchesSyncService.class,
        shadowOf(AppScreens.app()).getNextStartedService()).create().handleIntent();
    JsonObject held = app.get("searches?user_id=" + AppScreens.userId()).getAsJsonArray()
        .get(0).getAsJsonObject().getAsJsonObject("query");
    assertEquals("gb", held.get("country").getAsString());
    // Going back to gb lists leeds again as the first search, below the header.
    AppScreens.app().getComponent().provideCountryController().updateCountry("gb");
    home = app.openHome().get();
    assertEquals("leeds", text(openTab().get(1), R.id.search_title));
  }
}
