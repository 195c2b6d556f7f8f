package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BoardActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;

import h.i.a.b;

import i.a;

/**
 * Fills the five common base-activity fields and then the board-specific adapter and presenter.
 */
public final class CarsBoardActivity_MembersInjector implements a<CarsBoardActivity> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<b> busProvider;

  public final m.a.a<PermissionReporter> permissionReporterProvider;

  public final m.a.a<AbTestManager> testManagerProvider;

  public final m.a.a<Preferences> preferencesProvider;

  public final m.a.a<BoardDelegatesAdapter> adapterProvider;

  public final m.a.a<BoardPresenter> presenterProvider;

  public CarsBoardActivity_MembersInjector(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider,
      m.a.a<BoardDelegatesAdapter> adapterProvider,
      m.a.a<BoardPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call reads every source again and overwrites the fields. Injecting twice replaces all
   * seven values with fresh reads.
   */
  @Override
  public void injectMembers(CarsBoardActivity instance) {
    // Base-class fields are set before the board fields, so when the presenter source is read, the
    // common fields and the adapter have already been assigned.
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BoardActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The presenter source is read last, once per call. If it is backed by the factory that calls
    // the module, each injection gets whatever the module returns at that time.
    BoardActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The declared return type is the interface, so only injectMembers is visible to callers.
   */
  public static a<CarsBoardActivity> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider,
      m.a.a<BoardDelegatesAdapter> adapterProvider,
      m.a.a<BoardPresenter> presenterProvider) {
    return new CarsBoardActivity_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider,
        adapterProvider,
        presenterProvider);
  }
}
