package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

import java.util.List;

/**
 * The toolbar of a results list: the search text and one chip per filter of the search.
 */
public interface ResultsToolbarViewer<Q> {

  void showFilters(List<FilterViewModel> filters);

  /** The shown search changed (a filter was taken out): its results are to be loaded again. */
  void reloadResults();

  /** A new search replaces the shown one. */
  void showNewSearch(Q query);
}
