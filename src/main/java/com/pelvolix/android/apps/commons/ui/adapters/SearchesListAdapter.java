/*
 * Lists searches in a RecyclerView and leaves subclasses to make and fill each row through
 * createRow and bindRow. setSearches replaces the list and redraws it. Each bound row gets a click
 * handler that passes its search to the listener, if one is set.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of searches, one row each; a tap runs the search.
 */
public abstract class SearchesListAdapter<Q extends Query>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final List<Search<Q>> searches = new ArrayList<>();
  /**
   * May stay null, and clicks are then ignored. It is read when the click happens, so a listener
   * set after the rows were bound still receives their clicks.
   */
  private OnSearchActionListener<Q> listener;

  protected abstract View createRow(ViewGroup parent);

  protected abstract void bindRow(Search<Q> search, View row);

  public void setOnSearchActionListener(OnSearchActionListener<Q> listener) {
    this.listener = listener;
  }

  public void setSearches(List<Search<Q>> newSearches) {
    searches.clear();
    searches.addAll(newSearches);
    notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An anonymous subclass is used because ViewHolder is abstract and the rows need no fields of
    // their own.
    return new RecyclerView.ViewHolder(createRow(parent)) { };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Search<Q> search = searches.get(position);
    bindRow(search, holder.itemView);
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onSearchClicked(search);
      }
    });
  }

  @Override public int getItemCount() {
    return searches.size();
  }
}
