package com.pelvolix.android.apps.cars.injections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.cars.utils.DescriptionFormatter;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.FavoriteAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The results rows as AdaptersModule makes them (row binder and layout), filled with the stand-in
 * server's ads in the delegates adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultRowsTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  private final AdaptersModule module = new AdaptersModule();
  private final List<Object> actions = new ArrayList<>();
  private AdViewBinder binder;
  private StringHelper stringHelper;
  private List<CarsAd> ads;

  @Before
  public void setUp() {
    stringHelper = DataTestSupport.stringHelper(context, api.preferences());
    DateFormatter dateFormatter = new DateFormatter(stringHelper);
    binder = module.provideAdMediumViewBinder(dateFormatter,
        new DescriptionFormatter(context, stringHelper));
    CarsAdController controller = new CarsAdController(null, api.requestManager(),
        api.preferences(), api.converter(), api.crashTracker(), api.ntpTimeUtils());
    List<CarsAdsResponse> answer = new ArrayList<>();
    controller.getAds(new RequestMetaData<CarsAd>(0).what("ford").page("1"),
        (ControllerCallback<CarsAdsResponse>) answer::add);
    ads = answer.get(0).getAds();
  }

  private RecyclerView show(RecyclerView.Adapter<?> adapter) {
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setAdapter(adapter);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 4000);
    return list;
  }

  private static String text(View row, int id) {
    TextView view = row.findViewById(id);
    return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
  }

  private static boolean shown(View row, int id) {
    return row.findViewById(id).getVisibility() == View.VISIBLE;
  }

  private CarsAd ad(String id) {
    for (CarsAd ad : ads) {
      if (ad.getId().equals(id)) {
        return ad;
      }
    }
    throw new AssertionError(id);
  }

  @Test
  public void resultRowsShowTheAdsValuesUnderTheCountBanner() {
    SerpDelegatesAdapter<CarsAd> adapter = new SerpDelegatesAdapter<>(context,
        new AdsAdapterDelegate(context, binder, new FullAccessAdViewPolicy()),
        new RelatedAdsAdapterDelegate(new RelatedAdsViewBinder<CarsAd>(
            module.providerRelatedAdSliderAdapter(context, binder,
                module.provideDisplayAdViewPolicy()))),
        new PaginationAdapterDelegate(),
        new MonetizeViewAdapterDelegate(module.providesMonetizeViewsMap(
            new MonetizeViewFactory(context))),
        new BannerAdapterDelegate());
    adapter.setOnAdActionListener((ad, action) -> actions.add(ad.getId() + ":" + action));
    CarsAd focus = ad("c1001");
    focus.setVisited(true);
    adapter.showAds("4 cars", Arrays.asList(focus, ad("c1002")), true);
    RecyclerView list = show(adapter);

    assertEquals("4 cars", ((TextView) list.getChildAt(0).findViewById(R.id.banner_text))
        .getText().toString());
    View row = list.getChildAt(1);
    assertEquals("Ford Focus", text(row, R.id.title));
    assertEquals("London · Greater London", text(row, R.id.description));
    assertEquals(stringHelper.format(StringHelper.Unit.PRICE, 8995), text(row, R.id.price));
    // 9495 to 8995
    assertEquals("-5%", text(row, R.id.price_decrease));
    assertEquals(stringHelper.formatNoUnit(StringHelper.Unit.MILEAGE, 48000) + " km",
        text(row, R.id.mileage));
    assertEquals("2017", text(row, R.id.year));
    assertEquals("5 doors", text(row, R.id.doors));
    assertEquals("4", text(row, R.id.photos_count));
    assertEquals("3 hours ago", text(row, R.id.date));
    assertTrue(shown(row, R.id.label_new));
    assertTrue(shown(row, R.id.label_sponsored));
    assertTrue(shown(row, R.id.label_form));
    assertFalse(shown(row, R.id.label_expired));
    assertTrue(shown(row, R.id.overlay));
    assertFalse(row.findViewById(R.id.favorite).isSelected());

    View fiesta = list.getChildAt(2);
    assertEquals(null, text(fiesta, R.id.price_decrease));
    assertEquals("3 doors", text(fiesta, R.id.doors));
    assertFalse(shown(fiesta, R.id.overlay));
    assertFalse(shown(fiesta, R.id.label_form));
    // the next-page row ends the list
    assertEquals(4, adapter.getItemCount());

    row.performClick();
    row.findViewById(R.id.favorite).performClick();
    assertEquals(Arrays.asList("c1001:OPEN", "c1001:FAVORITE"), actions);
  }

  @Test
  public void favouriteRowsLeaveOutTheNewLabelAndTheVisitedVeilAndOnlyUnfavourite() {
    FavoritesDelegatesAdapter<CarsAd> adapter = new FavoritesDelegatesAdapter<>(context,
        new AdsAdapterDelegate(context, binder, new FavoriteAdViewPolicy()));
    adapter.setOnAdActionListener((ad, action) -> actions.add(ad.getId() + ":" + action));
    CarsAd focus = ad("c1001");
    focus.setFavorite(true);
    focus.setVisited(true);
    adapter.setAds(Arrays.asList(focus));
    View row = show(adapter).getChildAt(0);

    assertFalse(shown(row, R.id.label_new));
    assertFalse(shown(row, R.id.overlay));
    assertTrue(row.findViewById(R.id.favorite).isSelected());
    row.findViewById(R.id.favorite).performClick();
    assertEquals(Arrays.asList("c1001:" + AdAction.UNFAVORITE), actions);
  }
}
