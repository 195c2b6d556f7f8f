/*
 * Tests the two ways of leaving the ad page: the photo opens the gallery activity, and the
 * source-page button opens the ad's page inside the app. Visits to that in-app page count toward
 * the app-rating prompt. setUp sets the country through Pages.component and opens the page for ad
 * c1003 with an empty query. Each test then builds the next activity from the intent the page
 * fired, read with Pages.nextStarted.
 */
package com.pelvolix.android.apps.cars.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsWebPageActivity;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the ad page, the photo gallery and the ad's source page in the app (whose
 * visits lead to the rating question).
 */
@RunWith(RobolectricTestRunner.class)
public class ClickoutAndGalleryTest {

  @Rule public final AppServerRule server = new AppServerRule();

  private CarsAppComponent component;
  /**
   * Opened again in setUp before every test.
   */
  private CarsAdPageActivity page;

  @Before
  public void setUp() {
    component = Pages.component();
    CarsAd ad = new CarsAd();
    ad.setId("c1003");
    ad.setCountry("gb");
    page = Pages.openAdPage(ad, new CarsQuery());
  }

  @Test
  public void photoOpensTheGalleryOfTheAdsPhotos() {
    page.findViewById(R.id.ad_page_photo).performClick();
    Intent gallery = Pages.nextStarted();
    assertEquals(PhotoSlideActivity.class.getName(), gallery.getComponent().getClassName());

    // The gallery is built from the intent the page fired, so it shows only what the page put into
    // that intent.
    PhotoSlideActivity slides =
        Robolectric.buildActivity(PhotoSlideActivity.class, gallery).setup().get();
    ViewPager pager = slides.findViewById(R.id.photo_slide_pager);
    assertEquals(5, pager.getAdapter().getCount());
    // setCurrentItem is zero-based while the label counts from one, so index 2 reads "3 / 5".
    pager.setCurrentItem(2);
    assertEquals("3 / 5",
        ((TextView) slides.findViewById(R.id.photo_slide_position)).getText().toString());
    // The first child's content description holds the photo's address, which must contain this
    // ad's photo path.
    assertTrue(pager.getChildAt(0).getContentDescription().toString()
        .contains("/photos/c1003/"));
  }

  /**
   * Clicks the source-page button, checks that the started activity is CarsWebPageActivity, and
   * builds it from that same intent. It idles before returning the controller so the caller can
   * read the activity or destroy it.
   */
  private ActivityController<CarsWebPageActivity> clickout() {
    page.findViewById(R.id.ad_page_go_to_web).performClick();
    Intent clickout = Pages.nextStarted();
    assertEquals(CarsWebPageActivity.class.getName(), clickout.getComponent().getClassName());
    ActivityController<CarsWebPageActivity> web =
        Robolectric.buildActivity(CarsWebPageActivity.class, clickout).setup();
    AppServerRule.idle();
    return web;
  }

  @Test
  public void clickoutShowsTheAdsPageInTheApp() {
    CarsWebPageActivity web = clickout().get();
    WebView view = web.findViewById(R.id.web_page_web_view);
    // The web view's shadow records the last URL loaded; it must end with this ad's page path.
    assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/cars/ads/c1003/page"));
    assertEquals("Ford Kuga",
        ((TextView) web.findViewById(R.id.web_page_title)).getText().toString());
  }

  /** After three visits to source pages, leaving one asks an onboarded user to rate the app. */
  @Test
  public void leavingASourcePageAsksForARatingAfterThreeVisitsOnceOnboarded() {
    // Destroying the web page counts as leaving it. Each of the first three leaves must start
    // nothing, because onboarding is still unfinished.
    for (int visit = 1; visit <= 3; visit++) {
      clickout().destroy();
      assertNull(Pages.nextStarted());
    }
    // Onboarding is completed only after the three visits, so the fourth leave is the first that
    // meets both conditions.
    new OnBoardStatus(Pages.preferences(component)).setOnBoardCompleted();
    clickout().destroy();
    assertEquals(AppRateActivity.class.getName(),
        Pages.nextStarted().getComponent().getClassName());
  }
}
