package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are drawn by delegates, one per kind of row; the first delegate that takes an
 * item draws it.
 */
public class DelegatesAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  protected final Context context;
  protected final List<T> items = new ArrayList<>();
  private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

  public DelegatesAdapter(Context context) {
    this.context = context;
  }

  protected void addDelegate(AdapterDelegate<T> delegate) {
    delegates.add(delegate);
  }

  public List<T> getItems() {
    return items;
  }

  @Override public int getItemViewType(int position) {
    for (int i = 0; i < delegates.size(); i++) {
      if (delegates.get(i).isForViewType(items, position)) {
        return i;
      }
    }
    throw new IllegalStateException("No delegate for the item at " + position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return delegates.get(viewType).onCreateViewHolder(parent);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    delegates.get(holder.getItemViewType()).onBindViewHolder(items, position, holder);
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
