package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Switches of an ad list; an absent flag is off.
 */
public enum AdFlag {
  /** Ads already opened are shown dimmed. */
  SHOW_VISITED
}
