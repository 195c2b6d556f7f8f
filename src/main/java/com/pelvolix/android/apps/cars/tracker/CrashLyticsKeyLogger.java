/*
 * Implements KeysLogger by writing country, language and network type as Crashlytics custom keys
 * on the shared FirebaseCrashlytics instance, so later crash reports carry the latest value of
 * each. Each call overwrites only the key it owns.
 */
package com.pelvolix.android.apps.cars.tracker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;

public class CrashLyticsKeyLogger implements KeysLogger {
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_NETWORK_TYPE = "network_type";

    @Override public void countryChange(String country) {
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_COUNTRY, country);
    }

    @Override public void languageChange(String language) {
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_LANGUAGE, language);
    }

    @Override public void networkChange(String network) {
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_NETWORK_TYPE, network);
    }
}
