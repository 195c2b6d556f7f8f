/*
 * Wraps DialogsModule.providesAppRateDialog as a Dagger Factory for AppRaterDialog. The factory
 * holds the module and four providers; get() resolves all four each time and hands them to the
 * static providesAppRateDialog. That helper calls the module and throws if it returned null. Of
 * the two create overloads, one adapts javax.inject providers and the other takes Dagger providers
 * as they are.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DialogsModule_ProvidesAppRateDialogFactory implements Factory<AppRaterDialog> {
  private final DialogsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<CommonLimitedNavigator> navigatorProvider;

  public DialogsModule_ProvidesAppRateDialogFactory(
      DialogsModule module,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CommonLimitedNavigator> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppRaterDialog get() {
    // Argument order must match the module method: context, tracker, preferences, navigator. The
    // module constructs a CarsAppRateDialog on each call, so every get() yields a distinct dialog.
    return providesAppRateDialog(
        module,
        contextProvider.get(),
        eventTrackerProvider.get(),
        userPreferencesProvider.get(),
        navigatorProvider.get());
  }

  public static DialogsModule_ProvidesAppRateDialogFactory create(
      DialogsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<SharedPreferences> userPreferencesProvider,
      javax.inject.Provider<CommonLimitedNavigator> navigatorProvider) {
    return new DialogsModule_ProvidesAppRateDialogFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  public static DialogsModule_ProvidesAppRateDialogFactory create(
      DialogsModule module,
      Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CommonLimitedNavigator> navigatorProvider) {
    return new DialogsModule_ProvidesAppRateDialogFactory(
        module, contextProvider, eventTrackerProvider, userPreferencesProvider, navigatorProvider);
  }

  /**
   * Static entry point that a component can use without building the factory. It throws if the
   * module returns null.
   */
  public static AppRaterDialog providesAppRateDialog(
      DialogsModule instance,
      Context context,
      EventTracker eventTracker,
      SharedPreferences userPreferences,
      CommonLimitedNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesAppRateDialog(context, eventTracker, userPreferences, navigator));
  }
}
