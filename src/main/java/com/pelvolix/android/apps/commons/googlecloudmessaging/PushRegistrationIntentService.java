package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.services.BaseInjectIntentService;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Registers a push token of the device with the server (in place of the one registered before,
 * which is unregistered), keeps it in the preferences and hands it to the attribution tracker. A
 * registration that fails is reported, and the token is not kept.
 */
public class PushRegistrationIntentService extends BaseInjectIntentService {

  static final String EXTRA_TOKEN = "token";
  public static final String KEY_PUSH_TOKEN = "push_token";

  @Inject ApiRequestManager apiRequestManager;
  @Inject Preferences preferences;
  @Inject AttributionTracker attributionTracker;
  @Inject CrashTracker crashTracker;

  public PushRegistrationIntentService() {
    super("PushRegistrationIntentService");
  }

  public static void start(Context context, String token) {
    context.startService(new Intent(context, PushRegistrationIntentService.class)
        .putExtra(EXTRA_TOKEN, token));
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    String token = intent != null ? intent.getStringExtra(EXTRA_TOKEN) : null;
    if (token == null || token.isEmpty()) {
      return;
    }
    String previous = preferences.getString(KEY_PUSH_TOKEN);
    if (token.equals(previous)) {
      return;
    }
    try {
      Response<ResponseBody> response = apiRequestManager.push().token(token).register()
          .blockingFirst();
      if (!response.isSuccessful()) {
        throw new IOException("push token registration answered " + response.code());
      }
      if (previous != null) {
        apiRequestManager.push().token(previous).unregister().blockingFirst();
      }
    } catch (IOException | RuntimeException e) {
      crashTracker.sendException(e);
      return;
    }
    preferences.set(KEY_PUSH_TOKEN, token);
    attributionTracker.setPushToken(token);
  }
}
