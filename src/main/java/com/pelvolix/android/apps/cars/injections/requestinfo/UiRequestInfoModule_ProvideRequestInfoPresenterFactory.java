/*
 * Wraps the module's presenter method as a Dagger Factory. The component holds one of these for
 * the binding and calls get(), which pulls each dependency from its provider and forwards them to
 * the module. Either create overload builds the factory; the two differ only in whether
 * javax.inject providers are adapted first. The static provideRequestInfoPresenter lets code that
 * already holds the four values call the module directly.
 */
package com.pelvolix.android.apps.cars.injections.requestinfo;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiRequestInfoModule_ProvideRequestInfoPresenterFactory implements Factory<RequestInfoPresenter> {
  private final UiRequestInfoModule module;
  /**
   * Supplies the context that the module's parameter receives under the ForActivityContext
   * qualifier.
   */
  private final Provider<Context> activityContextProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<ApiRequestManager> apiRequestManagerProvider;

  public UiRequestInfoModule_ProvideRequestInfoPresenterFactory(
      UiRequestInfoModule module,
      Provider<Context> activityContextProvider,
      Provider<EventTracker> eventTrackerProvider,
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
    // Each call asks every provider afresh, in parameter order, and invokes the module again, so
    // an unscoped binding yields a new presenter per get().
    return provideRequestInfoPresenter(module, activityContextProvider.get(), eventTrackerProvider.get(), preferencesProvider.get(), apiRequestManagerProvider.get());
  }

  /**
   * Adapts standard javax.inject providers to Dagger's own Provider type, so callers using the
   * standard interface can still build the factory.
   */
  public static UiRequestInfoModule_ProvideRequestInfoPresenterFactory create(UiRequestInfoModule module, javax.inject.Provider<Context> activityContextProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<ApiRequestManager> apiRequestManagerProvider) {
    return new UiRequestInfoModule_ProvideRequestInfoPresenterFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(apiRequestManagerProvider));
  }

  /**
   * Takes Dagger providers as they are and passes them through unchanged.
   */
  public static UiRequestInfoModule_ProvideRequestInfoPresenterFactory create(UiRequestInfoModule module, Provider<Context> activityContextProvider, Provider<EventTracker> eventTrackerProvider, Provider<Preferences> preferencesProvider, Provider<ApiRequestManager> apiRequestManagerProvider) {
    return new UiRequestInfoModule_ProvideRequestInfoPresenterFactory(module, activityContextProvider, eventTrackerProvider, preferencesProvider, apiRequestManagerProvider);
  }

  public static RequestInfoPresenter provideRequestInfoPresenter(UiRequestInfoModule module, Context context, EventTracker eventTracker, Preferences preferences, ApiRequestManager apiRequestManager) {
    // Throws a NullPointerException if the module returns null, so a null presenter never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideRequestInfoPresenter(context, eventTracker, preferences, apiRequestManager));
  }
}
