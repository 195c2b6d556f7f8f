/*
 * Fills the injectable fields of a DeepLinkActivity through Dagger's MembersInjector contract. The
 * nine providers are captured once, through the constructor or create. Each call to injectMembers
 * then pulls one value from every provider and hands it to the static inject helpers of
 * BaseCommonActivity_MembersInjector and BaseDeepLinkActivity_MembersInjector. The activity must
 * already exist, since nothing here constructs it; this class only assigns its fields.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkController;
import com.pelvolix.android.apps.commons.detector.CountryDetector;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseDeepLinkActivity_MembersInjector;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector
    implements MembersInjector<DeepLinkActivity> {
  /**
   * Each provider field is final and is read only inside injectMembers, so dependencies are
   * requested at injection time rather than when this injector is built.
   */
  public final Provider<EventTracker> eventsTrackerProvider;

  public final Provider<Bus> busProvider;

  public final Provider<PermissionReporter> permissionReporterProvider;

  public final Provider<AbTestManager> testManagerProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<AttributionTracker> attributionTrackerProvider;

  public final Provider<DeepLinkController> deepLinkControllerProvider;

  public final Provider<UserFunnelController> userFunnelControllerProvider;

  public final Provider<CountryDetector> countryDetectorProvider;

  /**
   * Stores the providers in parameter order without calling them or checking them for null; a null
   * provider only fails later, with a NullPointerException, when injectMembers calls get on it.
   */
  public DeepLinkActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<UserFunnelController> userFunnelControllerProvider,
      Provider<CountryDetector> countryDetectorProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.deepLinkControllerProvider = deepLinkControllerProvider;
    this.userFunnelControllerProvider = userFunnelControllerProvider;
    this.countryDetectorProvider = countryDetectorProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor; every parameter has a distinct
   * Provider type, so swapping two arguments fails to compile rather than misassigning.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<DeepLinkController> deepLinkControllerProvider,
      Provider<UserFunnelController> userFunnelControllerProvider,
      Provider<CountryDetector> countryDetectorProvider) {
    return new DeepLinkActivity_MembersInjector(eventsTrackerProvider, busProvider, permissionReporterProvider, testManagerProvider, preferencesProvider, attributionTrackerProvider, deepLinkControllerProvider, userFunnelControllerProvider, countryDetectorProvider);
  }

  /**
   * Sets nine fields in a fixed order: the five common ones (events tracker, bus, permission
   * reporter, test manager, preferences), then the four deep-link ones. If a provider's get
   * throws, the fields set before it stay set and the later ones are never assigned, which leaves
   * the instance partly injected.
   */
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // From here on the deep-link helpers are used. Reordering these calls changes when each
    // provider is queried, which matters if a provider has side effects.
    BaseDeepLinkActivity_MembersInjector.injectAttributionTracker(instance, attributionTrackerProvider.get());
    BaseDeepLinkActivity_MembersInjector.injectDeepLinkController(instance, deepLinkControllerProvider.get());
    BaseDeepLinkActivity_MembersInjector.injectUserFunnelController(instance, userFunnelControllerProvider.get());
    BaseDeepLinkActivity_MembersInjector.injectCountryDetector(instance, countryDetectorProvider.get());
  }
}
