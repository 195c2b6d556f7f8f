/*
 * Builds a mailto email intent from the user's text plus a footer of build, device and country
 * details, and hands it to an app that handles it. init must supply the viewer before send is
 * called. Blank text stops at a viewer error. A device with no app for the intent has the
 * exception sent to the crash tracker, and the user is told instead.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.viewers.FeedbackViewer;

import javax.inject.Inject;

/**
 * Sends the user's feedback by email to the app's team, through the user's email app: the text,
 * then the app version, the Android version, the device and the country, which the team needs to
 * act on it.
 */
public class FeedbackPresenter {

  static final String ORIGIN = "screen.feedback";
  static final String LABEL_SEND = "click.send_feedback";
  /**
   * Preference key whose stored value is the last footer field, put in exactly as the preferences
   * return it.
   */
  static final String KEY_COUNTRY = "country_code";

  private final Context context;
  private final EventTracker eventTracker;
  private final PackageInfo packageInfo;
  private final Preferences preferences;
  private final CrashTracker crashTracker;
  private FeedbackViewer viewer;

  @Inject
  public FeedbackPresenter(@ForActivityContext Context context, EventTracker eventTracker,
      PackageInfo packageInfo, Preferences preferences, CrashTracker crashTracker) {
    this.context = context;
    this.eventTracker = eventTracker;
    this.packageInfo = packageInfo;
    this.preferences = preferences;
    this.crashTracker = crashTracker;
  }

  public void init(FeedbackViewer viewer) {
    this.viewer = viewer;
  }

  public void send(String feedback) {
    // Text made only of whitespace counts as empty: "  " trims to "" and gets the error, and no
    // intent is built.
    if (feedback == null || TextUtils.isEmpty(feedback.trim())) {
      viewer.showEmptyFeedbackError();
      return;
    }
    // ACTION_SENDTO with a bare mailto: URI lets only email apps take the intent; the recipient
    // comes from the extra below.
    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    email.putExtra(Intent.EXTRA_EMAIL,
        new String[] {context.getString(R.string.feedback_email_address)});
    email.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_email_subject,
        context.getString(R.string.app_name), packageInfo.versionName));
    // The body is the trimmed text, a blank line, a "--" separator line, then the footer resource
    // filled with version name, version code, Android release, maker plus model, and country code.
    email.putExtra(Intent.EXTRA_TEXT, feedback.trim() + "\n\n--\n" + context.getString(
        R.string.feedback_email_footer, packageInfo.versionName,
        String.valueOf(packageInfo.versionCode), Build.VERSION.RELEASE,
        Build.MANUFACTURER + " " + Build.MODEL, preferences.getString(KEY_COUNTRY)));
    try {
      // Tracking and the success message come only after startActivity returns, so a missing email
      // app skips both. Success here means the email app opened; whether the mail is actually sent
      // is not known to this code.
      context.startActivity(email);
      eventTracker.click(ORIGIN, LABEL_SEND);
      viewer.showFeedbackSent();
    } catch (ActivityNotFoundException e) {
      crashTracker.sendException(e);
      viewer.showNoEmailApp();
    }
  }
}
