package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches as list rows; a tap runs the search.
 */
public class SearchesRecyclerAdapter<Q extends Query>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final SearchViewBinder<Q> binder;
  private final List<Search<Q>> searches = new ArrayList<>();
  private OnSearchActionListener<Q> listener;

  public SearchesRecyclerAdapter(SearchViewBinder<Q> binder) {
    this.binder = binder;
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
    return new RecyclerView.ViewHolder(binder.getView(parent)) { };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Search<Q> search = searches.get(position);
    binder.bind(search, (SearchListItemView) holder.itemView);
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
