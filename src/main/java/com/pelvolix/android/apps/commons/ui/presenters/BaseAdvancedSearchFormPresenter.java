package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.events.FilterSearchingEndEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEvent;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The advanced search form: a vertical builds its filters from the server's filters (RF ranges,
 * LF list options, OF yes/no options) and maps them onto its query Q. Every change is written to
 * the query and asks the server again for the options and the count.
 *
 * The list options and range values are read from RF and LF by their JSON names, which are the
 * filter names (a range "price_min"/"price_max" reads "price").
 */
public abstract class BaseAdvancedSearchFormPresenter<Q extends Query, RF, LF, OF> {

  private static final Type OPTIONS = new TypeToken<List<FilterOption>>() { }.getType();
  private static final Type VALUES = new TypeToken<List<Long>>() { }.getType();

  protected Context context;
  protected AdController adController;
  protected Bus bus;
  protected Gson gson;
  protected BaseFilterSearchFormViewer<Q> viewer;
  protected Q query;
  protected List<Filter> filters = new ArrayList<>();

  public BaseAdvancedSearchFormPresenter(Context context, AdController adController, Bus bus,
      Gson gson) {
    this.context = context;
    this.adController = adController;
    this.bus = bus;
    this.gson = gson;
  }

  /** Builds filters, in the order the form shows them. */
  protected abstract void createListOfFilters();

  /** Asks the server for the options and count of the current query. */
  public abstract void getFilters();

  protected abstract void setValueToQuery(String filterName, String value);

  protected abstract void setValueToQuery(String filterName, Long value);

  protected abstract void setValueToQuery(String filterName, Boolean value);

  protected abstract String getStringValue(String filterName);

  protected abstract Long getLongValue(String filterName);

  protected abstract Boolean getBooleanValue(String filterName);

  /** Starts a new query from the current one, keeping what a reset keeps. */
  protected abstract void resetQuery();

  protected abstract void applyListStringValuesToFilters(ListStringFilter filter);

  public Q getQuery() {
    return query;
  }

  public void listFilterChange(ListFilter filter, String value) {
    setValueToQuery(filter.getFilterName(), value);
    getFilters();
  }

  public void listStringFilterChange(ListStringFilter filter, int selected) {
    setValueToQuery(filter.getFilterName(),
        selected == -1 ? null : filter.getOptions().get(selected));
    getFilters();
  }

  public void dictionaryFilterChange(DictionaryFilter filter, String value) {
    setValueToQuery(filter.getFilterName(), value);
    getFilters();
  }

  public void rangeFilterChange(RangeFilter filter) {
    setValueToQuery(filter.getMinFilterName(), filter.getMinValue());
    setValueToQuery(filter.getMaxFilterName(), filter.getMaxValue());
    getFilters();
  }

  public void rangeMinFilterChange(RangeFilter filter) {
    setValueToQuery(filter.getMinFilterName(), filter.getMinValue());
    getFilters();
  }

  /** A checked option sets its key to true; unchecked, the key is unset (not false). */
  public void optionFilterChange(CheckFilter filter) {
    setValueToQuery(filter.getFilterName(), filter.isChecked() ? Boolean.TRUE : null);
    getFilters();
  }

  public void sortFilterChange(SortFilter filter) {
    setValueToQuery(filter.getFilterName(),
        filter.getSelectedOption() == null ? null : filter.getSelectedOption().getName());
    getFilters();
  }

  /** Clears every filter (see resetQuery) and asks the server again. */
  public void resetFilters() {
    resetQuery();
    createListOfFilters();
    applyValuesToFilters(filters);
    updateFilters();
    getFilters();
  }

  protected void addSortFilter(String filterName, String label, List<FilterOption> sortFilters,
      List<Filter> filters) {
    filters.add(new SortFilter(filterName, label, sortFilters));
  }

  protected void addListFilter(String filterName, String label, LF listFilters,
      List<Filter> filters) {
    List<FilterOption> options = read(listFilters, filterName, OPTIONS);
    filters.add(new ListFilter(filterName, label, options));
  }

  protected void addRangeFilter(String minFilterName, String maxFilterName, String label,
      RF rangeFilters, List<Filter> filters) {
    String name = minFilterName.endsWith("_min")
        ? minFilterName.substring(0, minFilterName.length() - "_min".length()) : minFilterName;
    List<Long> values = read(rangeFilters, name, VALUES);
    filters.add(new RangeFilter(minFilterName, maxFilterName, label, values));
  }

  protected void addOptionFilter(String filterName, String label, FilterOption option,
      List<Filter> filters) {
    filters.add(new CheckFilter(filterName, label, option));
  }

  /** Shows the query's values in the filters. */
  protected void applyValuesToFilters(List<Filter> filters) {
    for (Filter filter : filters) {
      switch (filter.getType()) {
        case SORT:
        case LIST:
        case DICTIONARY:
          ((ListFilter) filter).selectOption(getStringValue(filter.getFilterName()));
          break;
        case RANGE:
          RangeFilter range = (RangeFilter) filter;
          range.setSelectedValues(getLongValue(range.getMinFilterName()),
              getLongValue(range.getMaxFilterName()));
          break;
        case CHECK:
          ((CheckFilter) filter).check(Boolean.TRUE.equals(getBooleanValue(filter.getFilterName())));
          break;
        case LIST_STRING:
          applyListStringValuesToFilters((ListStringFilter) filter);
          break;
      }
    }
  }

  protected void updateFilters() {
    viewer.showFilters(filters);
  }

  protected void updateTotalAds(int totalAds) {
    viewer.showTotalAds(totalAds);
  }

  protected void sendEventSearching() {
    bus.post(new FilterSearchingEvent());
  }

  protected void sendEventSearchingEnd() {
    bus.post(new FilterSearchingEndEvent());
  }

  /** The value under this JSON name of a server filters object, as type; empty when absent. */
  private <T> List<T> read(Object serverFilters, String name, Type type) {
    JsonElement element = serverFilters == null ? null
        : gson.toJsonTree(serverFilters).getAsJsonObject().get(name);
    List<T> list = element == null || element.isJsonNull() ? null
        : gson.<List<T>>fromJson(element, type);
    return list != null ? list : Collections.<T>emptyList();
  }
}
