/*
 * Builds a presenter for British settings, feeds it a query through init with a viewer that
 * records each chip as key=text and counts reloads, then removes two filters and renders again.
 * The expected lists fix both the chip text and which set fields make no chip at all.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsToolbarViewer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chip rules of the results toolbar: one chip per range ("a - b", "0 - b", "+ a"), none for
 * the order and the yes/no options, and taking a range out clears both its bounds.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsResultsToolbarPresenterTest {

  /**
   * Key=text lines from the latest showFilters call; the viewer clears the list first, so it holds
   * only the newest rendering.
   */
  private final List<String> shown = new ArrayList<>();
  /**
   * Counts reloadResults calls made during init and both removals.
   */
  private int reloads;

  @Test
  public void rangesMakeOneChipEachAndHiddenKeysMakeNone() {
    Context context = RuntimeEnvironment.getApplication();
    Preferences preferences =
        DataTestSupport.preferences(context, new DataTestSupport.RecordingCrashTracker());
    // The gb country code is what the pound sign and comma grouping in the price chip rely on.
    preferences.set("country_code", "gb");
    CarsResultsToolbarPresenter presenter = new CarsResultsToolbarPresenter(context, new Bus(),
        DataTestSupport.stringHelper(context, preferences), preferences, new Gson());
    CarsQuery query = new CarsQuery();
    query.setPriceMax(9000);
    query.setMileageMin(10000);
    // Both year bounds are set, so they must merge into the one chip 2015 - 2018, keyed by the
    // lower bound.
    query.setYearMin(2015);
    query.setYearMax(2018);
    query.setDoorsMax(3);
    // Sort, photos and price-drop are set here but are expected to make no chip.
    query.setSort("price_asc");
    query.setHasPhotos(true);
    query.setDecreasePrice(true);
    query.setFuel("diesel");
    presenter.init(new ResultsToolbarViewer<CarsQuery>() {
      @Override public void showFilters(List<FilterViewModel> filters) {
        shown.clear();
        for (FilterViewModel filter : filters) {
          shown.add(filter.getKey() + "=" + filter.getText());
        }
      }

      @Override public void reloadResults() {
        reloads++;
      }

      @Override public void showNewSearch(CarsQuery query) {
      }
    }, query);

    assertEquals(Arrays.asList("price_max=0 - £9,000", "mileage_min=+ 10,000 km",
        "year_min=2015 - 2018", "doors_max=0 - 3 Doors", "fuel=diesel"), shown);

    // Removing the upper year bound must also clear the lower one, since the two share one chip.
    presenter.removeFilter(query, "year_max");
    presenter.removeFilter(query, "fuel");
    assertNull(query.getYearMin());
    assertNull(query.getYearMax());
    assertNull(query.getFuel());
    // Init and the two removals together must have asked for exactly two reloads.
    assertEquals(2, reloads);
    // Renders again from the changed query; the year and fuel chips are gone and the rest keep
    // their order.
    presenter.updateFilters(query);
    assertEquals(Arrays.asList("price_max=0 - £9,000", "mileage_min=+ 10,000 km",
        "doors_max=0 - 3 Doors"), shown);
  }
}
