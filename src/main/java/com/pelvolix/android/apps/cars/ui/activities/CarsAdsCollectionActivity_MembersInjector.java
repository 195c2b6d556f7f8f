package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.AdsCollectionActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.AdsCollectionDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;

import h.i.a.b;

import i.a;

/**
 * Fills the five common base-activity fields and then the two fields added for ads collections,
 * the adapter and the presenter.
 */
public final class CarsAdsCollectionActivity_MembersInjector
    implements a<CarsAdsCollectionActivity> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<b> busProvider;

  public final m.a.a<PermissionReporter> permissionReporterProvider;

  public final m.a.a<AbTestManager> testManagerProvider;

  public final m.a.a<Preferences> preferencesProvider;

  public final m.a.a<AdsCollectionDelegatesAdapter> adapterProvider;

  public final m.a.a<AdsCollectionPresenter> presenterProvider;

  public CarsAdsCollectionActivity_MembersInjector(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider,
      m.a.a<AdsCollectionDelegatesAdapter> adapterProvider,
      m.a.a<AdsCollectionPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call reads each source again and overwrites the fields. A second injection of the same
   * instance replaces all seven values.
   */
  @Override
  public void injectMembers(CarsAdsCollectionActivity instance) {
    // Base-class fields go first, so by the time the adapter and presenter sources are read, the
    // common fields of this instance have already been assigned.
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The adapter is fetched before the presenter, so any work either source does when read
    // happens in that order.
    AdsCollectionActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AdsCollectionActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The declared return type is the interface, so callers see only injectMembers and cannot reach
   * the provider fields.
   */
  public static a<CarsAdsCollectionActivity> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider,
      m.a.a<AdsCollectionDelegatesAdapter> adapterProvider,
      m.a.a<AdsCollectionPresenter> presenterProvider) {
    return new CarsAdsCollectionActivity_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider,
        adapterProvider,
        presenterProvider);
  }
}
