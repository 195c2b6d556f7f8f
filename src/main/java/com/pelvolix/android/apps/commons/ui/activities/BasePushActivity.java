package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import javax.inject.Inject;

/**
 * Opened by a tap on a notification: it reports the push open, makes the push's country the
 * app's one, drops the cached results (the push is about new ones) and opens what the push is
 * about. It shows nothing itself.
 */
public abstract class BasePushActivity<Q extends Query> extends BaseCommonActivity {

  public static final String EXTRA_PUSH_DATA = "extra.push.data";
  static final String KEY_COUNTRY = "country_code";

  @Inject protected AttributionTracker attributionTracker;
  @Inject protected Preferences preferences;
  @Inject protected CrashTracker crashTracker;
  @Inject protected ResultsCache resultsCache;

  public static Bundle getBundle(PushNotificationData data) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(EXTRA_PUSH_DATA, data);
    return bundle;
  }

  /** Opens the push's screen (data is null when the intent carried none) and finishes. */
  protected abstract void goToTargetAndFinish(PushNotificationData data);

  protected abstract void gotoHome();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PushNotificationData data = getIntent().getParcelableExtra(EXTRA_PUSH_DATA);
    attributionTracker.trackPushOpen();
    if (data != null && !TextUtils.isEmpty(data.getCountry())) {
      preferences.set(KEY_COUNTRY, data.getCountry());
    }
    resultsCache.clear();
    try {
      goToTargetAndFinish(data);
    } catch (RuntimeException e) {
      crashTracker.sendException(e);
      gotoHome();
      finish();
    }
  }
}
