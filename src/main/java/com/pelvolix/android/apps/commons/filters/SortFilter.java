package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.List;

/**
 * The order of the results, one among the orders the server offers.
 */
public class SortFilter extends ListFilter {

  public SortFilter(String filterName, String label, List<FilterOption> options) {
    super(filterName, label, options);
  }

  @Override public FilterType getType() {
    return FilterType.SORT;
  }
}
