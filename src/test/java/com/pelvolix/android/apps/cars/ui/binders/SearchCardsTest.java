package com.pelvolix.android.apps.cars.ui.binders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.mappers.CarsFilterViewModelMapper;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerSearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The searches tab's cards as UiTabBarModule makes them: CarsSearchCardViewBinder with the cars
 * filter mapper, in the all-searches adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCardsTest {

  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private final List<String> actions = new ArrayList<>();
  private AllSearchesDelegatesAdapter<CarsQuery> adapter;
  private StringHelper stringHelper;

  @Before
  public void setUp() {
    Preferences preferences =
        DataTestSupport.preferences(context, new DataTestSupport.RecordingCrashTracker());
    stringHelper = DataTestSupport.stringHelper(context, preferences);
    CarsSearchCardViewBinder binder = new CarsSearchCardViewBinder(context,
        new SearchFormatter(), new DateFormatter(stringHelper), stringHelper,
        new DigitsFormatter(context), new Gson(),
        new CarsFilterViewModelMapper(context, stringHelper));
    adapter = new AllSearchesDelegatesAdapter<>(context,
        new SearchesAdapterDelegate<>(null, binder), new SearchesAdapterDelegate<>(null, binder),
        new SectionHeaderAdapterDelegate(), new BannerSearchesAdapterDelegate(), null);
    adapter.setOnSearchActionListener(new OnSearchActionListener<CarsQuery>() {
      @Override public void onSearchClicked(Search<CarsQuery> search) {
        actions.add("run " + search.getQuery().getWhat());
      }

      @Override public void onSearchDeleted(Search<CarsQuery> search) {
        actions.add("delete " + search.getQuery().getWhat());
      }
    });
  }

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
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 4000);
    return list;
  }

  private static String text(View view, int id) {
    TextView text = view.findViewById(id);
    return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
  }

  private static List<String> chips(View card) {
    List<String> chips = new ArrayList<>();
    ViewGroup filters = card.findViewById(R.id.search_filters);
    for (int i = 0; i < filters.getChildCount(); i++) {
      chips.add(text(filters.getChildAt(i), R.id.filter_text));
    }
    return chips;
  }

  @Test
  public void cardsShowTitleDateChipsAndTheCappedNewAdsBadgeUnderTheirHeaders() {
    Search<CarsQuery> london = search("london", 250, 3);
    london.getQuery().setPriceMin(5000);
    london.getQuery().setPriceMax(15000);
    london.getQuery().setYearMin(2015);
    london.getQuery().setIsPushEnabled(true);
    Search<CarsQuery> ford = search("ford", 7, 60 * 24 * 2);
    adapter.setSearches(Arrays.asList(london, ford));
    RecyclerView list = show();

    assertEquals("Last search", ((TextView) list.getChildAt(0)).getText().toString());
    View first = list.getChildAt(1);
    assertEquals("london", text(first, R.id.search_title));
    assertEquals("3 minutes ago", text(first, R.id.search_date));
    assertEquals(Arrays.asList(stringHelper.format(StringHelper.Unit.PRICE, 5000) + " - "
        + stringHelper.format(StringHelper.Unit.PRICE, 15000), "+ 2015"), chips(first));
    assertEquals("+99 new ads", text(first, R.id.search_new_ads));
    assertTrue(first.findViewById(R.id.search_push).getVisibility() == View.VISIBLE);

    assertEquals("Other searches", ((TextView) list.getChildAt(2)).getText().toString());
    View second = list.getChildAt(3);
    assertEquals("2 days ago", text(second, R.id.search_date));
    assertEquals(Collections.emptyList(), chips(second));
    assertEquals("7 new ads", text(second, R.id.search_new_ads));
    assertEquals(View.GONE, second.findViewById(R.id.search_push).getVisibility());

    first.performClick();
    second.findViewById(R.id.search_delete).performClick();
    assertEquals(Arrays.asList("run london", "delete ford"), actions);
  }

  @Test
  public void noSearchesShowsTheBanner() {
    adapter.setSearches(Collections.<Search<CarsQuery>>emptyList());
    assertEquals(context.getString(R.string.searches_empty),
        text(show().getChildAt(0), R.id.banner_text));
  }
}
