/*
 * A Dagger factory for CarsShareAppDialog that holds one provider per constructor argument. get()
 * asks each provider for a value, in context, event tracker, shares order, and builds a new dialog
 * through newInstance on every call. The static create overloads build the factory either from
 * Dagger providers directly or from javax.inject providers adapted by Providers.asDaggerProvider.
 * newInstance can also be called directly, without any providers.
 */
package com.pelvolix.android.apps.cars.ui.dialog;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsShareAppDialog_Factory implements Factory<CarsShareAppDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Shares> sharesProvider;

  public CarsShareAppDialog_Factory(
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Shares> sharesProvider) {
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public CarsShareAppDialog get() {
    // No dialog is cached here, so each call yields a separate instance unless the providers
    // themselves return shared values.
    return newInstance(contextProvider.get(), eventTrackerProvider.get(), sharesProvider.get());
  }

  public static CarsShareAppDialog_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<Shares> sharesProvider) {
    // Each javax.inject provider is adapted separately before the factory is constructed.
    return new CarsShareAppDialog_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(sharesProvider));
  }

  public static CarsShareAppDialog_Factory create(Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider, Provider<Shares> sharesProvider) {
    return new CarsShareAppDialog_Factory(contextProvider, eventTrackerProvider, sharesProvider);
  }

  public static CarsShareAppDialog newInstance(Context context, EventTracker eventTracker, Shares shares) {
    return new CarsShareAppDialog(context, eventTracker, shares);
  }
}
