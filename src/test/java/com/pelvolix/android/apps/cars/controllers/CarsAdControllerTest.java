/*
 * Drives CarsAdController and CarsReportAdController against the server StandInApiRule runs. The
 * tests cover search results, paging, counts, computed filters, single-ad lookups, related ads,
 * reports and the error paths. Each controller call reports through an Outcome, which records a
 * success, an error or a fail code, and the tests read it straight after the call returns, so they
 * depend on the callback having run by then. The rule's computation scheduler is the TestScheduler
 * in time, so retry waits elapse only when a test advances that clock.
 */
package com.pelvolix.android.apps.cars.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsFilters;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;

import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * CarsAdController and CarsReportAdController against the stand-in server, wired as the app does.
 * Expected ads are read off stubs/com/pelvolix/standin/cars-ads.json.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsAdControllerTest {

  /**
   * Virtual clock given to the rule as its computation scheduler; delays scheduled on it pass only
   * when a test calls advanceTimeBy, which lets the retry test measure the back-off to the
   * millisecond.
   */
  private final TestScheduler time = new TestScheduler();

  /**
   * JUnit builds a fresh instance of the class for each test, so each test gets its own rule and
   * its own recorded crash list.
   */
  @Rule public final StandInApiRule api = new StandInApiRule().computation(time);

  private CarsAdController controller;

  /** How a call ended. */
  private static class Outcome<T> implements ControllerCallback<T> {
    /**
     * Last value passed to onSuccess; it stays null when the call errored or failed.
     */
    T result;
    /**
     * Set only by onError; a coded failure such as a 404 leaves it false, so the two endings can
     * be told apart.
     */
    boolean error;
    /**
     * Integer rather than int, so null means onFail was never called, which the retry test checks.
     */
    Integer failCode;

    @Override public void onSuccess(T result) {
      this.result = result;
    }

    @Override public void onError() {
      error = true;
    }

    @Override public void onFail(int code) {
      failCode = code;
    }
  }

  /**
   * The controller takes the rule's request manager, preferences, converter, crash tracker and NTP
   * utils, so its requests reach the rule's server and every exception it reports shows up in
   * api.crashes().
   */
  @Before
  public void setUp() {
    // The calls under test do not touch the database.
    controller = new CarsAdController(null, api.requestManager(), api.preferences(),
        api.converter(), api.crashTracker(), api.ntpTimeUtils());
  }

  /**
   * Runs getAds as a results-page request with searchId 0 and fails the test if onError fired; a
   * null what or filters map is passed through as is, which the paging check uses for an
   * unfiltered search.
   */
  private CarsAdsResponse search(String what, int page, Map<String, String> filters) {
    Outcome<CarsAdsResponse> outcome = new Outcome<>();
    // as CarsResultsPresenter.createLoadAdsMetadata builds it
    controller.getAds(new RequestMetaData<CarsAd>(0).what(what).page(String.valueOf(page))
        .searchId(0).filters(filters), outcome);
    assertFalse(outcome.error);
    return outcome.result;
  }

  /**
   * Keeps the response order, so comparing lists checks the ordering as well as the members.
   */
  private static List<String> ids(List<CarsAd> ads) {
    List<String> ids = new ArrayList<>();
    for (CarsAd ad : ads) {
      ids.add(ad.getId());
    }
    return ids;
  }

  /**
   * Formats each option as name:count, e.g. Focus with two matching ads becomes Focus:2, so one
   * list comparison checks names, counts and order together.
   */
  private static List<String> names(List<FilterOption> options) {
    List<String> names = new ArrayList<>();
    for (FilterOption option : options) {
      names.add(option.getName() + ":" + option.getCount());
    }
    return names;
  }

  @Test
  public void searchGivesTheMatchingAdsInOrderWithTheirTotalAndPages() {
    CarsQuery query = new CarsQuery();
    query.setPriceMax(20000);
    query.setSort("price_asc");
    // The query is turned into the filter map with the rule's Gson, the same form the request
    // sends.
    CarsAdsResponse london = search("london", 1, query.getFilters(api.gson()));
    assertEquals(Arrays.asList("c1015", "c1001", "c1023", "c1004", "c1010", "c1007"),
        ids(london.getAds()));
    assertEquals(6, london.getTotalAds());
    for (CarsAd ad : london.getAds()) {
      assertEquals("London", ad.getCity());
      assertTrue(ad.getPrice() <= 20000);
    }
    // The response echoes the query it ran, so the price cap and the sort are read back from it.
    assertEquals(Integer.valueOf(20000), london.getQuery().getPriceMax());
    assertEquals("price_asc", london.getQuery().getSort());

    // 26 listed ads (one of the 27 has expired), 20 a page
    CarsAdsResponse first = search(null, 1, null);
    CarsAdsResponse second = search(null, 2, null);
    assertEquals(26, first.getTotalAds());
    assertEquals(20, first.getAds().size());
    assertEquals(6, second.getAds().size());
    // retainAll leaves only the ids found on both pages; an empty list means no ad repeats across
    // the page boundary, and 20 plus 6 accounts for all 26.
    List<String> both = new ArrayList<>(ids(first.getAds()));
    both.retainAll(ids(second.getAds()));
    assertTrue(both.isEmpty());
    // c1027 is the id the getAd test treats as gone, so it must not appear in the listing either.
    assertFalse(ids(first.getAds()).contains("c1027"));

    CarsQuery fordDiesel = new CarsQuery();
    fordDiesel.setMake("Ford");
    fordDiesel.setFuel("diesel");
    // getAdsCount returns the total directly rather than through a callback; Ford and diesel
    // together match two ads.
    assertEquals(2, controller.getAdsCount(
        new RequestMetaData<CarsAd>(0).what("").filters(fordDiesel.getFilters(api.gson()))));
  }

  @Test
  public void filtersAreComputedFromTheMatchingAds() {
    CarsQuery query = new CarsQuery();
    query.setMake("Ford");
    Outcome<CarsAdsResponse> outcome = new Outcome<>();
    // as CarsFiltersPresenter.getFilters builds it
    controller.getFilters(((CarsRequestMetaData) new CarsRequestMetaData(1).what("").page("1"))
        .filters(query.getFilters(api.gson())), outcome);

    CarsAdsResponse response = outcome.result;
    // Four Ford ads match, so every facet count below is taken over those four.
    assertEquals(4, response.getTotalAds());
    assertEquals("Ford", response.getQuery().getMake());
    CarsFilters filters = response.getCarsFilters();
    // the ranges are the same whatever the search: those the home form starts with
    assertEquals(new FiltersRangeFactory().getCurrentPrices(),
        filters.getCarsRangeFilters().getPrice());
    // The three model counts, 2 plus 1 plus 1, add up to the four matching ads.
    assertEquals(Arrays.asList("Focus:2", "Fiesta:1", "Kuga:1"),
        names(filters.getCarsListFilters().getOptionFilters("model")));
    // the make list leaves its own choice out, so the other makes stay on offer
    assertTrue(names(filters.getCarsListFilters().getOptionFilters("make"))
        .containsAll(Arrays.asList("Ford:4", "Volkswagen:4")));
    // Two of the four Ford ads have a price drop and all four have photos.
    assertEquals(2, filters.getCarsOptionFilters().getDecreasePrice().getCount());
    assertEquals(4, filters.getCarsOptionFilters().getPhotos().getCount());
    // A facet no matching ad fills gives an empty list, not null.
    assertEquals(Collections.emptyList(), filters.getCarsListFilters().getOptionFilters("colour"));
  }

  @Test
  public void getAdGivesTheAdAndFailsWith404ForAnAdTheServerDoesNotHold() {
    Outcome<CarsAdResponse> found = new Outcome<>();
    // A single-ad lookup keyed by ad id and country.
    controller.getAd(new RequestMetaData<CarsAd>(1).adId("c1001").country("gb"), found);
    CarsAd ad = found.result.getAd();
    assertEquals("Ford Focus", ad.getTitle());
    assertEquals(8995, ad.getPrice());
    assertEquals(4, ad.getMultiPhotos().size());
    // get returns a Boolean that assertTrue unboxes, so a missing amenity key would throw a
    // NullPointerException rather than fail the assertion.
    assertTrue(ad.getAmenities().get("bluetooth"));

    // An id the server never held and an expired one both end in onFail with 404, with no result
    // and without onError.
    for (String id : new String[] {"c9999", "c1027"}) {
      Outcome<CarsAdResponse> gone = new Outcome<>();
      controller.getAd(new RequestMetaData<CarsAd>(1).adId(id).country("gb"), gone);
      assertEquals(Integer.valueOf(404), gone.failCode);
      assertNull(gone.result);
      assertFalse(gone.error);
    }
  }

  @Test
  public void relatedAdsAreLikeTheAdAndLeaveItOut() {
    Outcome<CarsAdsResponse> outcome = new Outcome<>();
    // as CarsAdPagePresenter.getRelated builds it
    controller.getAds(new RequestMetaData<CarsAd>(2).adId("c1001").impressionId("imp-1")
        .filters(Collections.singletonMap("per_page", "5")), outcome);
    List<String> related = ids(outcome.result.getAds());
    assertEquals(5, related.size());
    // The server ranks c1025 first for this ad.
    assertEquals("c1025", related.get(0));
    assertFalse(related.contains("c1001"));
  }

  @Test
  public void reportReachesTheServer() throws Exception {
    CarsReportAdController reporter = new CarsReportAdController(api.requestManager());
    // blockingFirst waits for the first response the Observable emits; c1004 is reported twice,
    // with a different second argument each time.
    Response<ResponseBody> first = reporter.reportAd("c1004", 3).blockingFirst();
    Response<ResponseBody> second = reporter.reportAd("c1004", 1).blockingFirst();
    assertEquals(200, first.code());
    // The second report's body carries the running count, 2 after two reports of c1004.
    assertTrue(second.body().string().contains("\"reports\":2"));
    // An unknown ad comes back as a Response with code 404 rather than as an error, so code() can
    // be read from it.
    assertEquals(404, reporter.reportAd("c9999", 3).blockingFirst().code());
  }

  @Test
  public void refusedAndFailedCallsEndInOnError() {
    Outcome<CarsAdsResponse> refused = new Outcome<>();
    // The server refuses a non-numeric price_min with an HTTP error, which ends in onError and
    // reaches the crash tracker as an HttpException.
    controller.getAds(new RequestMetaData<CarsAd>(0).page("1")
        .filters(Collections.singletonMap("price_min", "cheap")), refused);
    assertTrue(refused.error);
    assertTrue(api.crashes().get(0) instanceof HttpException);

    // With the server stopped, getAds ends in onError without adding a crash, while getAdsCount
    // returns 0 and does report one, taking the count from 1 to 2.
    api.server().stop();
    Outcome<CarsAdsResponse> offline = new Outcome<>();
    controller.getAds(new RequestMetaData<CarsAd>(0).page("1"), offline);
    assertTrue(offline.error);
    assertEquals("a network failure is not reported", 1, api.crashes().size());
    assertEquals(0, controller.getAdsCount(new RequestMetaData<CarsAd>(0).page("1")));
    assertEquals(2, api.crashes().size());
  }

  @Test
  public void getAdRetriesFiveTimesOnNetworkFailure() {
    api.server().stop();
    Outcome<CarsAdResponse> outcome = new Outcome<>();
    controller.getAd(new RequestMetaData<CarsAd>(1).adId("c1001"), outcome);
    // waits of 0.5, 1, 1.5, 2 and 2.5 s between the tries
    time.advanceTimeBy(7499, TimeUnit.MILLISECONDS);
    assertFalse(outcome.error);
    time.advanceTimeBy(1, TimeUnit.MILLISECONDS);
    assertTrue(outcome.error);
    // A network failure never calls onFail, so failCode stays null.
    assertNull(outcome.failCode);
  }
}
