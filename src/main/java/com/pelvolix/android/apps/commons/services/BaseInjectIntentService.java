package com.pelvolix.android.apps.commons.services;

import android.app.IntentService;

import com.pelvolix.android.apps.commons.injections.Injector;

/**
 * An IntentService that fills its own @Inject fields from the application's graph when it is
 * created, before it handles any intent.
 */
public abstract class BaseInjectIntentService extends IntentService {

  protected BaseInjectIntentService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    ((Injector) getApplication()).inject(this);
  }
}
