package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;

import h.i.a.b;

import i.a;

/**
 * Fills the five fields that CarsWebPageActivity inherits from its common base activity. The
 * activity adds none of its own.
 */
public final class CarsWebPageActivity_MembersInjector implements a<CarsWebPageActivity> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<b> busProvider;

  public final m.a.a<PermissionReporter> permissionReporterProvider;

  public final m.a.a<AbTestManager> testManagerProvider;

  public final m.a.a<Preferences> preferencesProvider;

  public CarsWebPageActivity_MembersInjector(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call reads each source again and reassigns all five fields, so injecting twice
   * overwrites the first values.
   */
  @Override
  public void injectMembers(CarsWebPageActivity instance) {
    // The sources are read in this order, starting with the event tracker and ending with
    // preferences.
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The declared return type is the interface, so callers cannot reach the provider fields through
   * it.
   */
  public static a<CarsWebPageActivity> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider) {
    return new CarsWebPageActivity_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider);
  }
}
