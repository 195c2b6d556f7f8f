/*
 * Draws a search as a list row. getView inflates the row layout as a SearchListItemView, and bind
 * hands the search to the vertical's bindInternal, which fills that row from the query type Q.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

/**
 * Draws a search as a list row; a vertical fills the row from its query.
 */
public abstract class SearchViewBinder<Q extends Query> {

  protected final Context context;

  public SearchViewBinder(Context context) {
    this.context = context;
  }

  /**
   * Inflated against parent without attaching it, so the parent's layout params apply while the
   * caller adds the view; the cast fails if the layout's root is not a SearchListItemView.
   */
  public SearchListItemView getView(ViewGroup parent) {
    return (SearchListItemView) LayoutInflater.from(context)
        .inflate(R.layout.view_search_list_item, parent, false);
  }

  /**
   * Adds no work of its own before or after bindInternal.
   */
  public void bind(Search<Q> search, SearchListItemView view) {
    bindInternal(search, view);
  }

  public abstract void bindInternal(Search<Q> search, SearchListItemView view);
}
