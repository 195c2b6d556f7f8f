package com.pelvolix.android.apps.commons.ui.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The rows of the advanced search form, one per filter; the user's choices go to the listener.
 */
public class FiltersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /** A choice of the user, not yet applied to its filter. Position -1 means "any". */
  public interface OnFiltersValueChangeListener {
    void onListFilterChange(ListFilter filter, int selected);

    void onListStringFilterChange(ListStringFilter filter, int selected);

    void onDictionaryFilterChange(DictionaryFilter filter, int selected);

    void onRangeFilterChange(RangeFilter filter, int minSelected, int maxSelected);

    void onRangeMinFilterChange(RangeFilter filter, int minSelected);

    void onOptionFilterChange(CheckFilter filter, boolean checked);

    void onSortFilterChange(SortFilter filter, int selected);
  }

  private final FiltersViewBinder binder;
  private final List<Filter> filters = new ArrayList<>();
  private OnFiltersValueChangeListener listener;

  @Inject
  public FiltersAdapter(FiltersViewBinder binder) {
    this.binder = binder;
  }

  public void setOnFiltersValueChangeListener(OnFiltersValueChangeListener listener) {
    this.listener = listener;
  }

  public void setFilters(List<Filter> newFilters) {
    filters.clear();
    filters.addAll(newFilters);
    notifyDataSetChanged();
  }

  @Override public int getItemViewType(int position) {
    return filters.get(position).getType().ordinal();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(binder.getView(parent, FilterType.values()[viewType])) { };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    binder.bind(filters.get(position), holder.itemView, listener);
  }

  @Override public int getItemCount() {
    return filters.size();
  }
}
