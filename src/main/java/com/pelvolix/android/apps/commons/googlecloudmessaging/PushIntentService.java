/*
 * Each push arrives as a parcelable extra through start and is handled on the IntentService's
 * worker thread. onHandleIntent records it, then show builds and posts the notification. The
 * number from notificationId is used for the posted notification and for the request codes of both
 * pending intents. A later push with the same id or alert name therefore replaces the shown one,
 * and FLAG_UPDATE_CURRENT points its tap and dismiss intents at the new data.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.listener.NotificationActionBroadcastReceiver;
import com.pelvolix.android.apps.commons.services.BaseInjectIntentService;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import javax.inject.Inject;

/**
 * Shows a push: it is recorded as received, then posted as a notification in the app's push
 * channel, with the vertical's icon and colour. Tapping it opens the screen of its page type (a
 * page type the vertical has no screen for opens home); dismissing it tells the notification
 * action receiver.
 */
public class PushIntentService extends BaseInjectIntentService {

  /**
   * Creating a channel with an id that already exists does not make a second channel, so show can
   * create it before every push.
   */
  public static final String CHANNEL_ID = "pushes";
  static final String EXTRA_PUSH = "push";

  @Inject DbAdapter dbAdapter;
  @Inject PelvolixNotification pelvolixNotification;
  @Inject CrashTracker crashTracker;

  public PushIntentService() {
    super("PushIntentService");
  }

  public static void start(Context context, PushNotificationData data) {
    context.startService(new Intent(context, PushIntentService.class).putExtra(EXTRA_PUSH, data));
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // A missing intent or extra ends the work before anything is recorded or shown.
    PushNotificationData data = intent != null ? intent.getParcelableExtra(EXTRA_PUSH) : null;
    if (data == null) {
      return;
    }
    // The push is recorded before it is shown, so it stays stored even if building or posting the
    // notification throws.
    dbAdapter.addPushNotification(data);
    show(data);
  }

  private void show(PushNotificationData data) {
    NotificationManager manager =
        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from API 26; below that, the builder ignores the channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
          getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
    int notificationId = notificationId(data);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(pelvolixNotification.getSmallIconResourceId())
        .setColor(pelvolixNotification.getVerticalColor())
        .setContentTitle(data.getTitle())
        .setContentText(data.getMessage())
        .setStyle(new NotificationCompat.BigTextStyle().bigText(data.getMessage()))
        .setAutoCancel(true)
        .setContentIntent(PendingIntent.getActivity(this, notificationId, openIntent(data),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
        .setDeleteIntent(PendingIntent.getBroadcast(this, notificationId,
            NotificationActionBroadcastReceiver.dismissIntent(this, data),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    manager.notify(notificationId, builder.build());
  }

  private Intent openIntent(PushNotificationData data) {
    Intent intent;
    try {
      // Unknown page types fall back to the HOME screen, with the first failure sent to the crash
      // tracker. If HOME is missing too, the service throws and no notification is posted.
      intent = pelvolixNotification.getIntentForPageType(this, data.getPageType(), data);
    } catch (ClassNotFoundException e) {
      crashTracker.sendException(e);
      try {
        intent = pelvolixNotification.getIntentForPageType(this,
            PushNotificationData.PageType.HOME, data);
      } catch (ClassNotFoundException noHome) {
        throw new IllegalStateException(noHome);
      }
    }
    // Started from outside any activity.
    return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /**
   * The id is preferred and the alert name is the fallback: id "abc" gives "abc".hashCode(), id
   * null with alert "x" gives "x".hashCode(). A push with neither gets 0, so all such pushes
   * replace one another.
   */
  static int notificationId(PushNotificationData data) {
    String key = data.getId() != null ? data.getId() : data.getAlertName();
    return key != null ? key.hashCode() : 0;
  }
}
