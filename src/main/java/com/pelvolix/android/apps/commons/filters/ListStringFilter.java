/*
 * Keeps a list of text options and the index of the chosen one; getSelectedOption turns that index
 * back into its text.
 */
package com.pelvolix.android.apps.commons.filters;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter with one choice among plain text options. Position -1 means no choice.
 */
public class ListStringFilter extends Filter {

  private final List<String> options;
  private int selected = -1;

  public ListStringFilter(String filterName, String label, List<String> options) {
    super(filterName, label);
    // The options are copied, so later changes to the caller's list do not reach the filter; null
    // gives an empty list.
    this.options = options != null ? new ArrayList<>(options) : new ArrayList<String>();
  }

  @Override public FilterType getType() {
    return FilterType.LIST_STRING;
  }

  public List<String> getOptions() {
    return options;
  }

  public void selectOptionAt(int position) {
    // Any position outside the options, such as 3 when there are three, clears the choice, so
    // getSelectedOption never reads past the list.
    selected = position >= 0 && position < options.size() ? position : -1;
  }

  public int getSelectedPosition() {
    return selected;
  }

  public String getSelectedOption() {
    return selected == -1 ? null : options.get(selected);
  }
}
