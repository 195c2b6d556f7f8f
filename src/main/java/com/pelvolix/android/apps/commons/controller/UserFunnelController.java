package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * How far the user has gone along the app's funnel: opening it, searching, looking at an ad,
 * leaving for the ad's source. Each step is kept (in the preferences) the first time the user
 * reaches it, and reported to analytics that once.
 */
@Singleton
public class UserFunnelController {

  static final String KEY_PREFIX = "funnel_";
  static final String SCREEN = "funnel";

  public enum Step {
    OPEN, SEARCH, AD_DETAIL, CLICKOUT
  }

  private final Preferences preferences;
  private final EventTracker eventTracker;

  @Inject
  public UserFunnelController(Preferences preferences, EventTracker eventTracker) {
    this.preferences = preferences;
    this.eventTracker = eventTracker;
  }

  /**
   * @return whether this was the first time the user reached the step
   */
  public boolean reach(Step step) {
    if (hasReached(step)) {
      return false;
    }
    preferences.set(key(step), "true");
    eventTracker.click(SCREEN, "reach." + step.name().toLowerCase(Locale.US));
    return true;
  }

  public boolean hasReached(Step step) {
    return "true".equals(preferences.getString(key(step)));
  }

  private static String key(Step step) {
    return KEY_PREFIX + step.name().toLowerCase(Locale.US);
  }
}
