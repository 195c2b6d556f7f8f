package com.pelvolix.android.apps.commons.tracker.attribution;

import android.net.Uri;

/**
 * Reports to the attribution network what the user does that campaigns are measured by.
 */
public interface AttributionTracker {

  /** The user left for an ad's source page. */
  void trackClickout();

  /** The user ran a search. */
  void trackSearch();

  /** The user opened the app from a push notification. */
  void trackPushOpen();

  /** The app was opened by a link (deep link or app link). */
  void trackDeepLink(Uri link);

  /** The device's push token, so that uninstalls and re-engagement can be measured. */
  void setPushToken(String token);
}
