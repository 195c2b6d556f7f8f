/*
 * Syncs saved searches through CarsSearchesController between a CarsDbAdapter on Robolectric's
 * SQLite and the server StandInApiRule runs. A successful sync stores the new-ad count of each
 * saved search and deletes searches already marked removed on the device; running a saved search
 * through CarsAdController then resets that count to 0. A sync that cannot reach the server
 * returns false, leaves the stored counts alone and reports one crash.
 */
package com.pelvolix.android.apps.cars.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.cars.database.CarsDbAdapter;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved searches synced through CarsSearchesController (as CarsModule.provideRecentsController
 * builds it) between CarsDbAdapter and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsSearchesControllerTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  private DbAdapter<CarsAd, CarsQuery> adapter;
  private CarsSearchesController controller;

  @Before
  public void setUp() {
    Application context = RuntimeEnvironment.getApplication();
    // The adapter and the controller share the rule's Gson and crash tracker, so an exception
    // either one reports appears in api.crashes().
    adapter = new CarsDbAdapter(new CarsDatabaseHelper(context, api.crashTracker()), api.gson(),
        DataTestSupport.dateFormatter(context, api.preferences()), api.preferences(),
        api.crashTracker(), new Bus(), DataTestSupport.pelvolixApp().id);
    controller = new CarsSearchesController(adapter, api.requestManager(), api.gson(),
        api.crashTracker());
  }

  @After
  public void tearDown() {
    // Closes the adapter so the database is not left open when the test ends.
    adapter.close();
  }

  /**
   * The datetime is set hoursAgo before now in yyyy-MM-dd HH:mm:ss, e.g. 6 gives a time six hours
   * back; the L suffix keeps the product a long, so large hour counts cannot overflow int.
   */
  private static Search<CarsQuery> saved(int id, String what, Integer priceMax, int hoursAgo) {
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    query.setPriceMax(priceMax);
    SearchMetadata metadata = new SearchMetadata(id);
    metadata.setName(what);
    metadata.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() - hoursAgo * 3600_000L)));
    return new Search<>(query, metadata);
  }

  @Test
  public void syncBringsTheNewAdsOfEachSavedSearchAndDropsRemovedOnes() {
    adapter.addSearch(saved(7, "london", 20000, 6));
    adapter.addSearch(saved(8, "manchester", null, 48));
    // Search 8 is only marked removed before the sync, and the sync deletes it rather than
    // refreshing it.
    adapter.removeSearch(8);

    assertTrue(controller.syncSearches());
    // London ads under 20000 of the last 6 hours: c1010, c1023, c1001
    assertEquals(3, adapter.findSearch(7).getQuery().getNewAdsCount());
    // Only search 7 is left in any state, because the sync deleted removed search 8.
    assertEquals(1, adapter.findSearchesAnyState().size());

    // running the saved search (as CarsResultsPresenter does) sees its new ads
    new CarsAdController(adapter, api.requestManager(), api.preferences(), api.converter(),
        api.crashTracker(), api.ntpTimeUtils()).getAds(new RequestMetaData<CarsAd>(0)
        .what("london").page("1").searchId(7), (ControllerCallback<CarsAdsResponse>) result -> { });
    // refreshSearch gives back the stored search, here with count 0, and null for the deleted
    // search 8.
    assertEquals(0, controller.refreshSearch(7).getQuery().getNewAdsCount());
    assertEquals(0, adapter.findSearch(7).getQuery().getNewAdsCount());
    assertNull(controller.refreshSearch(8));
    assertTrue(api.crashes().isEmpty());
  }

  @Test
  public void failedSyncLeavesTheSearchesAsTheyWere() {
    adapter.addSearch(saved(7, "london", 20000, 6));
    api.server().stop();

    // With the server down, syncSearches returns false, search 7 keeps a new-ad count of 0 and
    // exactly one crash is recorded.
    assertFalse(controller.syncSearches());
    assertEquals(0, adapter.findSearch(7).getQuery().getNewAdsCount());
    assertEquals(1, api.crashes().size());
  }
}
