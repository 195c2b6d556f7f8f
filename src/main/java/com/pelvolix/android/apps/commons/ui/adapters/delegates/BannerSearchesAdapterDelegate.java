package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The banner of a list of searches that has none yet: where they will come from.
 */
public class BannerSearchesAdapterDelegate extends AdapterDelegate<Object> {

  /** The item standing for the banner. */
  public static final Object NO_SEARCHES = new Object();

  @Inject
  public BannerSearchesAdapterDelegate() {
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) == NO_SEARCHES;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_list_banner, parent, false));
  }

  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    ((TextView) holder.itemView.findViewById(R.id.banner_text)).setText(R.string.searches_empty);
  }
}
