package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;

import java.util.List;

/**
 * The results list: a banner with the count, the ads page after page (the last row asks for the
 * next page), the ads related to an opened ad right under it, and sponsored slots.
 */
public class SerpDelegatesAdapter<A extends Ad> extends AdsDelegatesAdapter<A> {

  private final RelatedAdsAdapterDelegate relatedDelegate;
  private final PaginationAdapterDelegate paginationDelegate;

  public SerpDelegatesAdapter(Context context, AdsAdapterDelegate adsDelegate,
      RelatedAdsAdapterDelegate relatedDelegate, PaginationAdapterDelegate paginationDelegate,
      MonetizeViewAdapterDelegate monetizeDelegate, BannerAdapterDelegate bannerDelegate) {
    super(context, adsDelegate);
    this.relatedDelegate = relatedDelegate;
    this.paginationDelegate = paginationDelegate;
    addDelegate(relatedDelegate);
    addDelegate(paginationDelegate);
    addDelegate(monetizeDelegate);
    addDelegate(bannerDelegate);
  }

  @Override public void setOnAdActionListener(OnAdActionListener<A> listener) {
    super.setOnAdActionListener(listener);
    relatedDelegate.setOnAdActionListener(listener);
  }

  public void setOnLoadMoreListener(PaginationAdapterDelegate.OnLoadMoreListener listener) {
    paginationDelegate.setOnLoadMoreListener(listener);
  }

  /** The first page: the banner text over the ads, and the next-page row when there are more. */
  public void showAds(String banner, List<A> ads, boolean hasMore) {
    items.clear();
    items.add(new BannerAdapterDelegate.Banner(banner));
    items.addAll(ads);
    if (hasMore) {
      items.add(PaginationAdapterDelegate.NEXT_PAGE);
    }
    notifyDataSetChanged();
  }

  /** A next page, in place of the next-page row. */
  public void addAds(List<A> ads, boolean hasMore) {
    int start = items.size();
    if (items.remove(PaginationAdapterDelegate.NEXT_PAGE)) {
      notifyItemRemoved(--start);
    }
    items.addAll(ads);
    if (hasMore) {
      items.add(PaginationAdapterDelegate.NEXT_PAGE);
    }
    notifyItemRangeInserted(start, items.size() - start);
  }

  public boolean hasNextPage() {
    return items.contains(PaginationAdapterDelegate.NEXT_PAGE);
  }

  /** Shows related ads under their ad, in place of the ones shown before. */
  public void showRelatedAds(String adId, List<A> related) {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i) instanceof RelatedAdsAdapterDelegate.RelatedAds) {
        items.remove(i);
        notifyItemRemoved(i);
        break;
      }
    }
    int position = indexOf(adId);
    if (position != -1 && !related.isEmpty()) {
      items.add(position + 1, new RelatedAdsAdapterDelegate.RelatedAds(adId, related));
      notifyItemInserted(position + 1);
    }
  }
}
