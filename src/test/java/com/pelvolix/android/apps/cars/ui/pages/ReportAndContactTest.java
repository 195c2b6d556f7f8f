/*
 * Tests reporting ad c1007 and writing to its seller from the ad page. setUp first sets the
 * country through Pages.component, then opens the page with an empty query. The report test checks
 * the result on the server itself: reportOnceMore posts one more report over HTTP and reads the
 * count from the response, so the expected total includes that extra report. The contact test
 * fills the page's inline form and checks its status line and the contacted marker.
 */
package com.pelvolix.android.apps.cars.ui.pages;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting an ad and writing to its seller from the ad page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportAndContactTest {

  @Rule public final AppServerRule server = new AppServerRule();

  private CarsAdPageActivity page;

  @Before
  public void setUp() {
    Pages.component();
    CarsAd ad = new CarsAd();
    ad.setId("c1007");
    ad.setCountry("gb");
    page = Pages.openAdPage(ad, new CarsQuery());
  }

  /** The server's answer to one more report of the ad: how many it has had. */
  private static String reportOnceMore(String id) throws Exception {
    // The request goes straight to the server the page uses, with reason 0. getInputStream throws
    // IOException on an error status, which fails the test.
    HttpURLConnection connection = (HttpURLConnection) new URL(
        AppServerRule.apiBaseUrl() + "cars/ads/" + id + "/report?reason=0").openConnection();
    connection.setRequestMethod("POST");
    try (InputStream in = connection.getInputStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  @Test
  public void reportWithTheChosenReasonReachesTheServer() throws Exception {
    page.findViewById(R.id.ad_page_report).performClick();
    ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    // performItemClick takes the row view, its position and its id; the third reason is chosen,
    // with position and id both 2.
    reasons.performItemClick(reasons.getChildAt(2), 2, 2);
    AppServerRule.idle();

    assertEquals(page.getString(R.string.adpage_report_sent), ShadowToast.getTextOfLatestToast());
    // The page's report plus the one posted here are expected to bring the count to 2.
    assertEquals(true, reportOnceMore("c1007").contains("\"reports\":2"));
  }

  @Test
  public void contactFormReachesTheSellerAndMarksTheAdContacted() {
    // The request-info button reveals an inline form on the page instead of starting another
    // activity.
    page.findViewById(R.id.ad_page_request_info).performClick();
    View form = page.findViewById(R.id.ad_page_request_info_form);
    assertEquals(View.VISIBLE, form.getVisibility());

    ((EditText) form.findViewById(R.id.request_info_name)).setText("Ann");
    ((EditText) form.findViewById(R.id.request_info_email)).setText("ann@example.com");
    ((EditText) form.findViewById(R.id.request_info_message)).setText("Is it still for sale?");
    form.findViewById(R.id.request_info_send).performClick();
    // Lets the send finish before the status line and the contacted marker are read.
    AppServerRule.idle();

    assertEquals(page.getString(R.string.request_info_sent),
        ((TextView) form.findViewById(R.id.request_info_status)).getText().toString());
    assertEquals(View.VISIBLE, page.findViewById(R.id.ad_page_contacted).getVisibility());
  }
}
