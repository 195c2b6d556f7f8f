/*
 * Shows a Header item's title as a section heading row inflated from view_section_header.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The title over a section of a list.
 */
public class SectionHeaderAdapterDelegate extends AdapterDelegate<Object> {

  /** The item: the section's title. */
  public static class Header {
    /**
     * Shown as given; the delegate adds no formatting.
     */
    public final String title;

    public Header(String title) {
      this.title = title;
    }
  }

  @Inject
  public SectionHeaderAdapterDelegate() {
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) instanceof Header;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_section_header, parent, false));
  }

  /**
   * The inflated layout's root must itself be a TextView, since the whole item view is cast to
   * one.
   */
  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    ((TextView) holder.itemView).setText(((Header) items.get(position)).title);
  }
}
