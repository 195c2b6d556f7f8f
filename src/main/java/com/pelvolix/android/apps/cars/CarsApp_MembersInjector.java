/*
 * Dagger members injector that fills a CarsApp's injected fields from six providers. Two create
 * overloads accept either Dagger's own Provider type or javax.inject.Provider; the second wraps
 * each argument with Providers.asDaggerProvider, so both reach the same constructor. injectMembers
 * calls get() on each provider once per injection. It writes the five fields declared on
 * BaseApplication through that class's injector helpers, then sets the subclass field
 * adjustConfig.
 */
package com.pelvolix.android.apps.cars;

import com.adjust.sdk.AdjustConfig;
import com.pelvolix.android.apps.commons.BaseApplication_MembersInjector;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsApp_MembersInjector implements MembersInjector<CarsApp> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PelvolixApp> pelvolixAppProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<AdjustConfig> adjustConfigProvider;

  public CarsApp_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<AdjustConfig> adjustConfigProvider) {
    this.preferencesProvider = preferencesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.pelvolixAppProvider = pelvolixAppProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.adjustConfigProvider = adjustConfigProvider;
  }

  /**
   * Argument order must match the constructor, since each provider is passed on positionally
   * without renaming.
   */
  public static MembersInjector<CarsApp> create(
      Provider<Preferences> preferencesProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<AbTestManager> abTestManagerProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<AdjustConfig> adjustConfigProvider) {
    return new CarsApp_MembersInjector(
        preferencesProvider,
        eventTrackerProvider,
        pelvolixAppProvider,
        abTestManagerProvider,
        crashTrackerProvider,
        adjustConfigProvider);
  }

  /**
   * Overload for callers holding javax.inject providers; each one is adapted before being stored,
   * so injectMembers only deals with Dagger providers.
   */
  public static MembersInjector<CarsApp> create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider,
      javax.inject.Provider<AbTestManager> abTestManagerProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<AdjustConfig> adjustConfigProvider) {
    return new CarsApp_MembersInjector(
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(pelvolixAppProvider),
        Providers.asDaggerProvider(abTestManagerProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(adjustConfigProvider));
  }

  @Override
  public void injectMembers(CarsApp instance) {
    BaseApplication_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseApplication_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    BaseApplication_MembersInjector.injectPelvolixApp(instance, pelvolixAppProvider.get());
    BaseApplication_MembersInjector.injectAbTestManager(instance, abTestManagerProvider.get());
    BaseApplication_MembersInjector.injectCrashTracker(instance, crashTrackerProvider.get());
    injectAdjustConfig(instance, adjustConfigProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the package-private field
   * directly, so it only works from this package.
   */
  public static void injectAdjustConfig(CarsApp instance, AdjustConfig adjustConfig) {
    instance.adjustConfig = adjustConfig;
  }
}
