/*
 * Builds a RequestInfoPresenter from a Context, an EventTracker, Preferences and an
 * ApiRequestManager. Each get() resolves those four providers in that order and passes the values
 * to UiTabBarModule.provideRequestInfoPresenter, whose result must be non-null. Either create
 * overload can make the factory; one adapts javax.inject providers, and the other takes Dagger
 * providers as given.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideRequestInfoPresenterFactory implements Factory<RequestInfoPresenter> {
  private final UiTabBarModule module;

  /**
   * The Context provider, whose value the module method receives as its first argument, named
   * context.
   */
  private final Provider<Context> activityContextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the ApiRequestManager, which is passed last to the module method.
   */
  private final Provider<ApiRequestManager> apiRequestManagerProvider;

  public UiTabBarModule_ProvideRequestInfoPresenterFactory(UiTabBarModule module,
      Provider<Context> activityContextProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiRequestManagerProvider = apiRequestManagerProvider;
  }

  @Override
  public RequestInfoPresenter get() {
    // Providers are resolved left to right on every call; if the Context provider throws, none of
    // the others are asked and no presenter is made.
    return provideRequestInfoPresenter(module, activityContextProvider.get(), eventTrackerProvider.get(), preferencesProvider.get(), apiRequestManagerProvider.get());  
  }

  public static UiTabBarModule_ProvideRequestInfoPresenterFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<ApiRequestManager> apiRequestManagerProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider, and the order must stay
    // Context, EventTracker, Preferences, ApiRequestManager.
    return new UiTabBarModule_ProvideRequestInfoPresenterFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(apiRequestManagerProvider));
  }

  public static UiTabBarModule_ProvideRequestInfoPresenterFactory create(UiTabBarModule module,
      Provider<Context> activityContextProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ApiRequestManager> apiRequestManagerProvider) {
    return new UiTabBarModule_ProvideRequestInfoPresenterFactory(module, activityContextProvider, eventTrackerProvider, preferencesProvider, apiRequestManagerProvider);
  }

  public static RequestInfoPresenter provideRequestInfoPresenter(UiTabBarModule instance,
      Context context, EventTracker eventTracker, Preferences preferences,
      ApiRequestManager apiRequestManager) {
    // Delegates to the module and throws a NullPointerException through checkNotNullFromProvides
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInfoPresenter(context, eventTracker, preferences, apiRequestManager));
  }
}
