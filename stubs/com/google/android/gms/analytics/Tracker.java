/*
 * Stand-in for com.google.android.gms.analytics.Tracker (play-services-analytics), whose served
 * package does not resolve here. Only what the app calls: set(String, String) and send(Map).
 * Instead of dispatching hits, it keeps them in memory (getSentHits) so that they can be seen.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

  private final String trackingId;
  private final Map<String, String> fields = new HashMap<>();
  private final List<Map<String, String>> sentHits = new ArrayList<>();

  Tracker(String trackingId) {
    this.trackingId = trackingId;
  }

  /** Sets a field sent with every later hit (as "&cd" for the screen name). */
  public synchronized void set(String key, String value) {
    fields.put(key, value);
  }

  public synchronized void send(Map<String, String> hit) {
    Map<String, String> sent = new HashMap<>(fields);
    sent.put("&tid", trackingId);
    sent.putAll(hit);
    sentHits.add(sent);
  }

  /** The hits sent so far, with the tracker's fields: what the library would dispatch. */
  public synchronized List<Map<String, String>> getSentHits() {
    return new ArrayList<>(sentHits);
  }
}
