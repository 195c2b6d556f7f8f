package com.pelvolix.android.apps.commons.tracker.abtest;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Answers which variant of an A/B test the user sees, through the tests platform.
 */
@Singleton
public class AbTestManager {

  private final TestsPlatform testsPlatform;

  @Inject
  public AbTestManager(TestsPlatform testsPlatform) {
    this.testsPlatform = testsPlatform;
  }

  public String getVariant(String test, String... variants) {
    return testsPlatform.getVariant(test, Arrays.asList(variants));
  }

  /**
   * Whether the user is in {@code variant} of the test that has the given variants.
   */
  public boolean isInVariant(String test, String variant, String... variants) {
    return variant.equals(getVariant(test, variants));
  }
}
