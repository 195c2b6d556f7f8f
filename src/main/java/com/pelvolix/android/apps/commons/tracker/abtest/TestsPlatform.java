package com.pelvolix.android.apps.commons.tracker.abtest;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Puts this installation in one variant of each A/B test, at random the first time the test is
 * asked for, and keeps it there from then on (in the user's preferences).
 */
@Singleton
public class TestsPlatform {

  static final String KEY_PREFIX = "abtest_";

  private final SharedPreferences userPreferences;
  private final Random random;

  @Inject
  public TestsPlatform(@ForUserPreferences SharedPreferences userPreferences) {
    this(userPreferences, new Random());
  }

  TestsPlatform(SharedPreferences userPreferences, Random random) {
    this.userPreferences = userPreferences;
    this.random = random;
  }

  /**
   * The variant this installation is in. A variant kept earlier that the test no longer has is
   * replaced by a new draw.
   */
  public synchronized String getVariant(String test, List<String> variants) {
    if (variants.isEmpty()) {
      throw new IllegalArgumentException("test " + test + " has no variants");
    }
    String kept = userPreferences.getString(KEY_PREFIX + test, null);
    if (kept != null && variants.contains(kept)) {
      return kept;
    }
    String drawn = variants.get(random.nextInt(variants.size()));
    userPreferences.edit().putString(KEY_PREFIX + test, drawn).apply();
    return drawn;
  }
}
