/*
 * Draws the search cards of one numbered section in a list that may mix several sections. Each
 * Item carries its section number, and a delegate claims only the items whose section equals the
 * one set with setSection, so one instance per section can sit in the same list. Binding hands the
 * search to the card binder and then wires the card's tap and delete button to the listener.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.binders.SearchCardViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchCardItemView;

import java.util.List;

/**
 * The search cards of one section of a list of searches; a tap runs the search, the delete
 * button deletes it.
 */
public class SearchesAdapterDelegate<Q extends Query> extends AdapterDelegate<Object> {

  /** The item: a search of a section. */
  public static class Item {
    public final int section;
    public final Search<?> search;

    public Item(int section, Search<?> search) {
      this.section = section;
      this.search = search;
    }
  }

  private final SearchCardViewBinder<Q> binder;
  private OnSearchActionListener<Q> listener;
  /**
   * Stays 0 until setSection is called; for example, a delegate set to section 1 ignores an
   * Item(0, search).
   */
  private int section;

  public SearchesAdapterDelegate(OnSearchActionListener<Q> listener,
      SearchCardViewBinder<Q> binder) {
    this.listener = listener;
    this.binder = binder;
  }

  public void setOnSearchActionListener(OnSearchActionListener<Q> listener) {
    this.listener = listener;
  }

  public void setSection(int section) {
    this.section = section;
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    Object item = items.get(position);
    return item instanceof Item && ((Item) item).section == section;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(binder.getView(parent));
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    // The item stores a Search<?>, so this cast is unchecked, and the items of this section must
    // hold searches of this Q.
    final Search<Q> search = (Search<Q>) ((Item) items.get(position)).search;
    SearchCardItemView view = (SearchCardItemView) holder.itemView;
    binder.bind(search, view);
    // The listeners are set again on each bind and read the listener field only when clicked, so a
    // listener replaced later still receives the events.
    view.setOnClickListener(v -> {
      if (listener != null) {
        listener.onSearchClicked(search);
      }
    });
    view.setOnDeleteClickListener(v -> {
      if (listener != null) {
        listener.onSearchDeleted(search);
      }
    });
  }
}
