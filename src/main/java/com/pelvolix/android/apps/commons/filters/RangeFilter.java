package com.pelvolix.android.apps.commons.filters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A from/to filter over a list of values (prices, years, ...), setting two query keys. Position
 * -1 means no bound on that side.
 */
public class RangeFilter extends Filter {

  private final String maxFilterName;
  private final List<Long> values;
  private int minSelected = -1;
  private int maxSelected = -1;

  public RangeFilter(String minFilterName, String maxFilterName, String label, List<Long> values) {
    super(minFilterName, label);
    this.maxFilterName = maxFilterName;
    this.values = values != null ? new ArrayList<>(values) : new ArrayList<Long>();
  }

  @Override public FilterType getType() {
    return FilterType.RANGE;
  }

  public String getMinFilterName() {
    return getFilterName();
  }

  public String getMaxFilterName() {
    return maxFilterName;
  }

  public List<Long> getValues() {
    return values;
  }

  public void setMinPositionSelected(int position) {
    minSelected = checked(position);
  }

  public void setMaxPositionSelected(int position) {
    maxSelected = checked(position);
  }

  public int getMinPositionSelected() {
    return minSelected;
  }

  public int getMaxPositionSelected() {
    return maxSelected;
  }

  public Long getMinValue() {
    return minSelected == -1 ? null : values.get(minSelected);
  }

  public Long getMaxValue() {
    return maxSelected == -1 ? null : values.get(maxSelected);
  }

  /**
   * Sets both bounds from values (null for none). A value the list lacks is added in its place,
   * so a bound set elsewhere (e.g. on the home form) still shows.
   */
  public void setSelectedValues(Long min, Long max) {
    for (Long value : new Long[] {min, max}) {
      if (value != null && !values.contains(value)) {
        values.add(value);
      }
    }
    Collections.sort(values);
    minSelected = min == null ? -1 : values.indexOf(min);
    maxSelected = max == null ? -1 : values.indexOf(max);
  }

  private int checked(int position) {
    return position >= 0 && position < values.size() ? position : -1;
  }
}
