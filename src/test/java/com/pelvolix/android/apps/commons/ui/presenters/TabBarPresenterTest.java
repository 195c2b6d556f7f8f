/*
 * Exercises TabBarPresenter against a real CarsDbAdapter and SearchesRepository, with the test
 * itself registered as the presenter's viewer. Its showSerp and showSearchesBadge record what the
 * presenter asks to display in shown and badge, so each test adds searches through the repository
 * and then asserts on those fields. setUp builds every collaborator from the same rule and one Bus
 * before calling init. tearDown destroys the presenter and then closes the database adapter.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.cars.database.CarsDbAdapter;
import com.pelvolix.android.apps.cars.tracker.CrashLyticsKeyLogger;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opening home re-runs the newest search of the country only once onboarding is done; the tab of
 * the saved searches counts their new ads and follows database changes while shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TabBarPresenterTest implements TabBarPresenter.Viewer<CarsQuery> {

  /**
   * Supplies the preferences, Gson, crash tracker and request manager that every collaborator in
   * setUp is built from.
   */
  @Rule public final StandInApiRule api = new StandInApiRule();

  private final List<CarsQuery> shown = new ArrayList<>();
  /**
   * Starts at -1, so a later assertion of 3 proves the presenter called showSearchesBadge.
   */
  private int badge = -1;
  private CarsDbAdapter dbAdapter;
  private SearchesRepository<CarsQuery> repository;
  private OnBoardStatus onBoardStatus;
  private TabBarPresenter<CarsQuery> presenter;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    Bus bus = new Bus();
    dbAdapter = new CarsDbAdapter(new CarsDatabaseHelper(app, api.crashTracker()), api.gson(),
        DataTestSupport.dateFormatter(app, api.preferences()), api.preferences(),
        api.crashTracker(), bus, DataTestSupport.pelvolixApp().id);
    CountryController countryController = new CountryController(api.preferences(),
        new CountryConfigs(api.requestManager(),
            app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)),
        new CrashLyticsKeyLogger());
    // Queries built by query() carry the same code "gb", so they belong to the current country.
    countryController.updateCountry("gb");
    repository = new SearchesRepository<>(app, dbAdapter, bus, countryController,
        api.preferences(), api.requestManager());
    onBoardStatus = new OnBoardStatus(api.preferences());
    presenter = new TabBarPresenter<>(app, bus, api.preferences(), api.gson(),
        new EventTracker(GoogleAnalytics.getInstance(app).newTracker("test")),
        api.requestManager(), repository, onBoardStatus);
    // Registers this test as the viewer, so the presenter's display calls land in shown and badge.
    presenter.init(this);
  }

  @After
  public void tearDown() {
    // This also runs after searchesTabCountsNewAdsWhileShown, which has already destroyed the
    // presenter, so destroy is called twice there.
    presenter.destroy();
    dbAdapter.close();
  }

  @Test
  public void lastSearchRunsAfterOnboardingOnly() {
    repository.addSearch(query("Ford", 0));
    repository.addSearch(query("Audi", 0));
    assertFalse(presenter.fireLastSearch());

    onBoardStatus.setOnBoardCompleted();
    // Audi was added after Ford, so it is the newest search and the only one shown.
    assertTrue(presenter.fireLastSearch());
    assertEquals(1, shown.size());
    assertEquals("Audi", shown.get(0).getWhat());
  }

  @Test
  public void searchesTabCountsNewAdsWhileShown() {
    repository.addSearch(query("Ford", 3));
    presenter.start();
    // The badge holds the sum of new ads over the saved searches: Ford's 3.
    assertEquals(3, badge);

    repository.addSearch(query("Audi", 4));
    // The new Audi search adds 4 while the tab is started, giving 3 + 4 = 7.
    assertEquals(7, badge);
    presenter.destroy();
    repository.addSearch(query("Seat", 5));
    // If the presenter still followed changes, Seat's 5 would make the badge 12.
    assertEquals(7, badge);
  }

  private static CarsQuery query(String what, int newAds) {
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    query.setCountry("gb");
    query.setNewAdsCount(newAds);
    return query;
  }

  @Override public void showSerp(CarsQuery query) {
    shown.add(query);
  }

  @Override public void showSearchesBadge(int newAds) {
    badge = newAds;
  }
}
