/*
 * Checks that an ad made a favourite shows as one on the results, in the favourites tab and in the
 * ads collection, and that favourites reach and come back from the server through the favourites
 * sync. Each test opens the home screen through the AppScreens rule, and most first call
 * favouriteOnItsPage, which runs an empty search, taps the ad's row, builds the ad page from the
 * recorded intent and taps its heart there. AppScreens.idle is called after each step so that the
 * app's pending work runs before the next check. Robolectric only records a started service, so
 * the tests build ImmediateFavoritesSyncService and handle its intent by hand, then read what the
 * server holds by POSTing an empty sync body.
 */
package com.pelvolix.android.apps.cars.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdsCollectionActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The favourites tab and the ads collection against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesScreenTest {

  /**
   * JUnit builds a new test instance, and so a new rule, for each test, so every test starts with
   * consent given, the country set to gb, and its own server.
   */
  @Rule public final AppScreens app = new AppScreens();

  /** Opens the ad's page from the results and makes it a favourite there. */
  private void favouriteOnItsPage(CarsTabBarActivity home, String id) {
    // An empty "what" searches the whole chosen country, so the row of the id the caller passes
    // can be found among the results.
    home.showSerp(AppScreens.query(""));
    AppScreens.idle();
    RecyclerView results = home.findViewById(R.id.results_list);
    // Making the list 12000 pixels tall lays out enough rows as children, and row() looks only at
    // laid-out children; it throws AssertionError when the id has no row.
    AppScreens.layout(results, 12000);
    AppScreens.row(results, id).performClick();
    // The click only records the ad page's intent, so the page is built from that intent here.
    Intent page = shadowOf(home).getNextStartedActivity();
    CarsAdPageActivity adPage =
        Robolectric.buildActivity(CarsAdPageActivity.class, page).setup().get();
    AppScreens.idle();
    // Tapping the heart on the ad page is what saves the favourite; the idle call after it lets
    // that work finish before the caller checks anything.
    adPage.findViewById(R.id.ad_page_favorite).performClick();
    AppScreens.idle();
  }

  /**
   * position is an index into the tab bar's menu, and these tests pass 2 for the favourites tab;
   * selecting the item's id works as a tap would, and idle lets the tab's screen appear.
   */
  private static void openTab(CarsTabBarActivity home, int position) {
    BottomNavigationTabbar bar = home.findViewById(R.id.tab_bar);
    bar.setSelectedItemId(bar.getMenu().getItem(position).getItemId());
    AppScreens.idle();
  }

  private static List<String> favourites(CarsTabBarActivity home) {
    RecyclerView list = home.findViewById(R.id.favorites_list);
    List<String> titles = new ArrayList<>();
    // When the list is hidden, for example with no favourites, an empty list is returned instead
    // of reading rows.
    if (list.isShown()) {
      AppScreens.layout(list, 4000);
      for (int i = 0; i < list.getChildCount(); i++) {
        // Each laid-out child must have a title view; the titles are returned in the order the
        // rows appear.
        titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
      }
    }
    return titles;
  }

  @Test
  public void backOnTheResultsAnAdFavouritedOnItsPageShowsAsSaved() {
    // The controller is kept rather than the activity so that the screen can be paused and resumed
    // below.
    ActivityController<CarsTabBarActivity> home = app.openHome();
    favouriteOnItsPage(home.get(), "c1001");
    // Pausing and resuming is what the results screen goes through when the user comes back from
    // the ad page; the hearts must show the new state after this.
    home.pause().resume();
    RecyclerView results = home.get().findViewById(R.id.results_list);
    AppScreens.layout(results, 12000);
    assertTrue(AppScreens.row(results, "c1001").findViewById(R.id.favorite).isSelected());
    // c1002 was never favourited, so its heart stays unselected and the check does not pass merely
    // because every heart is selected.
    assertFalse(AppScreens.row(results, "c1002").findViewById(R.id.favorite).isSelected());
  }

  @Test
  public void anAdFavouritedOnItsPageIsInTheTabAfterARestartUntilUnfavourited() {
    ActivityController<CarsTabBarActivity> first = app.openHome();
    favouriteOnItsPage(first.get(), "c1001");
    openTab(first.get(), 2);
    assertEquals(Arrays.asList("Ford Focus"), favourites(first.get()));
    // The first screen is destroyed, so the second home screen can only show the favourite that
    // was stored.
    first.pause().stop().destroy();

    CarsTabBarActivity home = app.openHome().get();
    openTab(home, 2);
    assertEquals(Arrays.asList("Ford Focus"), favourites(home));
    RecyclerView list = home.findViewById(R.id.favorites_list);
    View row = list.getChildAt(0);
    // the favourites' policy: no "new" label, no veil over the ad already opened
    assertFalse(row.findViewById(R.id.label_new).isShown());
    assertFalse(row.findViewById(R.id.overlay).isShown());
    View heart = row.findViewById(R.id.favorite);
    assertTrue(heart.isSelected());
    // Tapping a selected heart removes the favourite; the list then hides, so favourites() returns
    // empty and the empty view shows.
    heart.performClick();
    AppScreens.idle();
    assertEquals(Arrays.asList(), favourites(home));
    assertTrue(home.findViewById(R.id.favorites_empty).isShown());
  }

  @Test
  public void aSyncSendsTheFavouritesAndBringsBackOneAddedOnTheServer() throws Exception {
    CarsTabBarActivity home = app.openHome().get();
    favouriteOnItsPage(home, "c1003");
    // The server holds c1012 for this user before the app syncs, so the sync has to bring it back
    // to the app.
    app.post("favorites/sync", "{\"ads\":[{\"id\":\"c1012\"}]}");

    // Favouriting on the ad page started this service; it is checked by class and then run by
    // hand.
    Intent sync = shadowOf(AppScreens.app()).getNextStartedService();
    assertEquals(ImmediateFavoritesSyncService.class.getName(),
        sync.getComponent().getClassName());
    Robolectric.buildIntentService(ImmediateFavoritesSyncService.class, sync).create()
        .handleIntent();
    // An empty body adds nothing, so the answer lists what the server holds after the sync: c1003
    // sent by the app plus c1012, which makes 2.
    JsonElement held = app.post("favorites/sync", "{}");
    assertEquals(2, held.getAsJsonObject().getAsJsonArray("ads").size());

    openTab(home, 2);
    List<String> titles = favourites(home);
    assertEquals(2, titles.size());
    // containsAll ignores order, since the tab's order of the two ads is not what this test
    // checks.
    assertTrue(titles.containsAll(Arrays.asList("Ford Kuga", "Toyota Yaris")));
  }

  @Test
  public void aFavouriteRemovedInTheCollectionLeavesTheServerAtTheNextSync() throws Exception {
    CarsTabBarActivity home = app.openHome().get();
    favouriteOnItsPage(home, "c1001");
    favouriteOnItsPage(home, "c1003");
    // One intent is built straight from the service class and handled twice: once to put both
    // favourites on the server, once after the removal.
    Intent sync = new Intent(AppScreens.app(), ImmediateFavoritesSyncService.class);
    Robolectric.buildIntentService(ImmediateFavoritesSyncService.class, sync).create()
        .handleIntent();

    CarsAdsCollectionActivity collection = Robolectric.buildActivity(
        CarsAdsCollectionActivity.class, CarsAdsCollectionActivity.getIntent(AppScreens.app()))
        .setup().get();
    AppScreens.idle();
    RecyclerView list = collection.findViewById(R.id.collection_list);
    AppScreens.layout(list, 4000);
    AppScreens.row(list, "c1001").findViewById(R.id.favorite).performClick();
    // The second sync must send the removal of c1001, which leaves only c1003 on the server, hence
    // the size of 1 below.
    Robolectric.buildIntentService(ImmediateFavoritesSyncService.class, sync).create()
        .handleIntent();
    JsonElement held = app.post("favorites/sync", "{}");
    assertEquals(1, held.getAsJsonObject().getAsJsonArray("ads").size());
  }

  @Test
  public void theCollectionShowsTheAdsRelatedToTheLastFavourite() throws Exception {
    CarsTabBarActivity home = app.openHome().get();
    favouriteOnItsPage(home, "c1001");

    // the route of the navigator the screen was given
    Method navigator = TabBarActivity.class.getDeclaredMethod("getNavigator");
    // setAccessible lets invoke reach getNavigator whatever its access, so the test follows the
    // same route the screen's navigator takes.
    navigator.setAccessible(true);
    ((CarsNavigator) navigator.invoke(home)).goToRelatedAdsCollection(home);
    CarsAdsCollectionActivity collection = Robolectric.buildActivity(
        CarsAdsCollectionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    AppScreens.idle();
    List<String> shown = new ArrayList<>();
    RecyclerView list = collection.findViewById(R.id.collection_list);
    // Every item is cast to CarsAd, so any item in the collection that is not an ad would make the
    // test fail with ClassCastException.
    for (Object item : ((DelegatesAdapter<?>) list.getAdapter()).getItems()) {
      shown.add(((CarsAd) item).getId());
    }
    List<String> related = new ArrayList<>();
    for (JsonElement ad : app.get("cars/ads/c1001/related?country=gb").getAsJsonObject()
        .getAsJsonArray("ads")) {
      related.add(ad.getAsJsonObject().get("id").getAsString());
    }
    // This guard stops the equality below from passing when both lists are empty.
    assertTrue(!related.isEmpty());
    // The ids must match in the same order as the server's related list for c1001.
    assertEquals(related, shown);
    assertEquals(collection.getString(R.string.ads_collection_title_favorite),
        collection.getTitle().toString());
  }
}
