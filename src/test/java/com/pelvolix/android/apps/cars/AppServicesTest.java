/*
 * Drives the app's push and connectivity code under Robolectric by calling
 * FcmMessageListenerService directly, running whatever service it starts, and then checking what
 * is left behind: notifications, the push token in preferences, scheduled alarms, scheduled-push
 * rows and crash keys. AppServerRule runs before each test, so RxJava work runs on the calling
 * thread and the API server is listening. The services still finish on background threads, so
 * results are polled with waitFor instead of being read at once.
 */
package com.pelvolix.android.apps.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.pelvolix.android.apps.cars.ui.activities.PushActivity;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.FcmMessageListenerService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Push and sync through the services the app's graph injects: a push becomes a notification, a
 * new token reaches the server, a push with an hour is shown at that hour, dismissing one drops
 * the later copies of its alert, the network type reaches the crash reports.
 */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

  /**
   * JUnit calls the rule's before() ahead of each test and after() once it ends, so each test gets
   * a fresh server and scheduler hooks.
   */
  @Rule public final AppServerRule server = new AppServerRule();

  /**
   * This is the manifest's CarsApp; the fourth test casts it to reach the component.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void pushMessageIsShownAsANotificationThatOpensItsResults() throws Exception {
    // A push with no hour field; the test expects it to be shown right away and to open
    // PushActivity.
    listener().onMessageReceived(new RemoteMessage.Builder("cars@fcm")
        .addData("id", "p1").addData("country", "gb").addData("page_type", "serp")
        .addData("title", "New cars").addData("message", "3 new Ford Focus").build());
    // The listener is expected to start a service rather than post the notification itself; the
    // notification appears only once that service has run.
    runNextService();

    // Only exactly one notification ends the wait, so two notifications would also time out and
    // fail the test.
    Notification notification = waitFor(() -> notifications().length == 1 ? notifications()[0] : null);
    assertEquals("pushes", notification.getChannelId());
    assertEquals(R.drawable.ic_status, notification.getSmallIcon().getResId());
    assertEquals(ContextCompat.getColor(app, R.color.primary), notification.color);
    assertEquals("New cars", notification.extras.getString(Notification.EXTRA_TITLE));
    // contentIntent is a PendingIntent; its shadow exposes the Intent it wraps, so the target
    // activity can be checked.
    assertEquals(PushActivity.class.getName(), shadowOf(notification.contentIntent)
        .getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void newTokenReachesTheServer() throws Exception {
    // The token is looked for in the default shared-preferences file, named after the package plus
    // "_preferences".
    listener().onNewToken("token-1");
    runNextService();

    assertEquals("token-1", waitFor(() -> app.getSharedPreferences(
        app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
        .getString(PushRegistrationIntentService.KEY_PUSH_TOKEN, null)));
  }

  @Test
  public void pushWithAnHourIsShownAtThatHour() throws Exception {
    // Two hours ahead, wrapped at midnight: at 23:10 this gives (23 + 2) % 24 = 1. The chosen hour
    // is therefore never the current one.
    int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
    listener().onMessageReceived(new RemoteMessage.Builder("cars@fcm")
        .addData("id", "p2").addData("page_type", "home").addData("title", "Later")
        .addData("alert_name", "evening").addData("hour", String.valueOf(hour)).build());
    // A push with an hour must start no service yet; it is expected to schedule an alarm instead.
    assertNull(shadowOf(app).getNextStartedService());

    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(
        (AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    Calendar at = Calendar.getInstance();
    at.setTimeInMillis(alarm.triggerAtTime);
    // The alarm must fire on that hour at minute 0.
    assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
    assertEquals(0, at.get(Calendar.MINUTE));

    // Fires the alarm by hand by running the service its PendingIntent names; that service is
    // expected to start the one that shows the push.
    run(shadowOf(alarm.operation).getSavedIntent());
    runNextService();
    Notification notification = waitFor(() -> notifications().length == 1 ? notifications()[0] : null);
    assertEquals("Later", notification.extras.getString(Notification.EXTRA_TITLE));
  }

  @Test
  public void dismissingAPushDropsTheLaterCopiesOfItsAlert() throws Exception {
    int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
    // p3 and p4 share the alert_name "evening"; p3 is held for the hour, while p4 has no hour and
    // is shown now.
    listener().onMessageReceived(new RemoteMessage.Builder("cars@fcm")
        .addData("id", "p3").addData("page_type", "home").addData("title", "Later")
        .addData("alert_name", "evening").addData("hour", String.valueOf(hour)).build());
    listener().onMessageReceived(new RemoteMessage.Builder("cars@fcm")
        .addData("id", "p4").addData("page_type", "home").addData("title", "Now")
        .addData("alert_name", "evening").build());
    // Only p4 started a service, so a single run is enough.
    runNextService();
    Notification now = waitFor(() -> notifications().length == 1 ? notifications()[0] : null);
    DbAdapter<?, ?> db = ((CarsApp) app).getComponent().provideDbAdapters();
    // One row for the hour shows that p3 was stored for later.
    assertEquals(1, db.findSchedulePushesByHour(hour).size());

    // Sending the delete intent acts as if the user swiped the notification away; idling runs the
    // receiver, after which no scheduled copy of "evening" remains.
    now.deleteIntent.send();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(db.findSchedulePushesByHour(hour).isEmpty());
  }

  @Test
  public void networkTypeReachesTheCrashReports() {
    ConnectivityManager connectivity =
        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The arguments are the detailed state, the network type, the subtype, whether it is
    // available, and the state.
    NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    // The shadow leaves the type name unset, so it is written directly; the crash key is expected
    // in lower case ("WIFI" becomes "wifi").
    ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
    shadowOf(connectivity).setActiveNetworkInfo(wifi);

    // The receiver runs only when the main looper is idled on the next line.
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("wifi", FirebaseCrashlytics.getInstance().getCustomKeys().get("network_type"));
  }

  /**
   * Builds and creates a new service for each message; no instance is reused.
   */
  private FcmMessageListenerService listener() {
    return Robolectric.buildService(FcmMessageListenerService.class).create().get();
  }

  /**
   * Returns an empty array until something has been posted.
   */
  private Notification[] notifications() {
    return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
        .getAllNotifications().toArray(new Notification[0]);
  }

  private void runNextService() throws Exception {
    // getNextStartedService removes the intent it returns, so each call handles one start.
    run(waitFor(() -> shadowOf(app).getNextStartedService()));
  }

  @SuppressWarnings("unchecked")
  private static void run(Intent intent) throws ClassNotFoundException {
    // Needs an intent with a component; the service gets the intent and start id 1, so it can read
    // its extras.
    Robolectric.buildService(
        (Class<? extends Service>) Class.forName(intent.getComponent().getClassName()), intent)
        .create().startCommand(0, 1);
  }

  /** The services work on background threads: waits up to 5 s for what they leave. */
  private static <T> T waitFor(Callable<T> what) throws Exception {
    // 50 rounds of 100 ms give about 5 s. Each round idles the main looper first, so posted
    // results are handled before the check, and a null result means "not yet".
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      T result = what.call();
      if (result != null) {
        return result;
      }
      Thread.sleep(100);
    }
    // An AssertionError makes the test fail rather than end in an error.
    throw new AssertionError("nothing came");
  }
}
