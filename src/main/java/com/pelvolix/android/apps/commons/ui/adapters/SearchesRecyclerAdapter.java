/*
 * Fills the rows of SearchesListAdapter through a SearchViewBinder: the binder makes each row view
 * and later binds a search into it.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

/**
 * Searches as list rows drawn by the binder; a tap runs the search.
 */
public class SearchesRecyclerAdapter<Q extends Query> extends SearchesListAdapter<Q> {

  private final SearchViewBinder<Q> binder;

  public SearchesRecyclerAdapter(SearchViewBinder<Q> binder) {
    this.binder = binder;
  }

  @Override protected View createRow(ViewGroup parent) {
    return binder.getView(parent);
  }

  @Override protected void bindRow(Search<Q> search, View row) {
    // The cast relies on createRow handing back the SearchListItemView that the binder's getView
    // makes.
    binder.bind(search, (SearchListItemView) row);
  }
}
