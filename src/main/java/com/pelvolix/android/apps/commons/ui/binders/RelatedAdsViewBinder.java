/*
 * Builds the block of related ads and routes ads and actions through one RelatedAdsAdapter.
 * getView inflates the block and wires its horizontal slider to the adapter, bind hands over the
 * ads and setOnAdActionListener passes the listener on, so all three meet in that one shared
 * adapter.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import java.util.List;

/**
 * Draws a block of related ads (a title over a slider) with its adapter.
 */
public class RelatedAdsViewBinder<A extends Ad> {

  private final RelatedAdsAdapter adapter;

  public RelatedAdsViewBinder(RelatedAdsAdapter adapter) {
    this.adapter = adapter;
  }

  public void setOnAdActionListener(OnAdActionListener<A> listener) {
    adapter.setOnAdActionListener(listener);
  }

  /**
   * Inflated with no parent, and the list is laid out horizontally and not reversed; every view
   * this returns shares the same adapter, so bind and the listener reach whichever of them is
   * shown.
   */
  public View getView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.view_related_ads, null);
    RecyclerView list = view.findViewById(R.id.related_ads_list);
    list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    list.setAdapter(adapter);
    return view;
  }

  public void bind(List<A> ads) {
    adapter.setAds(ads);
  }
}
