/*
 * Keeps the inherited searches adapter filled by an injected presenter only while the fragment is
 * in front. onResume makes the fragment the adapter's action listener and starts the presenter,
 * and onPause stops it. Taps and deletes travel from the adapter through this fragment to the
 * presenter. The presenter answers with showSearches or openSearch.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The searches tab: the searches kept up to date while it is in front; a tap shows the search's
 * results in the tab bar, the delete button deletes it.
 */
public abstract class SearchesWithToolbarFragment extends SearchesFragment
    implements SearchesPresenter.Viewer<Query>, OnSearchActionListener<Query> {

  @Inject protected SearchesPresenter presenter;
  @Inject protected Bus bus;

  @SuppressWarnings("unchecked")
  @Override public void onResume() {
    super.onResume();
    // The listener is set before start, so rows that start leads to showing already route their
    // taps and deletes here.
    searchesDelegatesAdapter.setOnSearchActionListener(this);
    presenter.start(this);
  }

  @Override public void onPause() {
    // Stopped before super.onPause, the mirror of starting after super.onResume.
    presenter.stop();
    super.onPause();
  }

  @SuppressWarnings("unchecked")
  @Override public void showSearches(List<Search<Query>> searches) {
    searchesDelegatesAdapter.setSearches(searches);
  }

  /**
   * The host activity must implement TabBarPresenter.Viewer, or the cast throws
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @Override public void openSearch(Query query) {
    ((TabBarPresenter.Viewer<Query>) getActivity()).showSerp(query);
  }

  @SuppressWarnings("unchecked")
  @Override public void onSearchClicked(Search<Query> search) {
    presenter.searchClicked(search);
  }

  @SuppressWarnings("unchecked")
  @Override public void onSearchDeleted(Search<Query> search) {
    presenter.searchDeleted(search);
  }
}
