/*
 * Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics), whose
 * served package does not resolve here. Only what the app calls: getInstance(Context) and
 * newTracker(String). Trackers are kept per tracking id, as the library does.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class GoogleAnalytics {

  private static GoogleAnalytics instance;

  private final Map<String, Tracker> trackers = new HashMap<>();

  private GoogleAnalytics() {
  }

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  public synchronized Tracker newTracker(String trackingId) {
    Tracker tracker = trackers.get(trackingId);
    if (tracker == null) {
      tracker = new Tracker(trackingId);
      trackers.put(trackingId, tracker);
    }
    return tracker;
  }
}
