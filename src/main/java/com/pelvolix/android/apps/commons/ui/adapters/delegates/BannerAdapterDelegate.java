package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

import javax.inject.Inject;

/**
 * A line of text among the rows of a list (e.g. how many ads a search found).
 */
public class BannerAdapterDelegate extends AdapterDelegate<Object> {

  /** The item: the text the banner shows. */
  public static class Banner {
    public final String text;

    public Banner(String text) {
      this.text = text;
    }
  }

  @Inject
  public BannerAdapterDelegate() {
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) instanceof Banner;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_list_banner, parent, false));
  }

  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    ((TextView) holder.itemView.findViewById(R.id.banner_text))
        .setText(((Banner) items.get(position)).text);
  }
}
