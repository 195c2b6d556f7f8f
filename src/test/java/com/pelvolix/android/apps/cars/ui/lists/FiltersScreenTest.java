/*
 * Checks the filters screen opened from the results of an empty search: the count on its apply
 * button, choices made in dialogs, reset, and a failing server. setUp opens home, runs the search,
 * taps the filters button and builds FiltersActivity from the intent recorded as started for a
 * result. row() finds a filter by the start of its first text, and choose() taps a view and then
 * clicks the dialog item whose text starts with the choice. Expected counts come from the server
 * through total, not from fixed numbers, so the tests follow whatever data the server has.
 */
package com.pelvolix.android.apps.cars.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.activities.FiltersActivity;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The filters screen opened from the results against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersScreenTest {

  @Rule public final AppScreens app = new AppScreens();

  /**
   * Both screens are set fresh by setUp before each test.
   */
  private CarsTabBarActivity home;
  private FiltersActivity filters;

  @Before
  public void setUp() {
    home = app.openHome().get();
    home.showSerp(AppScreens.query(""));
    AppScreens.idle();
    home.findViewById(R.id.results_filters).performClick();
    filters = Robolectric.buildActivity(FiltersActivity.class,
        shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
    AppScreens.idle();
  }

  /** The row of the filter with this label. */
  private View row(String label) {
    RecyclerView list = filters.findViewById(R.id.filters_list);
    // The list is laid out 6000 pixels tall on each call, enough for the 15 rows the first test
    // counts to all be children.
    AppScreens.layout(list, 6000);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      // A row's first shown text is its label, so a prefix such as "Make" finds the first row
      // whose label starts with it.
      if (AppScreens.texts(row).get(0).startsWith(label)) {
        return row;
      }
    }
    throw new AssertionError(label);
  }

  /** Taps the view, then the choice whose text starts with choice in the list it opens. */
  private static String choose(View view, String choice) {
    view.performClick();
    // The latest alert dialog is the one the tap just opened.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ListAdapter items = dialog.getListView().getAdapter();
    for (int i = 0; i < items.getCount(); i++) {
      // The item text includes more than the choice, for example "Ford (" plus the server count
      // plus ")", which is why matching goes by prefix.
      String text = items.getItem(i).toString();
      if (text.startsWith(choice)) {
        shadowOf(dialog).clickOnItem(i);
        AppScreens.idle();
        return text;
      }
    }
    // When no item matches, all the item texts are collected so the failure message shows what was
    // offered.
    List<String> all = new ArrayList<>();
    for (int i = 0; i < items.getCount(); i++) {
      all.add(items.getItem(i).toString());
    }
    throw new AssertionError(choice + " not in " + all);
  }

  private String apply() {
    return ((TextView) filters.findViewById(R.id.filters_apply)).getText().toString();
  }

  @Test
  public void choicesGiveTheServersCountAndApplyingShowsResultsThatAllMatch() throws Exception {
    // "what=" with nothing after it asks for the same whole-country search that setUp ran.
    assertEquals("Show " + app.total("what=") + " cars", apply());
    List<String> labels = new ArrayList<>();
    RecyclerView list = filters.findViewById(R.id.filters_list);
    AppScreens.layout(list, 6000);
    for (int i = 0; i < list.getChildCount(); i++) {
      labels.add(AppScreens.texts(list.getChildAt(i)).get(0));
    }
    assertEquals("Sort by", labels.get(0));
    assertEquals("Make", labels.get(1));
    assertEquals(15, labels.size());
    int fords = app.total("what=&make=Ford");
    // The make dialog shows the server's count for each make, and choosing Ford moves that count
    // onto the apply button.
    assertEquals("Ford (" + fords + ")", choose(row("Make"), "Ford"));
    assertEquals("Show " + fords + " cars", apply());

    View price = row("Price");
    choose(price.findViewById(R.id.filter_min), "£5,000");
    choose(row("Price").findViewById(R.id.filter_max), "£15,000");
    row("With photos").performClick();
    AppScreens.idle();
    int matching =
        app.total("what=&make=Ford&price_min=5000&price_max=15000&photos=true");
    // Price and photos must narrow the Ford results; otherwise the checks below would not tell the
    // filters apart.
    assertTrue(matching < fords);
    // The button says "car" for exactly 1 and "cars" for any other count.
    assertEquals("Show " + matching + (matching == 1 ? " car" : " cars"), apply());

    filters.findViewById(R.id.filters_apply).performClick();
    // Applying finishes the filters screen, and idle then lets the results reload with the new
    // filters.
    assertTrue(filters.isFinishing());
    AppScreens.idle();
    RecyclerView results = home.findViewById(R.id.results_list);
    AppScreens.layout(results, 6000);
    List<?> items = ((DelegatesAdapter<?>) results.getAdapter()).getItems();
    int ads = 0;
    // Items that are not ads, such as a banner, are skipped, and each ad must match every chosen
    // filter.
    for (Object item : items) {
      if (item instanceof CarsAd) {
        CarsAd ad = (CarsAd) item;
        assertEquals("Ford", ad.getMake());
        assertTrue(ad.getPrice() >= 5000 && ad.getPrice() <= 15000);
        assertTrue(ad.hasPhotos());
        ads++;
      }
    }
    assertEquals(matching, ads);
  }

  @Test
  public void resetClearsTheChoicesButKeepsTheOrder() throws Exception {
    choose(row("Sort by"), "price_asc");
    choose(row("Make"), "Ford");
    filters.findViewById(R.id.filters_reset).performClick();
    AppScreens.idle();
    // Index 1 is the row's value text; the sort order survives reset while the make goes back to
    // "Any".
    assertEquals("price_asc", AppScreens.texts(row("Sort by")).get(1));
    assertEquals("Any", AppScreens.texts(row("Make")).get(1));
    assertEquals("Show " + app.total("what=") + " cars", apply());
  }

  @Test
  public void aServerErrorShowsTheToast() {
    // With the server stopped, the request that the photos toggle starts fails, so the toast must
    // show and the loading view must hide.
    app.stop();
    row("With photos").performClick();
    AppScreens.idle();
    assertEquals(filters.getString(R.string.connectivity_problem_toast),
        ShadowToast.getTextOfLatestToast());
    assertTrue(filters.findViewById(R.id.filters_loading).getVisibility() != View.VISIBLE);
  }
}
