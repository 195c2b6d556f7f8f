package com.pelvolix.android.apps.commons.tracker.crash;

import java.util.Map;

/**
 * Reports handled exceptions, optionally with custom keys attached to the report.
 */
public interface CrashTracker {

  void sendException(Exception e);

  void sendException(String keyName, String keyValue, Exception e);

  void sendException(Map<String, String> keys, Exception e);

  void addKeyValue(String keyName, String keyValue);
}
