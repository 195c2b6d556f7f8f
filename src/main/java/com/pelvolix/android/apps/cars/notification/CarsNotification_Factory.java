/*
 * Creates CarsNotification instances from a single context provider and accepts either a
 * javax.inject or a Dagger provider, wrapping the javax.inject one. get() resolves the context on
 * each call and builds a new notification, and newInstance does the same from a context already in
 * hand.
 */
package com.pelvolix.android.apps.cars.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsNotification_Factory implements Factory<CarsNotification> {
  private final Provider<Context> contextProvider;

  public CarsNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarsNotification get() {
    return new CarsNotification(contextProvider.get());
  }

  public static CarsNotification_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CarsNotification_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CarsNotification_Factory create(Provider<Context> contextProvider) {
    return new CarsNotification_Factory(contextProvider);
  }

  public static CarsNotification newInstance(Context context) {
    return new CarsNotification(context);
  }
}
