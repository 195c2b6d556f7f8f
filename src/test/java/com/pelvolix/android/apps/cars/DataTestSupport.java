/*
 * Builds the objects the data and formatting classes need directly, without the Dagger graph, so
 * those classes can be tested on their own. Each call makes new objects. The preferences sit on
 * the app's shared-preference files, however, so values written through one Preferences are read
 * by the next one within a test.
 */
package com.pelvolix.android.apps.cars;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.constants.ConstantValues;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The objects the app graph hands to the data and formatting classes, built the way the modules
 * build them (CarsModule.providePelvolixApp's values; preferences on the app's shared files).
 */
public final class DataTestSupport {

  private DataTestSupport() {
  }

  public static PelvolixApp pelvolixApp() {
    // The arguments are, in order: id, name, scheme, vertical id, sender id, colour, API version,
    // tracking id, placement ids, app type, vertical, and the two attribution keys.
    PelvolixApp app = new PelvolixApp("2", "cars", "cars", 2, "YOUR_GCM_SENDER_ID", -48060, "2",
        "YOUR_GA_TRACKING_ID",
        new Pair<>("YOUR_FB_PLACEMENT_ID_APP_LINKING", "YOUR_FB_PLACEMENT_ID_AUDIENCE"),
        ConstantValues.AppType.CARS, "cars", "YOUR_APPSFLYER_DEV_KEY", "YOUR_ADJUST_APP_TOKEN");
    // Same version as the package info that CarsAppTest expects.
    app.setAppVersion("1.0");
    return app;
  }

  public static Preferences preferences(Context context, CrashTracker crashTracker) {
    // The PackageInfo is empty, so its version fields are null. The default file is the one
    // AppServicesTest reads the push token from, and "user" is a separate file.
    return new Preferences(AccountManager.get(context), context, new PackageInfo(),
        context.getSharedPreferences(context.getPackageName() + "_preferences",
            Context.MODE_PRIVATE),
        context.getSharedPreferences("user", Context.MODE_PRIVATE), pelvolixApp(), crashTracker);
  }

  public static StringHelper stringHelper(Context context, Preferences preferences) {
    // The DigitsFormatter reads the context's locale on each format call.
    return new StringHelper(context, preferences, new DigitsFormatter(context));
  }

  public static DateFormatter dateFormatter(Context context, Preferences preferences) {
    // Builds a new StringHelper on each call.
    return new DateFormatter(stringHelper(context, preferences));
  }

  /**
   * Keeps what is reported, so tests can check it.
   */
  public static class RecordingCrashTracker implements CrashTracker {
    /**
     * Exceptions from all three sendException overloads, in call order.
     */
    public final List<Exception> exceptions = new ArrayList<>();
    /**
     * Only the map overload adds to this list; the keyName and keyValue overload keeps just the
     * exception.
     */
    public final List<Map<String, String>> keys = new ArrayList<>();

    @Override public void sendException(Exception e) {
      exceptions.add(e);
    }

    @Override public void sendException(String keyName, String keyValue, Exception e) {
      exceptions.add(e);
    }

    @Override public void sendException(Map<String, String> keys, Exception e) {
      this.keys.add(keys);
      exceptions.add(e);
    }

    /**
     * Keys added on their own are not recorded.
     */
    @Override public void addKeyValue(String keyName, String keyValue) {
    }
  }
}
