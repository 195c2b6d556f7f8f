package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter with one choice among options (a make, a fuel, ...), each with its number of ads.
 * Position -1 means no choice.
 */
public class ListFilter extends Filter {

  private List<FilterOption> options = new ArrayList<>();
  private int selected = -1;

  public ListFilter(String filterName, String label, List<FilterOption> options) {
    super(filterName, label);
    setOptions(options);
  }

  @Override public FilterType getType() {
    return FilterType.LIST;
  }

  public List<FilterOption> getOptions() {
    return options;
  }

  public FilterOption getOption(int position) {
    return options.get(position);
  }

  /**
   * New options keep the chosen one chosen (by name); if they lack it, it is added first, so the
   * choice still shows.
   */
  public void setOptions(List<FilterOption> newOptions) {
    FilterOption chosen = getSelectedOption();
    options = newOptions != null ? new ArrayList<>(newOptions) : new ArrayList<FilterOption>();
    selected = -1;
    if (chosen != null) {
      selectOption(chosen.getName());
      if (selected == -1) {
        options.add(0, new FilterOption(chosen.getName(), 0));
        selected = 0;
      }
    }
  }

  public void selectOptionAt(int position) {
    selected = position >= 0 && position < options.size() ? position : -1;
  }

  /**
   * Chooses the option of this name; a null name, or one not among the options, clears the choice.
   */
  public void selectOption(String name) {
    selected = -1;
    for (int i = 0; name != null && i < options.size(); i++) {
      if (name.equals(options.get(i).getName())) {
        selected = i;
      }
    }
  }

  public int getSelectedPosition() {
    return selected;
  }

  public FilterOption getSelectedOption() {
    return selected == -1 ? null : options.get(selected);
  }
}
