/*
 * Sends non-fatal exceptions and custom keys to Firebase Crashlytics through its shared instance;
 * the overloads differ only in which custom keys they set before recording the exception.
 */
package com.pelvolix.android.apps.cars.tracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.Map;

public class CrashlyticsCrashTracker implements CrashTracker {

    @Override public void sendException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * The key is set first and the exception second, so the new value is already in place when
     * this report is recorded.
     */
    @Override public void sendException(String keyName, String keyValue, Exception e) {
        FirebaseCrashlytics.getInstance().setCustomKey(keyName, keyValue);
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override public void sendException(Map<String, String> keys, Exception e) {
        // A null map sets no keys, but the exception is still recorded.
        if (keys != null) {
            for (Map.Entry<String, String> entry : keys.entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
        }
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override public void addKeyValue(String keyName, String keyValue) {
        FirebaseCrashlytics.getInstance().setCustomKey(keyName, keyValue);
    }
}
