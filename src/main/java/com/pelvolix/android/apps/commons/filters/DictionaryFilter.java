package com.pelvolix.android.apps.commons.filters;

import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.List;

/**
 * A list filter whose options are fixed by the app rather than sent with each answer.
 */
public class DictionaryFilter extends ListFilter {

  public DictionaryFilter(String filterName, String label, List<FilterOption> options) {
    super(filterName, label, options);
  }

  @Override public FilterType getType() {
    return FilterType.DICTIONARY;
  }
}
