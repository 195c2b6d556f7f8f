package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.AdsCollectionActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.AdsCollectionDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarsAdsCollectionActivity_MembersInjector
    implements MembersInjector<CarsAdsCollectionActivity> {
  public final Provider<EventTracker> eventsTrackerProvider;

  public final Provider<Bus> busProvider;

  public final Provider<PermissionReporter> permissionReporterProvider;

  public final Provider<AbTestManager> testManagerProvider;

  public final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the AdsCollectionDelegatesAdapter passed to
   * AdsCollectionActivity_MembersInjector.injectAdapter.
   */
  public final Provider<AdsCollectionDelegatesAdapter> adapterProvider;

  /**
   * Supplies the AdsCollectionPresenter, the last value resolved during injection.
   */
  public final Provider<AdsCollectionPresenter> presenterProvider;

  public CarsAdsCollectionActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdsCollectionDelegatesAdapter> adapterProvider,
      Provider<AdsCollectionPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CarsAdsCollectionActivity instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AdsCollectionActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AdsCollectionActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Only wraps the seven Providers without resolving any of them, so building an injector does not
   * create any dependency.
   */
  public static MembersInjector<CarsAdsCollectionActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdsCollectionDelegatesAdapter> adapterProvider,
      Provider<AdsCollectionPresenter> presenterProvider) {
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
