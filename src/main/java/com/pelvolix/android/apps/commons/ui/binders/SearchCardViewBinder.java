/*
 * Draws a search as a card. getView inflates the card layout as a SearchCardItemView, and bind
 * hands the search to the vertical's bindInternal, which fills that card from the query type Q.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.widgets.SearchCardItemView;

/**
 * Draws a search as a card; a vertical fills the card from its query.
 */
public abstract class SearchCardViewBinder<Q extends Query> {

  protected final Context context;

  public SearchCardViewBinder(Context context) {
    this.context = context;
  }

  /**
   * Inflated against parent without attaching it, so the parent's layout params apply while the
   * caller adds the view; the cast fails if the layout's root is not a SearchCardItemView.
   */
  public SearchCardItemView getView(ViewGroup parent) {
    return (SearchCardItemView) LayoutInflater.from(context)
        .inflate(R.layout.view_search_card_item, parent, false);
  }

  /**
   * Adds no work of its own before or after bindInternal.
   */
  public void bind(Search<Q> search, SearchCardItemView view) {
    bindInternal(search, view);
  }

  public abstract void bindInternal(Search<Q> search, SearchCardItemView view);
}
