/*
 * dismissIntent builds the explicit intent that carries the alert name. onReceive accepts only
 * that action, injects its fields, deletes any deferred copies stored under the name, and logs a
 * dismiss click under the push screen.
 */
package com.pelvolix.android.apps.commons.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Handles what a push notification offers besides opening it: dismissing it. A dismissed push's
 * alert is not shown again (its deferred copies are dropped), and the dismissal is reported.
 */
public class NotificationActionBroadcastReceiver extends BroadcastReceiver {

  public static final String ACTION_DISMISS =
      "com.pelvolix.android.apps.commons.action.PUSH_DISMISS";
  static final String EXTRA_ALERT_NAME = "alert_name";
  static final String SCREEN = "screen.push";

  @Inject DbAdapter dbAdapter;
  @Inject EventTracker eventTracker;

  /**
   * data must not be null; its alert name becomes the extra that onReceive reads back.
   */
  public static Intent dismissIntent(Context context, PushNotificationData data) {
    return new Intent(context, NotificationActionBroadcastReceiver.class)
        .setAction(ACTION_DISMISS)
        .putExtra(EXTRA_ALERT_NAME, data.getAlertName());
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Any other action returns before injection, so neither the database nor the tracker is
    // touched.
    if (!ACTION_DISMISS.equals(intent.getAction())) {
      return;
    }
    ((Injector) context.getApplicationContext()).inject(this);
    String alertName = intent.getStringExtra(EXTRA_ALERT_NAME);
    // Without a name no deferred row can be matched, yet the dismissal below is still reported.
    if (alertName != null) {
      dbAdapter.deleteDeferredPushNotification(alertName);
    }
    eventTracker.click(SCREEN, "click.dismiss");
  }
}
