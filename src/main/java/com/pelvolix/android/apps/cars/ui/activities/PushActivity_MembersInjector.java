/*
 * Fills the injectable fields of a PushActivity from ten providers. The constructor and both
 * create overloads only store the providers; injectMembers then reads each one once and hands the
 * value to the setter of the declaring class. Five values go to
 * BaseCommonActivity_MembersInjector, four to BasePushActivity_MembersInjector and the navigator
 * to injectNavigator here. The crash tracker and navigator that PushActivity.getQuery uses are
 * among these, so getQuery depends on injection having run first.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider parameters are matched by position, and two of them have type Preferences, so swapping
 * them would compile but fill the wrong base class field.
 */
public final class PushActivity_MembersInjector implements MembersInjector<PushActivity> {
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PermissionReporter> permissionReporterProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  /**
   * Goes to the preferences field of the push base class; preferencesProvider goes to the one of
   * the common base class.
   */
  private final Provider<Preferences> preferencesProvider2;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<ResultsCache> resultsCacheProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public PushActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<CarsNavigator> navigatorProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.crashTrackerProvider = crashTrackerProvider;
    this.resultsCacheProvider = resultsCacheProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Passes the dagger providers straight to the constructor.
   */
  public static MembersInjector<PushActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<CarsNavigator> navigatorProvider) {
    return new PushActivity_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider,
        attributionTrackerProvider,
        preferencesProvider2,
        crashTrackerProvider,
        resultsCacheProvider,
        navigatorProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider before
   * storing it, keeping the same parameter order as the other create.
   */
  public static MembersInjector<PushActivity> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PermissionReporter> permissionReporterProvider,
      javax.inject.Provider<AbTestManager> testManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AttributionTracker> attributionTrackerProvider,
      javax.inject.Provider<Preferences> preferencesProvider2,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<ResultsCache> resultsCacheProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    return new PushActivity_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(permissionReporterProvider),
        Providers.asDaggerProvider(testManagerProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(attributionTrackerProvider),
        Providers.asDaggerProvider(preferencesProvider2),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(resultsCacheProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Each call asks the providers again, so a second injection may hand the activity different
   * objects unless the bindings are scoped.
   */
  @Override
  public void injectMembers(PushActivity instance) {
    // Common base class fields go first, then the push base class fields, then this class's own
    // field.
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(
        instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BasePushActivity_MembersInjector.injectAttributionTracker(
        instance, attributionTrackerProvider.get());
    BasePushActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    // Sets the crashTracker that PushActivity.getQuery reports through when the payload is null.
    BasePushActivity_MembersInjector.injectCrashTracker(instance, crashTrackerProvider.get());
    BasePushActivity_MembersInjector.injectResultsCache(instance, resultsCacheProvider.get());
    // Sets the navigator that goToTargetAndFinish, gotoHome and getQuery all call.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, which compiles because PushActivity.navigator is protected and this
   * class is in the same package.
   */
  public static void injectNavigator(PushActivity instance, CarsNavigator navigator) {
    instance.navigator = navigator;
  }
}
