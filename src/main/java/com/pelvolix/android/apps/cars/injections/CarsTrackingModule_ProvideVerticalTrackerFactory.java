/*
 * Supplies a Google Analytics Tracker to a Dagger graph by delegating to
 * CarsTrackingModule.provideVerticalTracker. The graph builds the factory through one of the
 * create overloads, which stores the module and two providers. Each get() then pulls a
 * GoogleAnalytics and a PelvolixApp from those providers and passes them, with the module, to the
 * static helper. The helper throws if the module method returns null. Nothing is cached here, so
 * whether callers share one Tracker depends on how the graph wraps this factory.
 */
package com.pelvolix.android.apps.cars.injections;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsTrackingModule_ProvideVerticalTrackerFactory implements Factory<Tracker> {
  private final CarsTrackingModule module;

  private final Provider<GoogleAnalytics> analyticsProvider;

  private final Provider<PelvolixApp> pelvolixAppProvider;

  public CarsTrackingModule_ProvideVerticalTrackerFactory(
      CarsTrackingModule module,
      Provider<GoogleAnalytics> analyticsProvider,
      Provider<PelvolixApp> pelvolixAppProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.pelvolixAppProvider = pelvolixAppProvider;
  }

  @Override
  public Tracker get() {
    // Both providers are resolved on every call: analytics first, then the app.
    return provideVerticalTracker(module, analyticsProvider.get(), pelvolixAppProvider.get());
  }

  public static CarsTrackingModule_ProvideVerticalTrackerFactory create(
      CarsTrackingModule module,
      javax.inject.Provider<GoogleAnalytics> analyticsProvider,
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider) {
    // Adapts each javax.inject provider to Dagger's Provider type, so callers holding either kind
    // of provider can build the factory.
    return new CarsTrackingModule_ProvideVerticalTrackerFactory(
        module,
        Providers.asDaggerProvider(analyticsProvider),
        Providers.asDaggerProvider(pelvolixAppProvider));
  }

  public static CarsTrackingModule_ProvideVerticalTrackerFactory create(
      CarsTrackingModule module,
      Provider<GoogleAnalytics> analyticsProvider,
      Provider<PelvolixApp> pelvolixAppProvider) {
    return new CarsTrackingModule_ProvideVerticalTrackerFactory(
        module, analyticsProvider, pelvolixAppProvider);
  }

  /**
   * Static, so a component can call the module method directly without a factory instance.
   */
  public static Tracker provideVerticalTracker(
      CarsTrackingModule instance, GoogleAnalytics analytics, PelvolixApp pelvolixApp) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVerticalTracker(analytics, pelvolixApp));
  }
}
