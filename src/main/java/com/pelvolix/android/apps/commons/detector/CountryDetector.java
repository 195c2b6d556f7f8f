package com.pelvolix.android.apps.commons.detector;

import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Works out the country the device is in (lower-case ISO code): the SIM's, else the mobile
 * network's, else the language setting's. It picks the country on a first start, and suggests
 * switching when the device is in another served country than the chosen one.
 */
public class CountryDetector {

  static final String KEY_REFUSED_COUNTRY = "refused_country";

  private final TelephonyManager telephonyManager;
  private final CountryController countryController;
  private final CountryConfigs countryConfigs;
  private final Preferences preferences;

  @Inject
  public CountryDetector(TelephonyManager telephonyManager, CountryController countryController,
      CountryConfigs countryConfigs, Preferences preferences) {
    this.telephonyManager = telephonyManager;
    this.countryController = countryController;
    this.countryConfigs = countryConfigs;
    this.preferences = preferences;
  }

  /**
   * The country the device is in, or null when nothing tells.
   */
  public String detectCountry() {
    String country = normalize(telephonyManager.getSimCountryIso());
    if (country == null) {
      country = normalize(telephonyManager.getNetworkCountryIso());
    }
    if (country == null) {
      country = normalize(Locale.getDefault().getCountry());
    }
    return country;
  }

  /**
   * On a first start, when no country was chosen yet, takes the detected one when the server
   * serves it.
   *
   * @return whether it set the country
   */
  public boolean initCountry() {
    if (countryController.getCountry() != null) {
      return false;
    }
    String detected = detectCountry();
    if (detected == null || !countryConfigs.isKnown(detected)) {
      return false;
    }
    countryController.updateCountry(detected);
    return true;
  }

  /**
   * The detected country when it differs from the chosen one, the server serves it and the user
   * has not refused it before; null otherwise.
   */
  public String getSuggestedCountry() {
    String detected = detectCountry();
    if (detected == null || detected.equalsIgnoreCase(countryController.getCountry())
        || detected.equals(preferences.getString(KEY_REFUSED_COUNTRY))
        || !countryConfigs.isKnown(detected)) {
      return null;
    }
    return detected;
  }

  public void accept(String country) {
    countryController.updateCountry(country);
  }

  /**
   * The country is not suggested again.
   */
  public void refuse(String country) {
    preferences.set(KEY_REFUSED_COUNTRY, country);
  }

  private static String normalize(String country) {
    return country == null || country.trim().isEmpty()
        ? null : country.trim().toLowerCase(Locale.US);
  }
}
