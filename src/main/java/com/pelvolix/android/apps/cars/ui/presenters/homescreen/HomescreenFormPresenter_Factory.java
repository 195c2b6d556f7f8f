/*
 * Dagger factory that builds HomescreenFormPresenter. It keeps one provider for each constructor
 * dependency. get() asks every provider for a value, in the order the constructor expects, and
 * passes the values to newInstance, which is the only place that calls the constructor. The two
 * create overloads build the factory from either javax.inject or Dagger providers; javax ones are
 * converted with Providers.asDaggerProvider first.
 */
package com.pelvolix.android.apps.cars.ui.presenters.homescreen;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.FiltersRangeFactory;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Each get() builds a separate presenter. Whether dependencies are shared between presenters
 * depends only on how each provider is scoped.
 */
public final class HomescreenFormPresenter_Factory
    implements Factory<HomescreenFormPresenter> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AdController> adsControllerProvider;

  private final Provider<CountryController> countryControllerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<String> screenOriginProvider;

  private final Provider<FiltersRangeFactory> filtersRangeFactoryProvider;

  private final Provider<PermissionAuditor> permissionAuditorProvider;

  private final Provider<PermissionReporter> permissionReporterProvider;

  private final Provider<GeocoderController> geocoderControllerProvider;

  private final Provider<OnBoardStatus> onBoardStatusProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Stores the providers without calling them. No dependency is created until get() runs.
   */
  public HomescreenFormPresenter_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adsControllerProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<String> screenOriginProvider,
      Provider<FiltersRangeFactory> filtersRangeFactoryProvider,
      Provider<PermissionAuditor> permissionAuditorProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<GeocoderController> geocoderControllerProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<Bus> busProvider,
      Provider<Device> deviceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.countryControllerProvider = countryControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenOriginProvider = screenOriginProvider;
    this.filtersRangeFactoryProvider = filtersRangeFactoryProvider;
    this.permissionAuditorProvider = permissionAuditorProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.geocoderControllerProvider = geocoderControllerProvider;
    this.onBoardStatusProvider = onBoardStatusProvider;
    this.busProvider = busProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Providers are called in the same order as the presenter constructor's parameters. A provider
   * that throws stops construction.
   */
  @Override
  public HomescreenFormPresenter get() {
    return newInstance(
        preferencesProvider.get(),
        adsControllerProvider.get(),
        countryControllerProvider.get(),
        eventTrackerProvider.get(),
        screenOriginProvider.get(),
        filtersRangeFactoryProvider.get(),
        permissionAuditorProvider.get(),
        permissionReporterProvider.get(),
        geocoderControllerProvider.get(),
        onBoardStatusProvider.get(),
        busProvider.get(),
        deviceProvider.get());
  }

  /**
   * Entry point for javax.inject providers. Each one is converted to a Dagger provider before the
   * factory is built.
   */
  public static HomescreenFormPresenter_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AdController> adsControllerProvider,
      javax.inject.Provider<CountryController> countryControllerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<String> screenOriginProvider,
      javax.inject.Provider<FiltersRangeFactory> filtersRangeFactoryProvider,
      javax.inject.Provider<PermissionAuditor> permissionAuditorProvider,
      javax.inject.Provider<PermissionReporter> permissionReporterProvider,
      javax.inject.Provider<GeocoderController> geocoderControllerProvider,
      javax.inject.Provider<OnBoardStatus> onBoardStatusProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<Device> deviceProvider) {
    return new HomescreenFormPresenter_Factory(
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(adsControllerProvider),
        Providers.asDaggerProvider(countryControllerProvider),
        Providers.asDaggerProvider(eventTrackerProvider),
        Providers.asDaggerProvider(screenOriginProvider),
        Providers.asDaggerProvider(filtersRangeFactoryProvider),
        Providers.asDaggerProvider(permissionAuditorProvider),
        Providers.asDaggerProvider(permissionReporterProvider),
        Providers.asDaggerProvider(geocoderControllerProvider),
        Providers.asDaggerProvider(onBoardStatusProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(deviceProvider));
  }

  /**
   * Takes providers that are already Dagger providers and passes them through unchanged.
   */
  public static HomescreenFormPresenter_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adsControllerProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<String> screenOriginProvider,
      Provider<FiltersRangeFactory> filtersRangeFactoryProvider,
      Provider<PermissionAuditor> permissionAuditorProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<GeocoderController> geocoderControllerProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<Bus> busProvider,
      Provider<Device> deviceProvider) {
    return new HomescreenFormPresenter_Factory(
        preferencesProvider,
        adsControllerProvider,
        countryControllerProvider,
        eventTrackerProvider,
        screenOriginProvider,
        filtersRangeFactoryProvider,
        permissionAuditorProvider,
        permissionReporterProvider,
        geocoderControllerProvider,
        onBoardStatusProvider,
        busProvider,
        deviceProvider);
  }

  /**
   * Builds the presenter straight from ready dependencies, without providers. The adController
   * parameter is stored in the presenter's adsController field.
   */
  public static HomescreenFormPresenter newInstance(
      Preferences preferences,
      AdController adController,
      CountryController countryController,
      EventTracker eventTracker,
      String screenOrigin,
      FiltersRangeFactory filtersRangeFactory,
      PermissionAuditor permissionAuditor,
      PermissionReporter permissionReporter,
      GeocoderController geocoderController,
      OnBoardStatus onBoardStatus,
      Bus bus,
      Device device) {
    return new HomescreenFormPresenter(
        preferences,
        adController,
        countryController,
        eventTracker,
        screenOrigin,
        filtersRangeFactory,
        permissionAuditor,
        permissionReporter,
        geocoderController,
        onBoardStatus,
        bus,
        device);
  }
}
