/*
 * Drives the cars results toolbar: it turns the filters stored in a CarsQuery into display chips
 * and edits the query when a chip is removed. updateFilters reads the filter map through the
 * shared Gson instance, converts it with parseFilterViewModels and pushes the chips to the viewer.
 * removeFilter clears the matching field or fields and asks the viewer to reload results. Mileage,
 * price, year and door ranges are stored as separate _min and _max keys but shown as one chip, and
 * removing that chip clears both ends of the range whichever key it carries.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsToolbarPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CarsResultsToolbarPresenter
    extends ResultsToolbarPresenter<CarsQuery> {

  @Inject public CarsResultsToolbarPresenter(@ForActivityContext Context context,
      Bus bus,
      StringHelper stringHelper, Preferences preferences, Gson gson) {
    super(context, bus, stringHelper, preferences, gson);
  }

  @Override public void updateFilters(CarsQuery query) {
    List<FilterViewModel> filters = parseFilterViewModels(query.getFilters(gson));
    viewer.showFilters(filters);
  }

  /**
   * Builds a fresh query that carries only the free-text term passed in.
   */
  @Override protected CarsQuery initQuery(String what) {
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    return query;
  }

  @Override public void removeFilter(CarsQuery query, String filterId) {
    // A range chip is keyed by whichever of its two keys was met first during parsing, so both
    // keys of a pair lead to clearing the whole range.
    switch (filterId) {
      case "mileage_max":
      case "mileage_min":
        query.setMileageMin(null);
        query.setMileageMax(null);
        break;
      case "year_max":
      case "year_min":
        query.setYearMin(null);
        query.setYearMax(null);
        break;
      case "doors_max":
      case "doors_min":
        query.setDoorsMin(null);
        query.setDoorsMax(null);
        break;
      case "price_max":
      case "price_min":
        query.setPriceMin(null);
        query.setPriceMax(null);
        break;
      default:
        // Any other key goes to the query's own removal, which takes the same Gson instance that
        // getFilters uses to read the map.
        query.removeFilter(gson, filterId);
    }
    // Every branch falls through to here, so results reload after any removal.
    viewer.reloadResults();
  }

  /**
   * Walks the keys in whatever order the map's key set yields them and builds at most one chip per
   * range; the four range locals record whether that range's chip already exists. Example: with
   * mileage_min=10000 and mileage_max=50000, the first of the two keys met creates one chip
   * showing formatted 10000, a dash, then formatted 50000. The second key finds mileageFilter set
   * and adds nothing.
   */
  private List<FilterViewModel> parseFilterViewModels(Map<String, String> filters) {
    List<String> filtersKeySet = new ArrayList<>(filters.keySet());
    List<FilterViewModel> filterViewModels = new ArrayList<>();
    FilterViewModel mileageFilter = null;
    FilterViewModel priceFilter = null;
    FilterViewModel yearFilter = null;
    FilterViewModel doorsFilter = null;
    FilterViewModel filterViewModel;
    for (int i = 0; i < filtersKeySet.size(); i++) {
      String key = filtersKeySet.get(i);
      // Keys rejected by isShowableFilter produce no chip.
      if (!isShowableFilter(key)) {
        continue;
      }
      // Reset on each pass so the second key of an already handled range leaves it null and the
      // add below is skipped.
      filterViewModel = null;
      // Min/max pairs are merged into a single filter chip
      if (key.equals("mileage_min") || key.equals("mileage_max")) {
        if (mileageFilter == null) {
          String from = filters.get("mileage_min");
          String to = filters.get("mileage_max");
          String filterText;
          if (from == null) {
            // Only a maximum is present, so the chip shows a range from 0. Values are parsed with
            // Long.valueOf, so a non-numeric value throws NumberFormatException.
            filterText = "0 - " + stringHelper.format(StringHelper.Unit.MILEAGE, Long.valueOf(to).longValue());
          } else if (to == null) {
            // Only a minimum is present, so the chip shows a leading plus followed by the
            // formatted minimum.
            filterText = "+ " + stringHelper.format(StringHelper.Unit.MILEAGE, Long.valueOf(from).longValue());
          } else {
            filterText = stringHelper.format(StringHelper.Unit.MILEAGE, Long.valueOf(from).longValue()) + " - " +
                stringHelper.format(StringHelper.Unit.MILEAGE, Long.valueOf(to).longValue());
          }
          filterViewModel = new FilterViewModel(filtersKeySet.get(i), filterText);
          mileageFilter = filterViewModel;
        }
      } else if (key.equals("price_min") || key.equals("price_max")) {
        if (priceFilter == null) {
          String from = filters.get("price_min");
          String to = filters.get("price_max");
          String filterText;
          if (from == null) {
            filterText = "0 - " + stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(to).longValue());
          } else if (to == null) {
            filterText = "+ " + stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(from).longValue());
          } else {
            filterText = stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(from).longValue()) + " - " +
                stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(to).longValue());
          }
          filterViewModel = new FilterViewModel(filtersKeySet.get(i), filterText);
          priceFilter = filterViewModel;
        }
      } else if (key.equals("year_min") || key.equals("year_max")) {
        if (yearFilter == null) {
          String from = filters.get("year_min");
          String to = filters.get("year_max");
          String filterText;
          if (from == null) {
            // Years are shown as the raw stored strings, with no unit formatting or numeric
            // parsing.
            filterText = "0 - " + to;
          } else if (to == null) {
            filterText = "+ " + from;
          } else {
            filterText = from + " - " + to;
          }
          filterViewModel = new FilterViewModel(filtersKeySet.get(i), filterText);
          yearFilter = filterViewModel;
        }
      } else if (key.equals("doors_min") || key.equals("doors_max")) {
        if (doorsFilter == null) {
          String from = filters.get("doors_min");
          String to = filters.get("doors_max");
          String filterText;
          if (from == null) {
            // Door counts are shown raw and followed by the localized label from
            // R.string.detail_car_doors.
            filterText =
                "0 - " + to + " " + context.getResources().getString(R.string.detail_car_doors);
          } else if (to == null) {
            filterText =
                "+ " + from + " " + context.getResources().getString(R.string.detail_car_doors);
          } else {
            filterText = from
                + " - "
                + to
                + " "
                + context.getResources().getString(R.string.detail_car_doors);
          }
          filterViewModel = new FilterViewModel(filtersKeySet.get(i), filterText);
          doorsFilter = filterViewModel;
        }
      } else {
        // Any non-range key becomes its own chip, whose text is the raw stored value.
        String value = filters.get(key);
        filterViewModel = new FilterViewModel(filtersKeySet.get(i), value);
      }
      if (filterViewModel != null) {
        filterViewModels.add(filterViewModel);
      }
    }
    return filterViewModels;
  }

  /**
   * Four keys are hidden from the chip bar. They stay in the query; this check only affects
   * display.
   */
  private boolean isShowableFilter(String filter) {
    return !filter.equals("order")
        && !filter.equals("decrease_price")
        && !filter.equals("photos")
        && !filter.equals("mobile_friendly");
  }
}
