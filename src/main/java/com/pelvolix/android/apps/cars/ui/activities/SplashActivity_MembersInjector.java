/*
 * Fills the injectable fields of the cars SplashActivity from seven providers. Building the
 * injector only stores them. injectMembers reads each one once and passes five values to
 * BaseCommonActivity_MembersInjector, the presenter to the injector of the shared splash activity,
 * and the navigator to injectNavigator here. Base class fields are set before the cars-specific
 * navigator.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Shares its simple name with the injector of the shared splash activity in the commons package,
 * which is why that one is referenced by its full name below.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PermissionReporter> permissionReporterProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Feeds the presenter field declared in the shared splash activity, not a field of this
   * subclass.
   */
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public SplashActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<CarsNavigator> navigatorProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Hands the dagger providers unchanged to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<CarsNavigator> navigatorProvider) {
    return new SplashActivity_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider,
        presenterProvider,
        navigatorProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider and keeps the parameter order of
   * the other create.
   */
  public static MembersInjector<SplashActivity> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PermissionReporter> permissionReporterProvider,
      javax.inject.Provider<AbTestManager> testManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<SplashPresenter> presenterProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    return new SplashActivity_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(permissionReporterProvider),
        Providers.asDaggerProvider(testManagerProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(presenterProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * A repeated call asks every provider again, so the activity may receive different objects
   * unless the bindings are scoped.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(
        instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Fully qualified because a plain SplashActivity_MembersInjector here would mean this class.
    com.pelvolix.android.apps.commons.ui.activities.SplashActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    // Sets the navigator that getStartIntent needs to build the home intent.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns directly, which compiles because SplashActivity.navigator has package access and this
   * class is in the same package.
   */
  public static void injectNavigator(SplashActivity instance, CarsNavigator navigator) {
    instance.navigator = navigator;
  }
}
