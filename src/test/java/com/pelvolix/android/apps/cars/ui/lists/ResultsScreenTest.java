/*
 * Checks the results list in the tab bar: ads loaded page after page, the texts of one row,
 * opening an ad page, filter chips and their removal, a new search typed in, no matches with
 * recent searches, and the error view. home is opened before each test. list() lays the list out,
 * runs pending work so the page the layout asked for can arrive, and lays it out again so the new
 * rows are children. Row counts and banner numbers are checked against the server's total for the
 * same filters.
 */
package com.pelvolix.android.apps.cars.ui.lists;

import static com.pelvolix.android.apps.cars.ui.lists.AppScreens.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.activities.AdPageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The results screen in the tab bar against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsScreenTest {

  @Rule public final AppScreens app = new AppScreens();

  private CarsTabBarActivity home;

  @Before
  public void setUp() {
    home = app.openHome().get();
  }

  private RecyclerView list() {
    RecyclerView list = home.findViewById(R.id.results_list);
    // The first layout binds rows, and binding the last row can ask for the next page; the idle
    // call and second layout then bring its rows onto the screen.
    AppScreens.layout(list, 12000);
    AppScreens.idle();
    AppScreens.layout(list, 12000);
    return list;
  }

  private static List<View> rows(RecyclerView list) {
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      // Only ad rows have a title view, so the banner and any other rows are left out.
      if (list.getChildAt(i).findViewById(R.id.title) != null) {
        rows.add(list.getChildAt(i));
      }
    }
    return rows;
  }

  /**
   * Unlike AppScreens.text, this reads the text even when the view is hidden, and it expects the
   * view to exist.
   */
  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private List<String> chips() {
    ViewGroup chips = home.findViewById(R.id.results_chips);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < chips.getChildCount(); i++) {
      // Chips are read in the order they appear in the bar.
      texts.add(text(chips.getChildAt(i), R.id.filter_text));
    }
    return texts;
  }

  @Test
  public void aSearchShowsTheServersAdsPageAfterPageAndATapOpensTheAdPage() throws Exception {
    home.showSerp(query(""));
    AppScreens.idle();
    RecyclerView list = list();

    int total = app.total("what=");
    // Child 0 is the banner that shows the server's count.
    assertEquals(total + " cars", text(list.getChildAt(0), R.id.banner_text));
    // the last row asked for the next page, which the first page had prefetched
    list = list();
    List<View> rows = rows(list);
    // After the second list(), every ad the server counts has a row, so the page size does not
    // limit the count.
    assertEquals(total, rows.size());
    View focus = AppScreens.row(list, "c1001");
    // texts() gives every shown, non-empty text of the row in layout order, so this checks both
    // what the row shows and where.
    assertEquals(Arrays.asList("4", "Ford Focus", "London · Greater London", "£8,995", "-5%",
        "48,000 km", "2017", "5 doors", "New", "Sponsored", "Contact form", "3 hours ago"),
        AppScreens.texts(focus));
    assertFalse(focus.findViewById(R.id.overlay).isShown());

    focus.performClick();
    Intent adPage = shadowOf(home).getNextStartedActivity();
    assertEquals(CarsAdPageActivity.class.getName(), adPage.getComponent().getClassName());
    CarsAd opened = adPage.getParcelableExtra(AdPageActivity.EXTRA_AD);
    assertEquals("c1001", opened.getId());
    // Once opened, the ad's row shows its overlay; before the tap it did not.
    assertTrue(AppScreens.row(list(), "c1001").findViewById(R.id.overlay).isShown());
  }

  @Test
  public void chipsShowTheFiltersTakingOneOutWidensAndANewTextReplacesTheSearch()
      throws Exception {
    CarsQuery london = query("london");
    london.setPriceMin(8000);
    london.setPriceMax(12000);
    london.setMake("Ford");
    home.showSerp(london);
    AppScreens.idle();
    // The price range chip comes before the make chip.
    assertEquals(Arrays.asList("£8,000 - £12,000", "Ford"), chips());
    int narrow = app.total("what=london&make=Ford&price_min=8000&price_max=12000");
    assertEquals(narrow + (narrow == 1 ? " car" : " cars"),
        text(list().getChildAt(0), R.id.banner_text));

    ViewGroup chips = home.findViewById(R.id.results_chips);
    // Child 1 is the Ford chip, and removing it drops only the make filter, so the count must
    // grow.
    chips.getChildAt(1).findViewById(R.id.filter_remove).performClick();
    AppScreens.idle();
    assertEquals(Arrays.asList("£8,000 - £12,000"), chips());
    int wide = app.total("what=london&price_min=8000&price_max=12000");
    assertTrue(wide > narrow);
    assertEquals(wide + " cars", text(list().getChildAt(0), R.id.banner_text));

    EditText search = home.findViewById(R.id.results_search);
    search.setText("manchester");
    // A new text run from the keyboard replaces the whole search, so all chips go and the count is
    // for manchester alone.
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    AppScreens.idle();
    assertTrue(chips().isEmpty());
    RecyclerView list = list();
    int manchester = app.total("what=manchester");
    assertEquals(manchester + " cars", text(list.getChildAt(0), R.id.banner_text));
    assertEquals(manchester, rows(list).size());
  }

  @Test
  public void aSearchWithNoMatchOffersRecentSearchesAndOneRuns() throws Exception {
    // leeds runs first so that a recent search exists before zeppelin, which has no match.
    home.showSerp(query("leeds"));
    AppScreens.idle();
    home.showSerp(query("zeppelin"));
    AppScreens.idle();

    View empty = home.findViewById(R.id.results_empty);
    assertTrue(empty.isShown());
    ViewGroup recent = home.findViewById(R.id.recent_searches);
    assertEquals("leeds", ((TextView) recent.getChildAt(0)).getText().toString());
    // Tapping the recent search runs it again: the empty view hides and the search box shows
    // leeds.
    recent.getChildAt(0).performClick();
    AppScreens.idle();
    assertFalse(empty.isShown());
    assertEquals("leeds", ((EditText) home.findViewById(R.id.results_search)).getText().toString());
    assertEquals(app.total("what=leeds") + " cars", text(list().getChildAt(0), R.id.banner_text));
  }

  @Test
  public void resultsThatCannotBeLoadedOfferToTryAgain() {
    // With the server stopped, loading fails and the error view must show the problem text
    // followed by the retry text.
    app.stop();
    home.showSerp(query("ford"));
    AppScreens.idle();
    View error = home.findViewById(R.id.results_error);
    assertTrue(error.isShown());
    assertEquals(Arrays.asList(home.getString(R.string.connectivity_problem_toast),
        home.getString(R.string.retry)), AppScreens.texts(error));
  }
}
