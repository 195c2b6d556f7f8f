/*
 * Tests the rating, app-sharing and feedback activities through the dialogs and intents they
 * produce. The rating prompt depends on the visit count stored in the user preferences under
 * AppRaterDialog.KEY_CLICKOUTS. visitSourcePages adds to that count directly instead of opening
 * pages, and AppRaterDialog.isTimeToAsk reads it back. Dialog buttons are pressed through
 * Robolectric's latest-dialog shadow.
 */
package com.pelvolix.android.apps.cars.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.commons.ui.activities.ShareAppActivity;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rating the app, sharing it and sending feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class RateShareFeedbackTest {

  @Rule public final AppServerRule server = new AppServerRule();

  /**
   * The same preferences store that AppRaterDialog reads, taken from the app component.
   */
  private SharedPreferences userPreferences;

  @Before
  public void setUp() {
    userPreferences = Pages.component().provideUserSharedPreferences();
  }

  /**
   * Opens the rating activity, presses one button of its latest dialog, and idles so the answer is
   * handled. button is one of AlertDialog's BUTTON_ constants.
   */
  private AppRateActivity answerRating(int button) {
    AppRateActivity rate = Robolectric.buildActivity(AppRateActivity.class).setup().get();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    AppServerRule.idle();
    return rate;
  }

  private void visitSourcePages(int visits) {
    // Adds to the stored count, which defaults to 0, so calls add up; for example, 3 and then 3
    // more gives 6. apply updates the in-memory value at once, so the next getInt sees it.
    userPreferences.edit().putInt(AppRaterDialog.KEY_CLICKOUTS,
        userPreferences.getInt(AppRaterDialog.KEY_CLICKOUTS, 0) + visits).apply();
  }

  @Test
  public void ratingChoicesAreKeptAndRateOpensTheStore() {
    // Three visits make the prompt due.
    visitSourcePages(3);
    assertTrue(AppRaterDialog.isTimeToAsk(userPreferences));

    // The neutral answer finishes the activity and resets the prompt, so it is not due again until
    // three more visits are added.
    AppRateActivity rate = answerRating(AlertDialog.BUTTON_NEUTRAL);
    assertTrue(rate.isFinishing());
    assertFalse(AppRaterDialog.isTimeToAsk(userPreferences));
    visitSourcePages(3);
    assertTrue(AppRaterDialog.isTimeToAsk(userPreferences));

    // The positive answer opens the store page for the app's package. After that the prompt is
    // never due again, which is checked here with 10 more visits.
    answerRating(AlertDialog.BUTTON_POSITIVE);
    Intent store = Pages.nextStarted();
    assertEquals("market://details?id=com.pelvolix.android.apps.cars",
        store.getData().toString());
    visitSourcePages(10);
    assertFalse(AppRaterDialog.isTimeToAsk(userPreferences));
  }

  @Test
  public void sharingTheAppOpensTheShareSheetWithItsLink() {
    // Without a plain-text SEND handler, the chooser would have nothing to offer.
    Pages.installHandler(new Intent(Intent.ACTION_SEND).setType("text/plain"));
    Robolectric.buildActivity(ShareAppActivity.class).setup();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
        .performClick();
    AppServerRule.idle();

    // The started intent is the chooser; the shared text is in its inner EXTRA_INTENT.
    Intent shared = Pages.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)
        .endsWith("play.google.com/store/apps/details?id=com.pelvolix.android.apps.cars"));
  }

  @Test
  public void feedbackLeavesByEmailWithTheTextAndTheAppVersion() {
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    ((EditText) feedback.findViewById(R.id.feedback_text)).setText("Please add electric cars");
    feedback.findViewById(R.id.feedback_send).performClick();

    // Feedback leaves as a SENDTO email whose body starts with the typed text and adds the app
    // version. The activity finishes once it is sent.
    Intent email = Pages.nextStarted();
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    String body = email.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(body, body.startsWith("Please add electric cars"));
    assertTrue(body, body.contains("App version: 1.0 (1)"));
    assertTrue(feedback.isFinishing());
  }
}
