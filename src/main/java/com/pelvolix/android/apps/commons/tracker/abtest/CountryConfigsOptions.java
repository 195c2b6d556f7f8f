package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings a country's configuration may carry, with the value each takes where the
 * configuration does not give one. A vertical adds its own with addOption; the base has none.
 */
public class CountryConfigsOptions {

  private final Map<String, String> defaults = new LinkedHashMap<>();

  protected void addOption(String option, String defaultValue) {
    defaults.put(option, defaultValue);
  }

  public Map<String, String> getDefaults() {
    return Collections.unmodifiableMap(defaults);
  }
}
