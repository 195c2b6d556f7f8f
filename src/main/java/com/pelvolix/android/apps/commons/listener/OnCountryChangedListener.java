package com.pelvolix.android.apps.commons.listener;

/**
 * Told when the user picks another country (its ISO code).
 */
public interface OnCountryChangedListener {

  void onCountryChanged(String country);
}
