package com.pelvolix.android.apps.commons.tracker.analysis;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends the user's actions to analytics as events: the screen they happen on is the category,
 * the kind of action the action, and what was acted on the label.
 */
@Singleton
public class EventTracker {

  static final String ACTION_CLICK = "click";

  private final Tracker tracker;

  @Inject
  public EventTracker(Tracker tracker) {
    this.tracker = tracker;
  }

  /**
   * A click on the screen {@code origin} (e.g. "screen.homescreen") on {@code label} (e.g.
   * "click.search_box").
   */
  public void click(String origin, String label) {
    event(origin, ACTION_CLICK, label);
  }

  void event(String category, String action, String label) {
    Map<String, String> hit = new HashMap<>();
    hit.put("&t", "event");
    hit.put("&ec", category);
    hit.put("&ea", action);
    if (label != null) {
      hit.put("&el", label);
    }
    tracker.send(hit);
  }
}
