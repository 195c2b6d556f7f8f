/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics), whose
 * served packages do not resolve here. Only what the app calls: getInstance(),
 * setCustomKey(String, String) and recordException(Throwable). Instead of uploading reports, it
 * keeps them in memory: each recorded exception with the custom keys set at that moment
 * (getRecordedReports), and the keys as they are now (getCustomKeys).
 */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> customKeys = new HashMap<>();
  private final List<Report> reports = new ArrayList<>();

  /** One non-fatal report: the exception and the custom keys it carries. */
  public static final class Report {
    public final Throwable exception;
    public final Map<String, String> keys;

    Report(Throwable exception, Map<String, String> keys) {
      this.exception = exception;
      this.keys = Collections.unmodifiableMap(keys);
    }
  }

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setCustomKey(String key, String value) {
    customKeys.put(key, value);
  }

  public synchronized void recordException(Throwable throwable) {
    if (throwable == null) {
      return;
    }
    reports.add(new Report(throwable, new HashMap<>(customKeys)));
  }

  public synchronized List<Report> getRecordedReports() {
    return new ArrayList<>(reports);
  }

  public synchronized Map<String, String> getCustomKeys() {
    return new HashMap<>(customKeys);
  }
}
