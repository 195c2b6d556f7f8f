package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.utils.BaseSearchFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches as one line of text each (their titles); a tap runs the search.
 */
public class SimpleSearchesAdapter<Q extends Query>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final BaseSearchFormatter<Q> formatter;
  private final List<Search<Q>> searches = new ArrayList<>();
  private OnSearchActionListener<Q> listener;

  public SimpleSearchesAdapter(BaseSearchFormatter<Q> formatter) {
    this.formatter = formatter;
  }

  public void setOnSearchActionListener(OnSearchActionListener<Q> listener) {
    this.listener = listener;
  }

  public void setSearches(List<Search<Q>> newSearches) {
    searches.clear();
    searches.addAll(newSearches);
    notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Search<Q> search = searches.get(position);
    ((TextView) holder.itemView).setText(
        formatter.parseTitle(search.getQuery().getWhat(), search.getName()));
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
