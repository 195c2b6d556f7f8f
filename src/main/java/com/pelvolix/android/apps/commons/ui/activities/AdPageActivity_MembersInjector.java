package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import h.i.a.b;

import i.a;

/**
 * Fills only the five fields declared on BaseCommonActivity; AdPageActivity adds none of its own
 * here.
 */
public final class AdPageActivity_MembersInjector<A extends Ad, Q extends Query>
    implements a<AdPageActivity<A, Q>> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<b> busProvider;

  public final m.a.a<PermissionReporter> permissionReporterProvider;

  public final m.a.a<AbTestManager> testManagerProvider;

  public final m.a.a<Preferences> preferencesProvider;

  public AdPageActivity_MembersInjector(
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
   * Each provider is asked once per call, in the order the fields are declared.
   */
  @Override
  public void injectMembers(AdPageActivity<A, Q> instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Generic so one call site can serve any Ad and Query pair; no provider is touched until
   * injectMembers.
   */
  public static <A extends Ad, Q extends Query> a<AdPageActivity<A, Q>> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider) {
    return new AdPageActivity_MembersInjector<A, Q>(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider);
  }
}
