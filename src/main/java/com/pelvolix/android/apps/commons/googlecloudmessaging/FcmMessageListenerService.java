package com.pelvolix.android.apps.commons.googlecloudmessaging;

import com.google.firebase.messaging.RemoteMessage;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.services.SchedulePushConsumerService;

import javax.inject.Inject;

/**
 * Receives the push messages (and, as the token listener it extends, the new tokens). A push
 * with an hour is kept and shown at that hour of the day; any other is shown now.
 */
public class FcmMessageListenerService extends FcmIdListenerService {

  @Inject DbAdapter dbAdapter;

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    PushNotificationData data = new PushNotificationData(remoteMessage.getData());
    long hour = data.getHour();
    if (SchedulePushConsumerService.isHourOfDay(hour)) {
      if (data.getAlertName() == null) {
        // A deferred push is known (and dropped once shown) by its alert name.
        data.setAlertName(data.getId());
      }
      if (data.getAlertName() != null) {
        dbAdapter.addSchedulePushNotification(data, hour);
        SchedulePushConsumerService.schedule(this, hour);
        return;
      }
    }
    PushIntentService.start(this, data);
  }
}
