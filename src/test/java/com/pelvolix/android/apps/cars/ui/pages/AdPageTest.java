/*
 * Robolectric tests of the ad page. Each test opens the page through Pages.openAdPage with a small
 * CarsAd and an optional CarsQuery, then reads the page's views and the intents it starts. The ad
 * id decides which of the server's ads is shown, so the expected titles, prices and related ads
 * depend on what AppServerRule serves. Started activities are read in order with
 * Pages.nextStarted.
 */
package com.pelvolix.android.apps.cars.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.activities.AdPageActivity;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad page, CarsAdPageActivity as the app starts it (CarsApp, its components), on the
 * stand-in server's ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPageTest {

  /**
   * JUnit applies the rule around each test; the static AppServerRule.app() and
   * AppServerRule.idle() used below belong to it.
   */
  @Rule public final AppServerRule server = new AppServerRule();

  /**
   * Kept from setUp so a test can build Preferences from the same graph the activities use.
   */
  private CarsAppComponent component;

  @Before
  public void setUp() {
    // Must run before any page is opened, because it registers the Picasso content provider and
    // switches the country controller to gb.
    component = Pages.component();
  }

  /** The ad as a results row hands it over: id, country and title. */
  private static CarsAd listed(String id) {
    // Only id, country and title are set. The asserted title "Ford Focus" differs from "Ford", so
    // the page shows the server's copy of the ad rather than these fields.
    CarsAd ad = new CarsAd();
    ad.setId(id);
    ad.setCountry("gb");
    ad.setTitle("Ford");
    return ad;
  }

  /**
   * The cast is unconditional, so id must name a TextView in the page; any other view type fails
   * the test with ClassCastException.
   */
  private static String text(CarsAdPageActivity page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  @Test
  public void resultOpensWithTheServersAdAndItsRelatedAdsOpenTheirPage() {
    // Only the search text is set; the query marks the page as opened from a search.
    CarsQuery query = new CarsQuery();
    query.setWhat("ford");
    CarsAdPageActivity page = Pages.openAdPage(listed("c1001"), query);

    assertEquals("Ford Focus", text(page, R.id.details_title));
    // Only the digits are matched, so the rest of the formatted price may vary; the price text is
    // passed as the failure message so a mismatch shows it.
    assertTrue(text(page, R.id.details_price), text(page, R.id.details_price).contains("8,995"));
    assertEquals("Year 2017", text(page, R.id.details_year));
    assertEquals("Doors 5", text(page, R.id.details_doors));
    assertTrue(text(page, R.id.details_details).contains("Bluetooth"));
    RecyclerView related = page.findViewById(R.id.related_ads_list);
    assertTrue(related.getAdapter().getItemCount() > 0);

    // A RecyclerView binds no view holders until it is measured and laid out. Without these two
    // calls, findViewHolderForAdapterPosition(0) returns null; the 1000 by 4000 bounds leave room
    // for at least the first row.
    related.measure(0, 0);
    related.layout(0, 0, 1000, 4000);
    related.findViewHolderForAdapterPosition(0).itemView.performClick();
    // The click starts another activity instead of changing this one, so its intent is taken from
    // the app's started-activity queue.
    Intent next = Pages.nextStarted();
    CarsAd opened = next.getParcelableExtra(AdPageActivity.EXTRA_AD);
    assertEquals(CarsAdPageActivity.class.getName(), next.getComponent().getClassName());
    // A related ad must be a different ad from the one on screen.
    assertTrue(!opened.getId().equals("c1001"));
  }

  @Test
  public void removedAdShowsAsExpired() {
    // For ad c1027 the page is expected to show the expired banner and hide the button to the
    // source page.
    CarsAdPageActivity page = Pages.openAdPage(listed("c1027"), new CarsQuery());

    assertEquals(View.VISIBLE, page.findViewById(R.id.ad_page_expired).getVisibility());
    assertEquals(View.GONE, page.findViewById(R.id.ad_page_go_to_web).getVisibility());
  }

  /** From favourites, a notification or a link the page has no search. */
  @Test
  public void pageWithoutSearchShowsItsRelatedAdsAndReportsNothing() {
    // The count is taken before opening, so the check compares only reports added by this page,
    // whatever earlier work recorded.
    int reports = FirebaseCrashlytics.getInstance().getRecordedReports().size();
    // A null query is the no-search case; related ads must still load without it.
    CarsAdPageActivity page = Pages.openAdPage(listed("c1003"), null);

    assertEquals("Ford Kuga", text(page, R.id.details_title));
    RecyclerView related = page.findViewById(R.id.related_ads_list);
    assertTrue(related.getAdapter().getItemCount() > 0);
    assertEquals(reports, FirebaseCrashlytics.getInstance().getRecordedReports().size());
  }

  /** Related ads, like a notification, hand the ad over unmarked. */
  @Test
  public void favouriteOpenedUnmarkedShowsAsSavedAndOneTapRemovesIt() {
    // The first opening marks the ad favourite. The second opening hands over a fresh CarsAd with
    // no favourite state, so the saved state must come from storage, not from the ad passed in.
    Pages.openAdPage(listed("c1023"), null).findViewById(R.id.ad_page_favorite).performClick();
    CarsAdPageActivity page = Pages.openAdPage(listed("c1023"), null);
    Button favorite = page.findViewById(R.id.ad_page_favorite);

    // While the ad is saved, the button offers removal, so the unfavorite label means "saved".
    assertEquals(page.getString(R.string.adpage_unfavorite), favorite.getText().toString());
    favorite.performClick();
    assertEquals(page.getString(R.string.adpage_favorite), favorite.getText().toString());
  }

  @Test
  public void favouriteShowsInTheFavouritesTabAndCallAndShareStartTheirApps() {
    CarsAdPageActivity page = Pages.openAdPage(listed("c1001"), new CarsQuery());
    Button favorite = page.findViewById(R.id.ad_page_favorite);

    favorite.performClick();
    assertEquals(page.getString(R.string.adpage_unfavorite), favorite.getText().toString());
    // Accepting the policy first keeps the tab bar from being preceded by the consent screen, as
    // DeepLinkAndPushTest.consentComesFirst shows for links.
    PolicyActivity.setAccepted(Pages.preferences(component));
    CarsTabBarActivity home = Robolectric.buildActivity(CarsTabBarActivity.class,
        CarsTabBarActivity.getIntent(AppServerRule.app())).setup().get();
    ((BottomNavigationTabbar) home.findViewById(R.id.tab_bar))
        .setSelectedItemId(R.id.tab_favorites);
    // Lets the favourites tab load its list before the count is read.
    AppServerRule.idle();
    RecyclerView favorites = home.findViewById(R.id.favorites_list);
    assertEquals(1, favorites.getAdapter().getItemCount());

    // Calling must both start the dialer with the seller's number and mark the ad as contacted on
    // the page.
    page.findViewById(R.id.ad_page_call).performClick();
    Intent dial = Pages.nextStarted();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+44 20 7946 0001", dial.getData().toString());
    assertEquals(View.VISIBLE, page.findViewById(R.id.ad_page_contacted).getVisibility());

    // With no activity for a plain-text SEND, the share sheet has nothing to offer; registering
    // one for this intent lets the share click go through.
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
    Pages.installHandler(send);
    page.findViewById(R.id.ad_page_share).performClick();
    Intent chooser = Pages.nextStarted();
    // The chooser wraps the real share intent in EXTRA_INTENT, so the text is read from that inner
    // intent.
    Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The shared text must carry the link to this ad's page.
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("/cars/ads/c1001/page"));
  }
}
