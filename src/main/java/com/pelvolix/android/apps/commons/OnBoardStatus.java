package com.pelvolix.android.apps.commons;

import javax.inject.Inject;

/**
 * Whether the user has finished onboarding, which happens with the first search. The flag is
 * kept in the preferences, so it survives restarts.
 */
public class OnBoardStatus {

  static final String KEY_ONBOARD_COMPLETED = "onboard_completed";

  private final Preferences preferences;

  @Inject
  public OnBoardStatus(Preferences preferences) {
    this.preferences = preferences;
  }

  public boolean isOnBoardCompleted() {
    return Boolean.parseBoolean(preferences.getString(KEY_ONBOARD_COMPLETED));
  }

  public void setOnBoardCompleted() {
    preferences.set(KEY_ONBOARD_COMPLETED, Boolean.TRUE.toString());
  }
}
