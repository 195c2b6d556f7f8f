package com.pelvolix.android.apps.commons.tracker;

/**
 * Keeps the user's current country, language and network type where crash reports can carry
 * them.
 */
public interface KeysLogger {

  void countryChange(String country);

  void languageChange(String language);

  void networkChange(String network);
}
