package com.pelvolix.android.apps.commons.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the pushes kept for an hour of the day (0 to 23) when that hour comes: an alarm starts it
 * at the hour, and each push kept for it is shown and then dropped from the deferred ones.
 */
public class SchedulePushConsumerService extends BaseInjectIntentService {

  static final String EXTRA_HOUR = "hour";

  @Inject DbAdapter dbAdapter;

  public SchedulePushConsumerService() {
    super("SchedulePushConsumerService");
  }

  public static boolean isHourOfDay(long hour) {
    return hour >= 0 && hour < 24;
  }

  /**
   * Sets the alarm for the next time the hour of the day begins (today or tomorrow). One alarm
   * per hour: setting it again replaces it.
   */
  public static void schedule(Context context, long hour) {
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.set(AlarmManager.RTC_WAKEUP, nextStartOfHour(System.currentTimeMillis(), hour),
        PendingIntent.getService(context, (int) hour, intent(context, hour),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
  }

  static Intent intent(Context context, long hour) {
    return new Intent(context, SchedulePushConsumerService.class).putExtra(EXTRA_HOUR, hour);
  }

  static long nextStartOfHour(long now, long hour) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(now);
    calendar.set(Calendar.HOUR_OF_DAY, (int) hour);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    if (calendar.getTimeInMillis() <= now) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    }
    return calendar.getTimeInMillis();
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    long hour = intent != null ? intent.getLongExtra(EXTRA_HOUR, PushNotificationData.NO_HOUR)
        : PushNotificationData.NO_HOUR;
    if (!isHourOfDay(hour)) {
      return;
    }
    List<PushNotificationData> pushes = dbAdapter.findSchedulePushesByHour(hour);
    for (PushNotificationData push : pushes) {
      PushIntentService.start(this, push);
      dbAdapter.deleteDeferredPushNotification(push.getAlertName());
    }
  }
}
