package com.pelvolix.android.apps.commons.controller.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.cars.database.CarsDbAdapter;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsFavoritesResponse;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.squareup.otto.Bus;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Favourites sync: favourites toggled through FavoriteController (as CarsModule builds it) reach the
 * stand-in server, and one added there comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesPullPushSyncTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  private Application app;
  private DbAdapter<CarsAd, CarsQuery> adapter;
  private FavoritesPullPushSync<CarsAd, CarsFavoritesResponse> sync;
  private FavoriteController<CarsAd> controller;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // gb matches the country ad() gives every test ad.
    api.preferences().set("country_code", "gb");
    adapter = new CarsDbAdapter(new CarsDatabaseHelper(app, api.crashTracker()), api.gson(),
        DataTestSupport.dateFormatter(app, api.preferences()), api.preferences(),
        api.crashTracker(), new Bus(), DataTestSupport.pelvolixApp().id);
    // The converter and response class let the sync parse the raw favourites body itself.
    sync = new FavoritesPullPushSync<>(adapter, api.requestManager(), api.converter(),
        CarsFavoritesResponse.class, api.preferences());
    controller = new FavoriteController<>(app, adapter, api.requestManager(), sync);
  }

  @Test
  public void syncSendsLocalChangesAndBringsBackTheServersFavourites() throws Exception {
    controller.toggleFavorite(ad("c1001"), ignored());
    // Toggling also starts the immediate sync service; the test then calls sync() itself.
    assertEquals(ImmediateFavoritesSyncService.class.getName(),
        shadowOf(app).getNextStartedService().getComponent().getClassName());
    // Added on another device of the same user.
    api.requestManager().favorites().ads(Collections.singletonList(ad("c1002"))).sync()
        .blockingFirst();

    // Pushes c1001 and pulls c1002, so both must be local favourites afterwards.
    assertTrue(sync.sync());
    assertEquals(List.of("c1001", "c1002"), ids(adapter.findNotRemovedFavoriteAds()));
    // ad() sets no title, so each favourite must come out of the sync with one.
    for (CarsAd favorite : adapter.findNotRemovedFavoriteAds()) {
      assertNotNull(favorite.getTitle());
    }

    // A second toggle of the same ad removes it.
    controller.toggleFavorite(ad("c1001"), ignored());
    assertTrue(sync.sync());
    // Read straight from the server, so it shows the removal reached it.
    assertEquals(List.of("c1002"), ids(serverFavorites().getAds()));
    assertFalse(adapter.isFavorite("c1001"));
  }

  @Test
  public void failedSyncKeepsTheRemovalForTheNextOne() {
    controller.toggleFavorite(ad("c1003"), ignored());
    assertTrue(sync.sync());
    controller.toggleFavorite(ad("c1003"), ignored());
    // Stopped after the removal is recorded, so the next sync cannot send it.
    api.server().stop();

    assertFalse(sync.sync());
    // The unsent removal stays stored under KEY_REMOVED for the next sync.
    assertEquals("c1003", api.preferences().getString(FavoritesPullPushSync.KEY_REMOVED));
  }

  @Test
  public void syncKeepsTheNewestFavouriteFirst() {
    controller.toggleFavorite(ad("c1001"), ignored());
    controller.toggleFavorite(ad("c1002"), ignored());

    assertTrue(sync.sync());
    // c1002 was toggled last, so it must be the last favourite after the sync.
    assertEquals("c1002", adapter.findLastFavorite().getId());
  }

  private CarsFavoritesResponse serverFavorites() throws Exception {
    // Fetches the raw favourites body and parses it with the rule's own converter, the same one
    // the sync uses.
    return (CarsFavoritesResponse) api.converter().responseBodyConverter(
        CarsFavoritesResponse.class, new Annotation[0], null)
        .convert(api.requestManager().favorites().get().blockingFirst().body());
  }

  private static CarsAd ad(String id) {
    CarsAd ad = new CarsAd();
    ad.setId(id);
    ad.setCountry("gb");
    return ad;
  }

  private static List<String> ids(List<CarsAd> ads) {
    List<String> ids = new ArrayList<>();
    for (CarsAd ad : ads) {
      ids.add(ad.getId());
    }
    // Sorted so the comparisons do not depend on the order the adapter or the server returns.
    Collections.sort(ids);
    return ids;
  }

  private static ControllerCallback<CarsAd> ignored() {
    // Discards the callback's result.
    return ad -> { };
  }
}
