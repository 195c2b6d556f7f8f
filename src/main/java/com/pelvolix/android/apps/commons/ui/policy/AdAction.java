package com.pelvolix.android.apps.commons.ui.policy;

/**
 * What the user can do with an ad in a list.
 */
public enum AdAction {
  OPEN, FAVORITE, UNFAVORITE, SHARE
}
