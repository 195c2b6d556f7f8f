package com.pelvolix.android.apps.commons.tracker.attribution;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.pelvolix.android.apps.commons.Preferences;

/**
 * Reports attribution through Adjust: each kind of event under the event token of the app's
 * Adjust dashboard, with the user's id and country as callback parameters, so that the server
 * can tie an attributed event to its user.
 */
public class AttributionManagerTracker implements AttributionTracker {

  static final String TAG = "Attribution";
  static final String PARAM_USER_ID = "user_id";
  static final String PARAM_COUNTRY = "country";

  private final Context context;
  private final Preferences preferences;
  private final String clickoutToken;
  private final String searchToken;
  private final String pushOpenToken;
  private final boolean logEvents;

  /**
   * @param logEvents whether each event sent is also written to the log
   */
  public AttributionManagerTracker(Context context, Preferences preferences, String clickoutToken,
      String searchToken, String pushOpenToken, boolean logEvents) {
    this.context = context;
    this.preferences = preferences;
    this.clickoutToken = clickoutToken;
    this.searchToken = searchToken;
    this.pushOpenToken = pushOpenToken;
    this.logEvents = logEvents;
  }

  @Override
  public void trackClickout() {
    track(clickoutToken);
  }

  @Override
  public void trackSearch() {
    track(searchToken);
  }

  @Override
  public void trackPushOpen() {
    track(pushOpenToken);
  }

  @Override
  public void trackDeepLink(Uri link) {
    Adjust.appWillOpenUrl(link, context);
  }

  @Override
  public void setPushToken(String token) {
    Adjust.setPushToken(token, context);
  }

  private void track(String eventToken) {
    AdjustEvent event = new AdjustEvent(eventToken);
    addCallbackParameter(event, PARAM_USER_ID, preferences.getString(PARAM_USER_ID));
    addCallbackParameter(event, PARAM_COUNTRY, preferences.getString("country_code"));
    if (logEvents) {
      Log.d(TAG, "event " + eventToken);
    }
    Adjust.trackEvent(event);
  }

  private static void addCallbackParameter(AdjustEvent event, String key, String value) {
    if (value != null) {
      event.addCallbackParameter(key, value);
    }
  }
}
