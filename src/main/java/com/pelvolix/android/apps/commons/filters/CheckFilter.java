package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

/**
 * A yes/no filter ("with photos", ...). Its option carries the number of ads it gives.
 */
public class CheckFilter extends Filter {

  private FilterOption option;
  private boolean checked;

  public CheckFilter(String filterName, String label, FilterOption option) {
    super(filterName, label);
    this.option = option;
  }

  @Override public FilterType getType() {
    return FilterType.CHECK;
  }

  public FilterOption getOption() {
    return option;
  }

  public void check(boolean checked) {
    this.checked = checked;
  }

  public boolean isChecked() {
    return checked;
  }
}
