/*
 * Works the home search form of CarsTabBarActivity end to end. It types into fields, picks spinner
 * positions and clicks, then reads back the button text, the shown fragment and snackbars. setUp
 * stores consent, onboarding and the gb country through the app component, so open() lands on the
 * form. Timing matters: type() sleeps in real time past the form's pause and then idles the main
 * looper. Counts come back through another thread, so awaitCount() polls until the button shows
 * one. Most expected counts and range values come from server(), which asks the same API for the
 * same filters, so the UI is checked against the server's answer.
 */
package com.pelvolix.android.apps.cars.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.CarsApp;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.fragments.CarsResultsListWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.SearchFormAnimations;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.SearchFormCardView;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.adapters.PriceAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.HtmlFragmentDialog;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home search form as the user works it on the home tab of the app's own tab bar
 * activity, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FixedGeocoder.class)
public class HomeFormTest {

  /**
   * Kept in a field so a test can stop the server midway and make the next request fail.
   */
  @Rule public final AppServerRule api = new AppServerRule();

  private CarsAppComponent app;
  private Preferences preferences;
  private CarsTabBarActivity activity;

  @Before
  public void setUp() {
    // the form hops to the main thread for real; the rule's io stays on the calling thread
    RxAndroidPlugins.reset();
    app = (CarsAppComponent) ((CarsApp) RuntimeEnvironment.getApplication()).getComponent();
    // Built from the component's own providers, so what the test stores lands in the stores the
    // app reads.
    preferences = new Preferences(app.provideAccountManager(), app.provideApplicationContext(),
        app.providePackageInfo(), app.provideDefaultSharedPreferences(),
        app.provideUserSharedPreferences(), app.providePelvolixApp(), app.provideCrashTracker());
    // Consent and onboarding are stored first so neither step stands before the form when the tab
    // bar opens.
    PolicyActivity.setAccepted(preferences);
    new OnBoardStatus(preferences).setOnBoardCompleted();
    // Every test starts in gb; server() adds this country to its queries when they name none.
    app.provideCountryController().updateCountry("gb");
  }

  @After
  public void tearDown() {
    // ADDRESSES is static and shared with the shadow, so it is emptied after each test.
    FixedGeocoder.ADDRESSES.clear();
  }

  private void open() {
    // Window focus is granted on top of setup so the form's fields can take focus; settle() then
    // runs the work the form posted while opening.
    activity = Robolectric.buildActivity(CarsTabBarActivity.class).setup()
        .windowFocusChanged(true).get();
    settle();
  }

  @SuppressWarnings("unchecked")
  private SearchesRepository<CarsQuery> searches() {
    return app.provideSearchesRepository();
  }

  /** The query of the results on screen, or null when the results are not shown. */
  private CarsQuery results() {
    Fragment shown = activity.getSupportFragmentManager()
        .findFragmentById(R.id.fragments_container);
    // Also null when nothing at all is in the container.
    return shown instanceof CarsResultsListWithToolbarFragment
        ? ((CarsResultsListWithToolbarFragment) shown).getQuery() : null;
  }

  private static void settle() {
    // Runs main-looper tasks due within the next 600 ms of looper time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
  }

  @SuppressWarnings("unchecked")
  private <V extends View> V view(int id) {
    return (V) activity.findViewById(id);
  }

  /** Types one key at a time, then waits out the form's 600 ms pause for real. */
  private void type(int fieldId, String text) throws InterruptedException {
    AutoCompleteTextView field = view(fieldId);
    // Focus is given and settled before any text arrives, as a user taps the field first.
    field.requestFocus();
    settle();
    for (char c : text.toCharArray()) {
      // append adds one character per call, so each character is a separate text change, as
      // keystrokes are.
      field.append(String.valueOf(c));
    }
    // 800 ms outlasts the 600 ms pause by 200 ms; settle then runs what the timer posted back to
    // the main looper.
    Thread.sleep(800);
    settle();
  }

  private boolean click(int id) {
    View target = activity.findViewById(id);
    // checkedPerformClick fails when the view is hidden or disabled, where performClick would
    // click it anyway.
    return shadowOf(target).checkedPerformClick();
  }

  /** Waits for the first count the form shows (its request leaves a timer thread first). */
  private void awaitCount() throws InterruptedException {
    // Up to 200 rounds of 50 ms, about 10 s, idling the main looper each round until the button
    // text starts with See.
    for (int i = 0; i < 200 && !buttonText().startsWith("See"); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    settle();
  }

  private void select(int selectorId, int position) {
    Spinner spinner = view(selectorId).findViewById(R.id.selector_spinner);
    spinner.setSelection(position);
    settle();
  }

  private String buttonText() {
    return ((TextView) view(R.id.loading_button_button)).getText().toString();
  }

  private JsonObject server(String params) throws Exception {
    String country = app.provideCountryController().getCountry();
    // A params string that already names a country keeps it, so queries such as country=ie are not
    // overridden.
    if (country != null && !params.contains("country=")) {
      params += "&country=" + country;
    }
    // Reads cars/filters over HTTP from AppServerRule's base URL and parses the body as a JSON
    // object.
    URL url = new URL(AppServerRule.apiBaseUrl() + "cars/filters?" + params);
    try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(in).getAsJsonObject();
    }
  }

  private long range(JsonObject answer, String name, int index) {
    // Reads filters.range.<name>[index]; range(answer, "price", 6) is the seventh price value.
    return answer.getAsJsonObject("filters").getAsJsonObject("range").getAsJsonArray(name)
        .get(index).getAsLong();
  }

  private static String cars(int count) {
    // Singular for exactly 1, so 1 gives See 1 car and 12 gives See 12 cars.
    return String.format(Locale.US, count == 1 ? "See %d car" : "See %d cars", count);
  }

  @Test
  public void whatAndRangesShowTheServersCountAndTheSearchOpensTheResults() throws Exception {
    open();
    type(R.id.search_view, "ford");
    awaitCount();
    assertEquals(cars(server("what=ford").get("total_ads").getAsInt()), buttonText());

    // position 0 is "any"; the values stay those of the country whatever else is chosen
    JsonObject ranges = server("what=ford");
    // Each selector is one position ahead of its range index: price position 7 is index 6, year 3
    // is 2 and mileage 6 is 5.
    long priceMax = range(ranges, "price", 6);
    select(R.id.price_max_selector, 7);
    long yearMin = range(ranges, "year", 2);
    select(R.id.year_min_selector, 3);
    long mileageMax = range(ranges, "mileage", 5);
    select(R.id.mileage_max_selector, 6);
    // The form's count must equal the server's total for what plus all three limits.
    int total = server("what=ford&price_max=" + priceMax + "&year_min=" + yearMin
        + "&mileage_max=" + mileageMax).get("total_ads").getAsInt();
    assertTrue(total > 0);
    assertEquals(cars(total), buttonText());

    // The results must carry exactly the three chosen limits, with the untouched bounds null, and
    // the search is saved as the last one.
    assertTrue(click(R.id.loading_button_button));
    settle();
    CarsQuery query = results();
    assertEquals("ford", query.getWhat());
    assertEquals(Integer.valueOf((int) priceMax), query.getPriceMax());
    assertEquals(Integer.valueOf((int) yearMin), query.getYearMin());
    assertEquals(Integer.valueOf((int) mileageMax), query.getMileageMax());
    assertNull(query.getPriceMin());
    assertNull(query.getMileageMin());
    assertNull(query.getYearMax());
    assertEquals("ford", searches().getLastSearch().getQuery().getWhat());

    // Back returns to the form, whose last-searches card now shows the search just made.
    activity.onBackPressed();
    settle();
    assertEquals("ford", ((TextView) view(R.id.last_search_title)).getText().toString());
  }

  @Test
  public void aPriceChosenBeforeTheFirstCountKeepsItsValue() throws Exception {
    open();
    // The price is chosen before any text; the test expects position 7 to mean 10000 in gb.
    Spinner prices = view(R.id.price_max_selector).findViewById(R.id.selector_spinner);
    select(R.id.price_max_selector, 7);
    Object chosen = prices.getSelectedItem();
    type(R.id.search_view, "london");
    awaitCount();
    assertEquals(cars(server("what=london&price_max=10000").get("total_ads").getAsInt()),
        buttonText());
    // The ranges arriving with the first count must not reset the chosen price.
    assertEquals(chosen, prices.getSelectedItem());
    assertTrue(click(R.id.loading_button_button));
    settle();
    assertEquals(Integer.valueOf(10000), results().getPriceMax());
  }

  @Test
  public void emptyWhatShowsItsErrorAndOfflineSearchSaysSo() throws Exception {
    open();
    activity.findViewById(R.id.search_view).requestFocus();
    settle();
    // A click with the field empty shows the empty-field error instead of searching.
    assertTrue(click(R.id.loading_button_button));
    TextView error = view(R.id.search_error);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals(activity.getString(R.string.searchbox_geo_field_empty),
        error.getText().toString());

    type(R.id.search_view, "audi");
    // Typing hides the error again.
    assertEquals(View.GONE, error.getVisibility());
    // With no active network the click shows the no-connection snackbar, opens no results and
    // saves nothing.
    shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(null);
    assertTrue(click(R.id.loading_button_button));
    settle();
    assertNull(results());
    assertEquals(activity.getString(R.string.searchbox_no_connection),
        ((TextView) view(com.google.android.material.R.id.snackbar_text)).getText().toString());
    assertNull(searches().getLastSearch());
  }

  @Test
  public void failedCountClearsTheCountAndStopsLoading() throws Exception {
    open();
    type(R.id.search_view, "ford");
    awaitCount();
    // With the server stopped the next count fails: the button goes back to its plain search label
    // and the progress view is gone.
    api.stop();
    select(R.id.price_max_selector, 2);
    assertEquals(activity.getString(R.string.dashBoardButtonSearch), buttonText());
    assertEquals(View.GONE, ((View) view(R.id.loading_button_progress)).getVisibility());
  }

  @Test
  public void countryChangeRefreshesTheRangesTheCountAndTheHint() throws Exception {
    open();
    type(R.id.search_view, "ford");
    awaitCount();
    Spinner prices = view(R.id.price_max_selector).findViewById(R.id.selector_spinner);
    PriceAdapter adapter = (PriceAdapter) prices.getAdapter();
    // Adapter position 1 holds range index 0, the first value after any.
    assertEquals(range(server("what=ford"), "price", 0), adapter.getPrice(1));

    // A country change alone, with no user input, must reload the ranges, the count and the hint.
    app.provideCountryController().updateCountry("ie");
    settle();
    JsonObject irish = server("what=ford&country=ie");
    assertEquals(range(irish, "price", 0), adapter.getPrice(1));
    assertEquals(cars(irish.get("total_ads").getAsInt()), buttonText());
    CharSequence hint = ((TextView) view(R.id.search_view)).getHint();
    // The hint is the cities string held in preferences; for ie it names Dublin.
    assertEquals(preferences.getString("cities"), hint.toString());
    assertTrue(hint.toString(), hint.toString().contains("Dublin"));
  }

  @Test
  public void tabsSwitchBetweenTheFullAndThePriceOnlyForm() throws Exception {
    open();
    activity.findViewById(R.id.search_view).requestFocus();
    settle();
    // The tabs show once the field has focus.
    assertEquals(View.VISIBLE, ((View) view(R.id.tabs_container)).getVisibility());

    // The right tab hides every part but the max price and shows the help text; the left tab
    // restores them.
    assertTrue(click(R.id.right));
    for (int id : new int[] {R.id.second_search_layout, R.id.mileage_container,
        R.id.year_container, R.id.price_min_selector, R.id.price_min_to_textview}) {
      assertEquals(View.GONE, ((View) view(id)).getVisibility());
    }
    assertEquals(View.VISIBLE, ((View) view(R.id.help_text_view)).getVisibility());
    assertEquals(View.VISIBLE, ((View) view(R.id.price_max_selector)).getVisibility());

    assertTrue(click(R.id.left));
    for (int id : new int[] {R.id.second_search_layout, R.id.mileage_container,
        R.id.year_container, R.id.price_min_selector, R.id.price_min_to_textview}) {
      assertEquals(View.VISIBLE, ((View) view(id)).getVisibility());
    }
    assertEquals(View.GONE, ((View) view(R.id.help_text_view)).getVisibility());
  }

  @Test
  public void locateMeFillsWhatWithTheCityAndRegion() {
    Address address = new Address(Locale.UK);
    address.setLocality("Leeds");
    address.setAdminArea("West Yorkshire");
    FixedGeocoder.ADDRESSES.add(address);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    open();

    // With permission granted and the network provider on, the click waits for a fix; the fix
    // below reaches FixedGeocoder, which answers Leeds, and the field gets locality, comma and
    // admin area.
    assertTrue(click(R.id.icon_location));
    Location location = new Location(LocationManager.NETWORK_PROVIDER);
    location.setLatitude(53.8);
    location.setLongitude(-1.55);
    shadowOf(locations).simulateLocation(location);
    settle();

    assertEquals("Leeds, West Yorkshire",
        ((TextView) view(R.id.search_view)).getText().toString());
  }

  @Test
  public void deniedPermissionOffersToLearnMoreAndNoProviderSaysSo() {
    open();
    assertTrue(click(R.id.icon_location));
    // The denial for request code 1 is delivered by hand, with both permissions denied, which
    // brings up the denied snackbar.
    activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION}, new int[] {
        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
    settle();
    TextView snackbar = view(com.google.android.material.R.id.snackbar_text);
    assertEquals(activity.getString(R.string.permissions_denied), snackbar.getText().toString());
    // The snackbar's action opens an HtmlFragmentDialog.
    assertTrue(click(com.google.android.material.R.id.snackbar_action));
    settle();
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(HtmlFragmentDialog.TAG));

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    // Permissions are now granted but both providers are off, so the click reports a location
    // problem instead.
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    assertTrue(click(R.id.icon_location));
    settle();
    snackbar = view(com.google.android.material.R.id.snackbar_text);
    assertEquals(activity.getString(R.string.alert_location_problemswithlocation),
        snackbar.getText().toString());
  }

  @Test
  public void secondFieldOffersTheServersSuggestionsAndPickingOneFillsIt() throws Exception {
    open();
    type(R.id.search_view, "leeds");
    AutoCompleteTextView model = view(R.id.second_search_view);
    model.requestFocus();
    // Suggestions for the second field arrive later; the loop waits up to about 10 s for its
    // adapter to fill.
    model.setText("fo");
    for (int i = 0; i < 200 && model.getAdapter().getCount() == 0; i++) {
      Thread.sleep(50);
      settle();
    }
    // the field shows its list itself when its window is visible, which Robolectric's is not
    model.showDropDown();
    settle();
    assertTrue(model.isPopupShowing());
    assertEquals("Ford", model.getAdapter().getItem(0).toString());

    model.setListSelection(0);
    // Completing with item 0 puts Ford in the field; the card's what joins the two fields as
    // leeds, Ford.
    model.performCompletion();
    settle();
    assertEquals("Ford", model.getText().toString());
    assertEquals("leeds, Ford", ((SearchFormCardView) view(R.id.search_form_card)).getWhat());
  }

  @Test
  public void theCardGrowsToTheHeightOfItsParts() {
    open();
    activity.findViewById(R.id.search_view).requestFocus();
    settle();
    View card = view(R.id.card_background);
    View form = view(R.id.form_layout);
    View tabs = view(R.id.tabs_container);
    View what = view(R.id.search_view);
    // The start sizes are all zero; jumping the animator to fraction 1 applies the end heights
    // alone.
    ValueAnimator bounds = SearchFormAnimations.changeBounds(new SearchFormAnimations.BoundsBuilder()
        .card(card, 0, 0).searchView(what, 0, 0).secondSearchView(view(R.id.second_search_view), 0, 0)
        .searchLayout(view(R.id.search_layout), 0).tabs(tabs, true).form(form));
    bounds.setCurrentFraction(1f);
    // The card's end height is the sum of the form, tabs and search field heights.
    assertEquals(form.getHeight() + tabs.getHeight() + what.getHeight(),
        card.getLayoutParams().height);
  }

  @Test
  public void aFormLeftForAnotherTabNoLongerFollowsTheTextOrTheCountry() throws Exception {
    open();
    AutoCompleteTextView what = view(R.id.search_view);
    TextView button = view(R.id.loading_button_button);
    String hint = what.getHint().toString();
    what.requestFocus();
    settle();
    // Text is typed and the tab left before the pause ends; after a country change and a wait past
    // the pause, neither the button text nor the hint changes.
    what.append("ford");
    ((BottomNavigationTabbar) view(R.id.tab_bar)).setSelectedItemId(R.id.tab_favorites);
    settle();
    app.provideCountryController().updateCountry("ie");
    Thread.sleep(800);
    settle();
    assertEquals(activity.getString(R.string.dashBoardButtonSearch), button.getText().toString());
    assertEquals(hint, what.getHint().toString());
  }

  @Test
  public void lastSearchesCardListsASearchMadeBeforeAndRunsIt() throws Exception {
    CarsQuery before = new CarsQuery();
    before.setWhat("bmw");
    before.setPriceMax(30000);
    // Saved before opening, so the card lists it when the form first shows.
    searches().addSearch(before);
    open();

    View card = activity.findViewById(R.id.last_searches_card);
    assertEquals(View.VISIBLE, card.getVisibility());
    assertEquals("bmw",
        ((TextView) card.findViewById(R.id.last_search_title)).getText().toString());
    int total = server("what=bmw&price_max=30000").get("total_ads").getAsInt();
    // The card's count has no See prefix: 1 car, or n cars otherwise.
    assertEquals(String.format(Locale.US, total == 1 ? "%d car" : "%d cars", total),
        ((TextView) card.findViewById(R.id.last_search_count)).getText().toString());

    CarsQuery synced = new CarsQuery();
    synced.setWhat("audi");
    // A search added while the form is shown becomes the card's title after settling, ahead of
    // bmw.
    searches().addSearch(synced);
    settle();
    assertEquals("audi",
        ((TextView) card.findViewById(R.id.last_search_title)).getText().toString());

    ViewGroup rows = card.findViewById(R.id.last_searches_list);
    assertEquals(2, rows.getChildCount());
    // Row 1 is the older bmw search; clicking it runs that search with its saved price limit.
    assertTrue(shadowOf(rows.getChildAt(1)).checkedPerformClick());
    settle();
    assertEquals("bmw", results().getWhat());
    assertEquals(Integer.valueOf(30000), results().getPriceMax());
  }
}
