/*
 * Injects a SettingsActivity's dependencies through Dagger's MembersInjector contract, using six
 * providers held since construction. injectMembers reads every provider once per call and passes
 * each value to a static helper that assigns it. Five go through
 * BaseCommonActivity_MembersInjector, the same helpers the deep-link injector uses. The navigator
 * goes through the commons package's SettingsActivity_MembersInjector.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {
  public final Provider<EventTracker> eventsTrackerProvider;

  public final Provider<Bus> busProvider;

  public final Provider<PermissionReporter> permissionReporterProvider;

  public final Provider<AbTestManager> testManagerProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<SettingsNavigator> navigatorProvider;

  /**
   * Keeps the providers without calling them; no value is requested until injectMembers runs.
   */
  public SettingsActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SettingsNavigator> navigatorProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the injector as the MembersInjector
   * interface type.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SettingsNavigator> navigatorProvider) {
    return new SettingsActivity_MembersInjector(eventsTrackerProvider, busProvider, permissionReporterProvider, testManagerProvider, preferencesProvider, navigatorProvider);
  }

  /**
   * The common fields are assigned before the navigator; a failing get on any provider stops the
   * remaining assignments.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The commons helper shares this class's simple name, so it is written fully qualified;
    // importing it would clash with the class declared in this file.
    com.pelvolix.android.apps.commons.ui.activities.SettingsActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
