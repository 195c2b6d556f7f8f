/*
 * Shows each saved search as one line of text; the base SearchesListAdapter decides when rows are
 * made and bound, and this class only inflates the row and sets its text.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.utils.BaseSearchFormatter;

/**
 * Searches as one line of text each (their titles); a tap runs the search.
 */
public class SimpleSearchesAdapter<Q extends Query> extends SearchesListAdapter<Q> {

  private final BaseSearchFormatter<Q> formatter;

  public SimpleSearchesAdapter(BaseSearchFormatter<Q> formatter) {
    this.formatter = formatter;
  }

  @Override protected View createRow(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_1, parent, false);
  }

  /**
   * The cast works because the root of simple_list_item_1 is a lone TextView. The title comes from
   * the formatter, given the query's what and the search's name.
   */
  @Override protected void bindRow(Search<Q> search, View row) {
    ((TextView) row).setText(formatter.parseTitle(search.getQuery().getWhat(), search.getName()));
  }
}
