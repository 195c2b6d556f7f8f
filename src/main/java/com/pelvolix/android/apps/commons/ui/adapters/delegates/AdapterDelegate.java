package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One kind of row of a list: it tells its items apart from the others and makes and fills their
 * views.
 */
public abstract class AdapterDelegate<T> {

  public abstract boolean isForViewType(List<T> items, int position);

  public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

  public abstract void onBindViewHolder(List<T> items, int position,
      RecyclerView.ViewHolder holder);

  /** Wraps a row view that needs no holder of its own. */
  protected static RecyclerView.ViewHolder holder(View view) {
    if (view.getLayoutParams() == null) {
      view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    return new RecyclerView.ViewHolder(view) { };
  }
}
