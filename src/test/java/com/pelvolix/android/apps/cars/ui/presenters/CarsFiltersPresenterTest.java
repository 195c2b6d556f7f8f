package com.pelvolix.android.apps.cars.ui.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.otto.ThreadEnforcer;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.events.FilterSearchingEndEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEvent;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The filters screen's presenter with the real CarsAdController against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsFiltersPresenterTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  private final Bus bus = new Bus(ThreadEnforcer.ANY);
  private final List<Object> events = new ArrayList<>();
  private CarsAdController controller;
  private CarsFiltersPresenter presenter;
  private List<Filter> shown;
  private int total = -1;

  private final BaseFilterSearchFormViewer<CarsQuery> viewer =
      new BaseFilterSearchFormViewer<CarsQuery>() {
        @Override public void onSuccessLoadedFilters(CarsQuery query) {
        }

        @Override public void showFilters(List<Filter> filters) {
          shown = filters;
        }

        @Override public void showTotalAds(int totalAds) {
          total = totalAds;
        }

        @Override public void showLoading() {
        }

        @Override public void hideLoading() {
        }
      };

  @Before
  public void setUp() {
    controller = new CarsAdController(null, api.requestManager(), api.preferences(),
        api.converter(), api.crashTracker(), api.ntpTimeUtils());
    presenter = new CarsFiltersPresenter(RuntimeEnvironment.getApplication(), controller, bus,
        api.gson());
    bus.register(new Object() {
      @Subscribe public void on(FilterSearchingEvent event) {
        events.add("searching");
      }

      @Subscribe public void on(FilterSearchingEndEvent event) {
        events.add("end");
      }
    });
  }

  /** A results page as the results list loads it. */
  private CarsAdsResponse search(CarsQuery query) {
    List<CarsAdsResponse> answer = new ArrayList<>();
    controller.getAds(new RequestMetaData<CarsAd>(0).what(query.getWhat()).page("1")
        .filters(query.getFilters(api.gson())), (ControllerCallback<CarsAdsResponse>) answer::add);
    return answer.get(0);
  }

  private Filter filter(String name) {
    for (Filter filter : shown) {
      if (filter.getFilterName().equals(name)) {
        return filter;
      }
    }
    throw new AssertionError(name);
  }

  @Test
  public void choicesAskTheServerAndGiveItsCountForExactlyThem() {
    CarsQuery start = new CarsQuery();
    start.setWhat("");
    CarsAdsResponse results = search(start);
    presenter.init(viewer, results.getQuery(), results.getCarsFilters());

    List<String> names = new ArrayList<>();
    for (Filter filter : shown) {
      names.add(filter.getFilterName());
    }
    assertEquals(Arrays.asList("order", "make", "price_min", "decrease_price", "mileage_min",
        "year_min", "doors_min", "car_type", "model", "transmission", "fuel", "photos", "date",
        "region", "city"), names);
    List<String> makes = new ArrayList<>();
    for (FilterOption option : ((ListFilter) filter("make")).getOptions()) {
      makes.add(option.getName());
    }
    List<String> served = new ArrayList<>();
    for (FilterOption option : results.getCarsFilters().getCarsListFilters()
        .getOptionFilters("make")) {
      served.add(option.getName());
    }
    assertEquals(served, makes);

    // as FiltersActivity passes the user's choices on
    ListFilter make = (ListFilter) filter("make");
    make.selectOptionAt(makes.indexOf("Ford"));
    presenter.listFilterChange(make, "Ford");
    RangeFilter price = (RangeFilter) filter("price_min");
    price.setMinPositionSelected(1);
    price.setMaxPositionSelected(price.getValues().size() - 2);
    long min = price.getMinValue();
    long max = price.getMaxValue();
    presenter.rangeFilterChange(price);
    CheckFilter photos = (CheckFilter) filter("photos");
    photos.check(true);
    presenter.optionMinFilterChange(photos);

    CarsQuery chosen = presenter.getQuery();
    assertEquals("Ford", chosen.getMake());
    assertEquals(Boolean.TRUE, chosen.getHasPhotos());
    assertEquals("true", chosen.getFilters(api.gson()).get("photos"));
    CarsAdsResponse matching = search(chosen);
    assertTrue(matching.getTotalAds() > 0);
    assertTrue(matching.getTotalAds() < results.getTotalAds());
    assertEquals(matching.getTotalAds(), total);
    for (CarsAd ad : matching.getAds()) {
      assertEquals("Ford", ad.getMake());
      assertTrue(ad.getPrice() >= min && ad.getPrice() <= max);
      assertTrue(ad.hasPhotos());
    }
    // the choices stay shown after each answer
    assertEquals("Ford", ((ListFilter) filter("make")).getSelectedOption().getName());
    assertEquals(Long.valueOf(min), ((RangeFilter) filter("price_min")).getMinValue());
    assertEquals(Arrays.asList("searching", "end", "searching", "end", "searching", "end"),
        events);
  }

  @Test
  public void aServerErrorShowsTheToastAndEndsTheSearching() {
    CarsAdsResponse results = search(new CarsQuery());
    presenter.init(viewer, results.getQuery(), results.getCarsFilters());
    api.server().stop();

    CheckFilter photos = (CheckFilter) filter("photos");
    photos.check(true);
    presenter.optionMinFilterChange(photos);

    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connectivity_problem_toast),
        ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("searching", "end"), events);
    assertEquals(-1, total);
  }

  @Test
  public void resetKeepsCountryWhatSortAndPageOnly() {
    CarsQuery query = new CarsQuery();
    query.setWhat("london");
    query.setCountry("gb");
    query.setSort("price_asc");
    query.setMake("Ford");
    query.setPriceMax(20000);
    CarsAdsResponse results = search(query);
    presenter.init(viewer, query, results.getCarsFilters());
    assertEquals(Long.valueOf(20000), ((RangeFilter) filter("price_min")).getMaxValue());

    presenter.resetFilters();

    CarsQuery reset = presenter.getQuery();
    assertEquals("london", reset.getWhat());
    assertEquals("price_asc", reset.getSort());
    assertEquals(null, reset.getMake());
    assertEquals(null, ((ListFilter) filter("make")).getSelectedOption());
    assertEquals(null, ((RangeFilter) filter("price_min")).getMaxValue());
    assertEquals(search(reset).getTotalAds(), total);
    assertFalse(reset.getFilters(api.gson()).containsKey("price_max"));
  }
}
