/*
 * Wraps DialogsModule.providesShareAppDialog as a Dagger Factory for ShareAppDialog. The factory
 * stores the module plus providers for Context, EventTracker and Shares. It resolves all three on
 * each get() and passes them through a static helper that throws on a null return.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.ShareAppDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogsModule_ProvidesShareAppDialogFactory implements Factory<ShareAppDialog> {
  private final DialogsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Shares> sharesProvider;

  public DialogsModule_ProvidesShareAppDialogFactory(
      DialogsModule module,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Shares> sharesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public ShareAppDialog get() {
    // Resolves context, tracker and shares in that order. The module builds a new
    // CarsShareAppDialog each time, so each call returns a separate instance.
    return providesShareAppDialog(
        module, contextProvider.get(), eventTrackerProvider.get(), sharesProvider.get());
  }

  public static DialogsModule_ProvidesShareAppDialogFactory create(
      DialogsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<Shares> sharesProvider) {
    // Converts javax.inject providers with Providers.asDaggerProvider before calling the
    // constructor.
    return new DialogsModule_ProvidesShareAppDialogFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(sharesProvider));
  }

  public static DialogsModule_ProvidesShareAppDialogFactory create(
      DialogsModule module,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Shares> sharesProvider) {
    return new DialogsModule_ProvidesShareAppDialogFactory(
        module, contextProvider, eventTrackerProvider, sharesProvider);
  }

  /**
   * Static, so callers can reach the module method without a factory instance.
   */
  public static ShareAppDialog providesShareAppDialog(
      DialogsModule instance, Context context, EventTracker eventTracker, Shares shares) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesShareAppDialog(context, eventTracker, shares));
  }
}
