/*
 * Binds lists of saved searches through the all-searches adapter into a RecyclerView laid out
 * off-screen, then reads the card texts back. setUp wires the adapter by hand from one
 * CarsSearchCardViewBinder and a themed context, so the card layouts inflate. Rows are read by
 * position. A leading row comes before the searches with new ads, and a header comes before those
 * without. An empty list yields a single banner row.
 */
package com.pelvolix.android.apps.cars.ui.binders;

import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.mappers.CarsFilterViewModelMapper;
import com.pelvolix.android.apps.cars.ui.lists.AppScreens;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerSearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The badge rules of the searches tab's cards, as UiTabBarModule makes them
 * (CarsSearchCardViewBinder with the cars filter mapper, in the all-searches adapter).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCardsTest {

  /**
   * Wrapped in AppTheme so views that resolve theme attributes can inflate from the plain
   * Robolectric application.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private AllSearchesDelegatesAdapter<CarsQuery> adapter;

  @Before
  public void setUp() {
    // DataTestSupport builds the Preferences and StringHelper that the binder's formatters read
    // from.
    Preferences preferences =
        DataTestSupport.preferences(context, new DataTestSupport.RecordingCrashTracker());
    StringHelper stringHelper = DataTestSupport.stringHelper(context, preferences);
    CarsSearchCardViewBinder binder = new CarsSearchCardViewBinder(context,
        new SearchFormatter(), new DateFormatter(stringHelper), stringHelper,
        new DigitsFormatter(context), new Gson(),
        new CarsFilterViewModelMapper(context, stringHelper));
    // One binder serves both SearchesAdapterDelegate instances; their first argument and the
    // adapter's last are null here.
    adapter = new AllSearchesDelegatesAdapter<>(context,
        new SearchesAdapterDelegate<>(null, binder), new SearchesAdapterDelegate<>(null, binder),
        new SectionHeaderAdapterDelegate(), new BannerSearchesAdapterDelegate(), null);
  }

  /**
   * The timestamp is minutesAgo minutes plus another 5 s in the past, in the yyyy-MM-dd HH:mm:ss
   * form; for example, minutesAgo 3 gives now minus 185000 ms.
   */
  private static Search<CarsQuery> search(String what, int newAds, long minutesAgo) {
    CarsQuery query = new CarsQuery();
    query.setWhat(what);
    query.setNewAdsCount(newAds);
    SearchMetadata metadata = new SearchMetadata(1);
    metadata.setDatetime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        .format(new Date(System.currentTimeMillis() - minutesAgo * 60000 - 5000)));
    return new Search<>(query, metadata);
  }

  private RecyclerView show() {
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setAdapter(adapter);
    // Laid out 4000 px tall so every row of these short lists is created and getChildAt can reach
    // it.
    AppScreens.layout(list, 4000);
    return list;
  }

  @Test
  public void theNewAdsBadgeIsCappedAt99AndLeftOutWithoutNewAds() {
    // 250 new ads is above the cap of 99 and shows as +99 new ads; push is set on this search
    // only, so only its push icon is visible.
    Search<CarsQuery> many = search("london", 250, 3);
    many.getQuery().setIsPushEnabled(true);
    adapter.setSearches(Arrays.asList(many, search("ford", 7, 60), search("leeds", 0, 90)));
    RecyclerView list = show();

    // Child 1 is london, child 2 ford, child 3 the other header and child 4 leeds.
    assertEquals("+99 new ads", text(list.getChildAt(1), R.id.search_new_ads));
    assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.search_push).getVisibility());
    assertEquals("7 new ads", text(list.getChildAt(2), R.id.search_new_ads));
    assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.search_push).getVisibility());
    // without new ads, under the other header
    assertEquals(context.getString(R.string.searches_other),
        ((TextView) list.getChildAt(3)).getText().toString());
    // text gives null for the badge of a search with 0 new ads.
    assertEquals(null, text(list.getChildAt(4), R.id.search_new_ads));
  }

  @Test
  public void noSearchesShowsTheBanner() {
    // An empty list leaves one row, the banner at position 0, carrying the empty-searches text.
    adapter.setSearches(Collections.<Search<CarsQuery>>emptyList());
    assertEquals(context.getString(R.string.searches_empty),
        text(show().getChildAt(0), R.id.banner_text));
  }
}
