/*
 * Turns a push notification into a cars search screen. goToTargetAndFinish builds a CarsQuery from
 * the payload's country and id, has the navigator open it and then finishes; when there is no
 * payload, home is opened instead. Dependencies come from a UiComponent set up in warmupInjection.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.cars.injections.UiComponent;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity;

import javax.inject.Inject;

public class PushActivity extends BasePushActivity<CarsQuery> {

  @Inject
  protected CarsNavigator navigator;

  public static Intent getIntent(Context context, PushNotificationData data, String action) {
    Intent intent = new Intent(context, PushActivity.class);
    intent.setAction(action);
    intent.putExtras(getBundle(data));
    // NEW_TASK together with CLEAR_TASK starts the activity as the root of a fresh task and drops
    // any activities already in it; NEW_TASK also lets the intent be started from a non-activity
    // context.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  @Override
  protected void goToTargetAndFinish(PushNotificationData data) {
    CarsQuery query = getQuery(data);
    if (query != null) {
      navigator.openPush(query);
    }
    // Runs on both branches, so the activity closes even when getQuery has sent the user home.
    finish();
  }

  @Override
  protected void gotoHome() {
    navigator.goToHome();
  }

  /**
   * With null data the exception is reported, home is opened and null is returned, so that no
   * search is opened over home.
   */
  private CarsQuery getQuery(PushNotificationData data) {
    CarsQuery query = new CarsQuery();
    if (data != null) {
      query.setCountry(data.getCountry());
      query.setPushNotificationId(data.getId());
    } else {
      crashTracker.sendException(
          new Exception("Null pushnotificationdata in " + getClass().getSimpleName()));
      navigator.goToHome();
      return null;
    }
    return query;
  }

  @Override
  protected void warmupInjection() {
    injector = new ComponentReflectionInjector<>(UiComponent.class,
        UiComponent.Initializer.init(this));
  }
}
