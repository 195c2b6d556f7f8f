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
 * The saved searches tab: the searches with new ads under their header, the others under
 * theirs, or a banner while there are none.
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

  /** The searches in the order to show them (each section keeps it). */
  public void setSearches(List<Search<Q>> searches) {
    items.clear();
    if (searches.isEmpty()) {
      items.add(BannerSearchesAdapterDelegate.NO_SEARCHES);
    }
    addSection(SECTION_RECENT, R.string.searches_new_ads, searches);
    addSection(SECTION_OTHERS, R.string.searches_other, searches);
    notifyDataSetChanged();
  }

  /** The searches with new ads (SECTION_RECENT), or the others, under the title. */
  private void addSection(int section, int title, List<Search<Q>> searches) {
    boolean titled = false;
    for (Search<Q> search : searches) {
      if ((search.getQuery().getNewAdsCount() > 0) == (section == SECTION_RECENT)) {
        if (!titled) {
          items.add(new SectionHeaderAdapterDelegate.Header(context.getString(title)));
          titled = true;
        }
        items.add(new SearchesAdapterDelegate.Item(section, search));
      }
    }
  }
}
