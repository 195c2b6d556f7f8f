package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Parts of an ad row that a list may leave out.
 */
public enum AdField {
  NEW_LABEL
}
