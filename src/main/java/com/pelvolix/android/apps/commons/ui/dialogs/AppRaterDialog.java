package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;

/**
 * Asks the user to rate the app in the store: "rate" opens the store page, "later" asks again
 * after some more visits to ads' source pages, "no, thanks" never asks again. The answer is kept
 * in the user preferences, where the web page counts those visits.
 */
public abstract class AppRaterDialog {

  static final String ORIGIN = "dialog.app_rater";
  static final String LABEL_RATE = "click.rate";
  static final String LABEL_LATER = "click.later";
  static final String LABEL_NEVER = "click.never";

  /** The number of the user's visits to ads' source pages (WebPagePresenter counts them). */
  public static final String KEY_CLICKOUTS = "app_rater_clickouts";
  /** The user's answer: one of the STATE_ values, none before the first answer. */
  static final String KEY_STATE = "app_rater_state";
  /** The visit count at which the user answered "later". */
  static final String KEY_LATER_AT = "app_rater_later_at";
  static final String STATE_RATED = "rated";
  static final String STATE_LATER = "later";
  static final String STATE_NEVER = "never";
  /** Visits before the user is asked, and again after "later". */
  static final int CLICKOUTS_TO_ASK = 3;

  protected final Context context;
  private final EventTracker eventTracker;
  private final SharedPreferences userPreferences;
  private final CommonLimitedNavigator navigator;

  public AppRaterDialog(Context context, EventTracker eventTracker,
      SharedPreferences userPreferences, CommonLimitedNavigator navigator) {
    this.context = context;
    this.eventTracker = eventTracker;
    this.userPreferences = userPreferences;
    this.navigator = navigator;
  }

  /** The app's icon shown in the dialog. */
  public abstract int getIconResId();

  /**
   * Whether the user is due to be asked: never answered and enough visits, or "later" and enough
   * visits since.
   */
  public static boolean isTimeToAsk(SharedPreferences userPreferences) {
    int clickouts = userPreferences.getInt(KEY_CLICKOUTS, 0);
    String state = userPreferences.getString(KEY_STATE, null);
    if (state == null) {
      return clickouts >= CLICKOUTS_TO_ASK;
    }
    return STATE_LATER.equals(state)
        && clickouts - userPreferences.getInt(KEY_LATER_AT, 0) >= CLICKOUTS_TO_ASK;
  }

  /**
   * Shows the dialog; onDismiss is told when it closes, whatever the answer.
   */
  public AlertDialog show(DialogInterface.OnDismissListener onDismiss) {
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setIcon(getIconResId())
        .setTitle(R.string.app_rate_title)
        .setMessage(R.string.app_rate_message)
        .setPositiveButton(R.string.app_rate_rate, (d, which) -> rate())
        .setNeutralButton(R.string.app_rate_later, (d, which) -> later())
        .setNegativeButton(R.string.app_rate_never, (d, which) -> never())
        .setOnDismissListener(onDismiss)
        .create();
    dialog.show();
    return dialog;
  }

  private void rate() {
    eventTracker.click(ORIGIN, LABEL_RATE);
    userPreferences.edit().putString(KEY_STATE, STATE_RATED).apply();
    navigator.goToAppStore();
  }

  private void later() {
    eventTracker.click(ORIGIN, LABEL_LATER);
    userPreferences.edit().putString(KEY_STATE, STATE_LATER)
        .putInt(KEY_LATER_AT, userPreferences.getInt(KEY_CLICKOUTS, 0)).apply();
  }

  private void never() {
    eventTracker.click(ORIGIN, LABEL_NEVER);
    userPreferences.edit().putString(KEY_STATE, STATE_NEVER).apply();
  }
}
