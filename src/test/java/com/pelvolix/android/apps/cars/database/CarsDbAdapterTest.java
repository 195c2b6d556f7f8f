/*
 * Exercises CarsDbAdapter over a CarsDatabaseHelper on the application's database file:
 * favourites, visited and contacted marks, saved searches, deferred pushes and schema versions.
 * Several tests close the adapter and call open again to show the data survives a fresh helper,
 * and open also reassigns helper, which later assertions read. setUp registers the test on the
 * Bus, so every SearchesDbChangeEvent the adapter posts lands in events. The country preference es
 * is the one the no-argument favourites query keeps to, which is why the fr favourite is left out
 * of it.
 */
package com.pelvolix.android.apps.cars.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Photo;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The local store through CarsDbAdapter, built as CarsModule.provideDbAdapters builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsDbAdapterTest {

  private Application context;
  private DataTestSupport.RecordingCrashTracker crashTracker;
  private Preferences preferences;
  private Bus bus;
  /**
   * Filled by onSearchesChanged; Otto delivers on the posting thread, so events can be counted
   * straight after the adapter calls.
   */
  private final List<SearchesDbChangeEvent> events = new ArrayList<>();
  /**
   * Kept so the upgrade test can read the database version and the push test can build a second
   * adapter on the same file.
   */
  private CarsDatabaseHelper helper;
  private DbAdapter<CarsAd, CarsQuery> adapter;

  @Before public void setUp() {
    context = RuntimeEnvironment.getApplication();
    crashTracker = new DataTestSupport.RecordingCrashTracker();
    preferences = DataTestSupport.preferences(context, crashTracker);
    // Set before the adapter is built, since favourites are filtered by this country.
    preferences.set("country_code", "es");
    bus = new Bus();
    // Registering this instance is what lets onSearchesChanged receive the adapter's events.
    bus.register(this);
    adapter = open();
  }

  @After public void tearDown() {
    adapter.close();
  }

  @Subscribe public void onSearchesChanged(SearchesDbChangeEvent event) {
    events.add(event);
  }

  /** As CarsModule: a helper on the application context, the adapter with pelvolixApp.id. */
  private DbAdapter<CarsAd, CarsQuery> open() {
    // A new helper each time, so a reopened adapter reads only what reached the database file.
    helper = new CarsDatabaseHelper(context, crashTracker);
    return new CarsDbAdapter(helper, new Gson(),
        DataTestSupport.dateFormatter(context, preferences), preferences, crashTracker, bus,
        DataTestSupport.pelvolixApp().id);
  }

  /**
   * Every field set here is read back after a restart; only the xhigh photo is given, and the
   * stored favourite returns that URL as its low photo.
   */
  private static CarsAd ad(String id, String country) {
    CarsAd ad = new CarsAd();
    ad.setId(id);
    ad.setCountry(country);
    ad.setTitle("Seat Leon " + id);
    ad.setPrice(12500);
    ad.setMileage(80000);
    ad.setFuelConsumption(4.5f);
    PhotoFormats photos = new PhotoFormats();
    Photo photo = new Photo();
    photo.setUrl("http://127.0.0.1/" + id + ".jpg");
    photos.setXhigh(photo);
    ad.setPhotoFormats(photos);
    return ad;
  }

  /**
   * setActive(true) is read back as isPushEnabled, and the name is the text in upper case, e.g.
   * leon becomes LEON.
   */
  private static Search<CarsQuery> search(int id, String what, Integer priceMax, int newAds) {
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    query.setPriceMax(priceMax);
    query.setNewAdsCount(newAds);
    SearchMetadata metadata = new SearchMetadata(id);
    metadata.setName(what.toUpperCase());
    metadata.setActive(true);
    metadata.setSaveMode(1);
    return new Search<>(query, metadata);
  }

  @Test public void favouriteIsKeptAcrossRestartsAndUnfavouritingRemovesIt() {
    adapter.createOrUpdateFavorite(ad("a1", "es"));
    // A favourite from a country other than the es preference.
    adapter.createOrUpdateFavorite(ad("f1", "fr"));
    adapter.close();
    // Reopening with a new helper makes the reads below come from the file.
    adapter = open();

    List<CarsAd> favourites = adapter.findNotRemovedFavoriteAds();
    assertEquals(1, favourites.size());
    CarsAd stored = favourites.get(0);
    assertEquals("a1", stored.getId());
    assertEquals(12500, stored.getPrice());
    assertEquals(80000, stored.getMileage());
    assertEquals(4.5f, stored.getFuelConsumption(), 0f);
    assertEquals("http://127.0.0.1/a1.jpg", stored.getPhotoFormats().getLow().getUrl());
    assertTrue(stored.isFavorite());
    assertEquals("a1", adapter.findLastFavorite().getId());

    adapter.removeFavorite("a1");

    assertTrue(adapter.findNotRemovedFavoriteAds().isEmpty());
    assertFalse(adapter.isFavorite("a1"));
    assertNull(adapter.findLastFavorite());
    // The array-taking lookup does not filter by country: with a1 removed, the fr favourite f1 is
    // still found, and excluding f1 leaves nothing.
    assertEquals(1, adapter.findNotRemovedFavoritesAds(new String[]{}).size());
    assertTrue(adapter.findNotRemovedFavoritesAds(new String[]{"f1"}).isEmpty());
    // saving it again brings it back
    adapter.createOrUpdateFavorite(ad("a1", "es"));
    assertTrue(adapter.isFavorite("a1"));
  }

  @Test public void visitedAndContactedMarksAreKept() {
    adapter.addVisited("a1");
    adapter.addVisited("a2");
    adapter.addContacted("a2");
    adapter.close();
    adapter = open();

    assertTrue(adapter.isVisited("a1"));
    assertFalse(adapter.isVisited("a3"));
    // a2 was visited last, so it is the latest.
    assertEquals("a2", adapter.findLastVisited());
    // findVisited leaves out the ids it is given: excluding a2 leaves a1.
    assertEquals(Collections.singletonList("a1"), adapter.findVisited(new String[]{"a2"}));
    assertTrue(adapter.isContacted("a2"));
    assertFalse(adapter.isContacted("a1"));
    // a new visit moves the ad to the front
    adapter.addVisited("a1");
    assertEquals("a1", adapter.findLastVisited());
  }

  @Test public void savedSearchIsStoredUpdatedAndSoftRemoved() {
    adapter.addSearch(search(7, "leon", 20000, 3));
    adapter.addSearch(search(8, "golf", null, 0));

    Search<CarsQuery> stored = adapter.findSearch(7);
    assertEquals("leon", stored.getQuery().getWhat());
    assertEquals(Integer.valueOf(20000), stored.getQuery().getPriceMax());
    assertEquals(3, stored.getQuery().getNewAdsCount());
    // The query takes its id from the metadata, here 7.
    assertEquals(7, stored.getQuery().getQueryId());
    assertTrue(stored.getQuery().isPushEnabled());
    assertEquals("LEON", stored.getName());
    assertEquals(1, stored.getSearchMetadata().getSaveMode());

    // updateSearch matches on search id 7 and overwrites the count and the price cap.
    adapter.updateSearch(search(7, "leon", 15000, 5));
    assertEquals(5, adapter.findSearch(7).getQuery().getNewAdsCount());
    assertEquals(Integer.valueOf(15000), adapter.findSearch(7).getQuery().getPriceMax());

    // the same text again updates the stored search instead of adding one
    adapter.addSearch(search(0, "leon", 15000, 6));
    // Still two searches: the search with id 0 and text leon merged into search 7, whose count
    // became 6.
    assertEquals(2, adapter.findSearches().size());
    assertEquals(6, adapter.findSearch(7).getQuery().getNewAdsCount());

    adapter.removeSearch(8);

    List<Search<CarsQuery>> searches = adapter.findSearches();
    assertEquals(1, searches.size());
    assertEquals(7, searches.get(0).getSearchMetadata().getSearchId());
    // removeSearch only marks the search, so 8 is still in findSearchesAnyState and
    // isRemovedSearch, while findSearches and findSearch skip it.
    assertTrue(adapter.isRemovedSearch(8));
    assertFalse(adapter.isRemovedSearch(7));
    assertNull(adapter.findSearch(8));
    assertEquals(2, adapter.findSearchesAnyState().size());
    // adds and the removal are announced; updateSearch is not
    assertEquals(4, events.size());

    // deleteSearch removes the row itself, leaving only search 7 in any state.
    adapter.deleteSearch(8);
    assertEquals(1, adapter.findSearchesAnyState().size());
  }

  @Test public void syncedSearchesReplaceStoredOnesByIdAndKeepTheRemovedMark() {
    adapter.addSearch(search(7, "leon", null, 0));
    adapter.addSearch(search(8, "golf", null, 0));
    adapter.removeSearch(8);

    // updateSearches replaces by id: 7 and 8 take the new counts, 9 is added, and 8 keeps its
    // removed mark, so findSearches lists 7 and 9.
    adapter.updateSearches(Arrays.asList(search(7, "leon", null, 4), search(8, "golf", null, 2),
        search(9, "ibiza", null, 1)));

    assertEquals(4, adapter.findSearch(7).getQuery().getNewAdsCount());
    assertTrue(adapter.isRemovedSearch(8));
    assertEquals(1, adapter.findSearch(9).getQuery().getNewAdsCount());
    assertEquals(2, adapter.findSearches().size());
  }

  @Test public void deferredPushesAreFoundByHourOrWakeUpAndDroppedByAlert() {
    Map<String, String> payload = new HashMap<>();
    payload.put("id", "p1");
    payload.put("country", "es");
    payload.put("page_type", "serp");
    payload.put("alert_name", "daily");
    payload.put("query", "{\"what\":\"leon\"}");
    // The payload supplies the id, country, page type, alert name and query that are read back
    // below.
    PushNotificationData push = new PushNotificationData(payload);
    adapter.addPushNotification(push);
    // Scheduled for hour 18, so a lookup for hour 9 finds nothing.
    adapter.addSchedulePushNotification(push, 18);
    adapter.addWakeUpPushNotification(push);

    assertEquals(Collections.singletonList("p1"), adapter.findPushNotifications());
    assertTrue(adapter.findSchedulePushesByHour(9).isEmpty());
    PushNotificationData scheduled = adapter.findSchedulePushesByHour(18).get(0);
    assertEquals(PushNotificationData.PageType.SERP, scheduled.getPageType());
    assertEquals("{\"what\":\"leon\"}", scheduled.getQuery());
    assertEquals("p1", adapter.findWakeupPushNotification().get(0).getId());

    // Deleting by the alert name daily clears both the scheduled copy and the wake-up copy.
    adapter.deleteDeferredPushNotification("daily");

    assertTrue(adapter.findSchedulePushesByHour(18).isEmpty());
    assertTrue(adapter.findWakeupPushNotification().isEmpty());
    // another app on the same file sees none of them
    DbAdapter<CarsAd, CarsQuery> other = new CarsDbAdapter(helper, new Gson(),
        DataTestSupport.dateFormatter(context, preferences), preferences, crashTracker, bus, "3");
    // App id 3 differs from the one this test's adapter was built with, and the pushes stored
    // above are not listed for it.
    assertTrue(other.findPushNotifications().isEmpty());
  }

  @Test public void version17DatabaseUpgradesTo20WithItsDataKept() {
    adapter.close();
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
        context.getDatabasePath("applicationdata"), null);
    // version 17: today's schema without what upgrades 18 to 20 add
    Tables.onCreate(old);
    // The older layout is built by dropping push_scheduled and recreating searches and
    // push_notifications with only the columns given here, which opening must bring up to date.
    old.execSQL("DROP TABLE push_scheduled");
    old.execSQL("DROP TABLE searches");
    old.execSQL("CREATE TABLE searches (id INTEGER PRIMARY KEY, name TEXT, datetime TEXT,"
        + " is_active INTEGER, save_mode INTEGER, query TEXT, what TEXT, social_hour INTEGER,"
        + " new_time INTEGER)");
    old.execSQL("DROP TABLE push_notifications");
    old.execSQL("CREATE TABLE push_notifications (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " push_id TEXT, app_id TEXT, alert_name TEXT, date_stamp TEXT)");
    ContentValues search = new ContentValues();
    search.put("id", 5);
    search.put("name", "Golf");
    search.put("datetime", "2024-01-02 10:00:00");
    search.put("is_active", 1);
    // The query column holds the search as JSON; after the upgrade, what and price_max are read
    // back from it for search 5.
    search.put("query", "{\"what\":\"golf\",\"price_max\":9000}");
    search.put("what", "golf");
    old.insert("searches", null, search);
    ContentValues favourite = new ContentValues();
    favourite.put("id", "a1");
    favourite.put("country", "es");
    favourite.put("title", "Golf GTI");
    favourite.put("date_stamp", "1700000000000");
    favourite.put("is_removed", 0);
    old.insert("favorites", null, favourite);
    ContentValues visited = new ContentValues();
    visited.put("car_ad_id", "a1");
    visited.put("date_stamp", "2024-01-02 10:00:00");
    old.insert("visited", null, visited);
    ContentValues push = new ContentValues();
    push.put("push_id", "p0");
    // Stored under app id 2, and the reopened adapter lists p0 among its pushes.
    push.put("app_id", "2");
    old.insert("push_notifications", null, push);
    // Version 17 on the file makes the next open upgrade from 17.
    old.setVersion(17);
    old.close();

    // Opening runs the upgrade, leaving the file at version 20.
    adapter = open();

    Search<CarsQuery> golf = adapter.findSearch(5);
    assertEquals("golf", golf.getQuery().getWhat());
    assertEquals(Integer.valueOf(9000), golf.getQuery().getPriceMax());
    // The old row sets no new-ad count, so it reads as 0.
    assertEquals(0, golf.getQuery().getNewAdsCount());
    assertEquals("Golf GTI", adapter.findLastFavorite().getTitle());
    assertTrue(adapter.isVisited("a1"));
    PushNotificationData data = new PushNotificationData();
    data.setId("p1");
    data.setQuery("{}");
    adapter.addPushNotification(data);
    // Scheduling works after the upgrade, so the push_scheduled table is back.
    adapter.addSchedulePushNotification(data, 7);
    assertEquals(Arrays.asList("p0", "p1"), adapter.findPushNotifications());
    assertEquals(1, adapter.findSchedulePushesByHour(7).size());
    assertEquals(20, helper.getReadableDatabase().getVersion());
    // No exception was reported during the upgrade.
    assertTrue(crashTracker.exceptions.isEmpty());
  }

  @Test public void olderVersionsAreRebuiltAndNewerOnesRefused() {
    adapter.addVisited("a1");
    adapter.close();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
        context.getDatabasePath("applicationdata"), null);
    // Version 16 is not upgraded in place: the tables are rebuilt, so the visit to a1 is lost.
    db.setVersion(16);
    db.close();

    adapter = open();
    assertFalse(adapter.isVisited("a1"));
    adapter.addVisited("a1");
    assertTrue(adapter.isVisited("a1"));
    adapter.close();

    db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("applicationdata"), null);
    // Version 21 is above the helper's 20, so the first database access throws and the crash
    // tracker gets both versions as keys.
    db.setVersion(21);
    db.close();
    adapter = open();
    try {
      // open did not throw; the failure comes on this first query.
      adapter.isVisited("a1");
      fail("a newer database must not open");
    } catch (RuntimeException expected) {
      assertEquals("21", crashTracker.keys.get(0).get("OLD_DB_VERSION"));
      assertEquals("20", crashTracker.keys.get(0).get("NEW_DB_VERSION"));
    }
  }
}
