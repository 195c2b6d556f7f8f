package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerSearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;

import java.util.List;

/**
 * The saved searches tab: the first search under its own header, the others under theirs, or a
 * banner while there are none.
 */
public class AllSearchesDelegatesAdapter<Q extends Query> extends DelegatesAdapter<Object> {

  private static final int SECTION_RECENT = 0;
  private static final int SECTION_OTHERS = 1;

  private final SearchesAdapterDelegate<Q> recentSearchDelegate;
  private final SearchesAdapterDelegate<Q> otherSearchesDelegate;

  public AllSearchesDelegatesAdapter(Context context,
      SearchesAdapterDelegate<Q> recentSearchDelegate,
      SearchesAdapterDelegate<Q> otherSearchesDelegate,
      SectionHeaderAdapterDelegate sectionHeaderDelegate,
      BannerSearchesAdapterDelegate bannerSearchesDelegate, DbAdapter dbAdapter) {
    super(context);
    this.recentSearchDelegate = recentSearchDelegate;
    this.otherSearchesDelegate = otherSearchesDelegate;
    recentSearchDelegate.setSection(SECTION_RECENT);
    otherSearchesDelegate.setSection(SECTION_OTHERS);
    addDelegate(recentSearchDelegate);
    addDelegate(otherSearchesDelegate);
    addDelegate(sectionHeaderDelegate);
    addDelegate(bannerSearchesDelegate);
  }

  public void setOnSearchActionListener(OnSearchActionListener<Q> listener) {
    recentSearchDelegate.setOnSearchActionListener(listener);
    otherSearchesDelegate.setOnSearchActionListener(listener);
  }

  /** The searches in the order to show them, the first being the latest. */
  public void setSearches(List<Search<Q>> searches) {
    items.clear();
    if (searches.isEmpty()) {
      items.add(BannerSearchesAdapterDelegate.NO_SEARCHES);
    }
    for (int i = 0; i < searches.size(); i++) {
      if (i <= 1) {
        items.add(new SectionHeaderAdapterDelegate.Header(
            context.getString(i == 0 ? R.string.searches_last : R.string.searches_other)));
      }
      items.add(new SearchesAdapterDelegate.Item(i == 0 ? SECTION_RECENT : SECTION_OTHERS,
          searches.get(i)));
    }
    notifyDataSetChanged();
  }
}
