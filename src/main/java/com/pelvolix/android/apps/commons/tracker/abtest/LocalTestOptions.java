package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The A/B tests an app runs by itself, each with its variants. A vertical adds its own with
 * addTest; the base defines none.
 */
public class LocalTestOptions {

  private final Map<String, List<String>> tests = new LinkedHashMap<>();

  protected void addTest(String test, String... variants) {
    tests.put(test, Collections.unmodifiableList(Arrays.asList(variants)));
  }

  public Map<String, List<String>> getTests() {
    return Collections.unmodifiableMap(tests);
  }
}
