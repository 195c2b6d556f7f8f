package com.pelvolix.android.apps.commons.filters;

/**
 * One filter of the advanced search form: its name (the query key it sets) and its label.
 */
public abstract class Filter {

  private final String filterName;
  private final String label;

  protected Filter(String filterName, String label) {
    this.filterName = filterName;
    this.label = label;
  }

  public abstract FilterType getType();

  public String getFilterName() {
    return filterName;
  }

  public String getLabel() {
    return label;
  }
}
