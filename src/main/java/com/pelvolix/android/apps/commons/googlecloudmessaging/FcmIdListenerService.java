package com.pelvolix.android.apps.commons.googlecloudmessaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelvolix.android.apps.commons.injections.Injector;

/**
 * Hears of each new push token of the device and has it registered with the server.
 */
public class FcmIdListenerService extends FirebaseMessagingService {

  @Override
  public void onCreate() {
    super.onCreate();
    ((Injector) getApplication()).inject(this);
  }

  @Override
  public void onNewToken(String token) {
    PushRegistrationIntentService.start(this, token);
  }
}
