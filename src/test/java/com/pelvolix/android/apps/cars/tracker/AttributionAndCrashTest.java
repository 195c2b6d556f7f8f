/*
 * Checks that the app's component sends crash reports to Crashlytics with their custom keys and
 * sends attribution events to Adjust. Crash reports are read back with
 * FirebaseCrashlytics.getRecordedReports, and the last entry is the one just sent. Adjust is
 * started offline in sandbox mode, and the events it takes are counted from the log lines
 * Robolectric's ShadowLog captures under the Adjust tag.
 */
package com.pelvolix.android.apps.cars.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvolix.android.apps.cars.CarsApp;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * A crash report reaches Crashlytics (its stand-in) and an attribution event reaches Adjust.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionAndCrashTest {

  @Test
  public void crashReportReachesCrashlyticsWithItsKeys() {
    // Sets network_type to wifi through the key logger; the report below carries it as well as the
    // key passed with the exception.
    new CrashLyticsKeyLogger().networkChange("wifi");
    IllegalStateException crash = new IllegalStateException("db upgrade");
    component().provideCrashTracker().sendException(
        Collections.singletonMap("OLD_DB_VERSION", "17"), crash);

    List<FirebaseCrashlytics.Report> reports =
        FirebaseCrashlytics.getInstance().getRecordedReports();
    // The last recorded report is the one just sent.
    FirebaseCrashlytics.Report report = reports.get(reports.size() - 1);
    assertSame(crash, report.exception);
    assertEquals("17", report.keys.get("OLD_DB_VERSION"));
    assertEquals("wifi", report.keys.get("network_type"));
  }

  /**
   * Adjust runs offline here (it never sends), on a well-formed sandbox token: the app's own
   * token (with which CarsApp started it) is a placeholder Adjust refuses.
   */
  @Test
  public void searchEventReachesAdjust() throws InterruptedException {
    startAdjust();

    // The event goes through the component's attribution tracker, the same path the app uses.
    component().provideAttributionTracker().trackSearch();

    assertEquals(1, searchEvents());
  }

  /**
   * Public and static so other tests can start Adjust the same way; INTERNET is granted first,
   * logging is set to verbose because the count is read from the log, and offline mode keeps
   * Adjust from sending anything.
   */
  public static void startAdjust() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    AdjustConfig config = new AdjustConfig(app, "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX);
    config.setLogLevel(LogLevel.VERBOSE);
    Adjust.setOfflineMode(true);
    Adjust.onCreate(config);
  }

  private static CarsAppComponent component() {
    return ((CarsApp) RuntimeEnvironment.getApplication()).getComponent();
  }

  /** The search events Adjust has taken (it adds them on its own thread). */
  public static int searchEvents() throws InterruptedException {
    int events = 0;
    // Polls every 100 ms for up to 100 rounds, about 10 s, and stops after the first round that
    // finds a match; it returns 0 if none appears in that time.
    for (int i = 0; i < 100 && events == 0; i++) {
      Thread.sleep(100);
      for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
        if (item.msg.contains("Added package") && item.msg.contains("event'2zwfpe'")) {
          events++;
        }
      }
    }
    return events;
  }
}
