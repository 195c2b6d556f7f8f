/*
 * Places prebuilt sponsored views in list rows. The list item is a MonetizeViewFactory.Type, which
 * is looked up in the injected map to find the single view made for that type; on each bind that
 * view is moved into the row's FrameLayout holder.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A sponsored slot among the rows; the item is the slot's type, its view the one made for it.
 */
public class MonetizeViewAdapterDelegate extends AdapterDelegate<Object> {

  private final Map<MonetizeViewFactory.Type, MonetizeView> views;

  @Inject
  public MonetizeViewAdapterDelegate(Map<MonetizeViewFactory.Type, MonetizeView> views) {
    this.views = views;
  }

  @Override public boolean isForViewType(List<Object> items, int position) {
    return items.get(position) instanceof MonetizeViewFactory.Type;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return holder(new FrameLayout(parent.getContext()));
  }

  @Override public void onBindViewHolder(List<Object> items, int position,
      RecyclerView.ViewHolder holder) {
    FrameLayout frame = (FrameLayout) holder.itemView;
    MonetizeView view = views.get(items.get(position));
    // Empties the frame first, so a type with no view in the map leaves a blank row instead of
    // another slot's view.
    frame.removeAllViews();
    if (view != null) {
      // A view can have only one parent, and the same instance serves every row of its type, so it
      // is detached from any earlier frame before it is added here.
      if (view.getParent() != null) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      frame.addView(view);
    }
  }
}
