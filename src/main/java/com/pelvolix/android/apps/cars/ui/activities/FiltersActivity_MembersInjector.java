/*
 * Fills the injectable fields of a FiltersActivity from thirteen providers. The constructor and
 * both create overloads only store the providers, and nothing is fetched until injectMembers runs.
 * That method reads each provider once and passes the value to the static setter of the class that
 * declares the field. Five values go to BaseCommonActivity_MembersInjector, seven to
 * BaseFiltersActivity_MembersInjector and the presenter to this class's own injectPresenter. The
 * inherited fields are written before the subclass field, so all base class dependencies are set
 * by the time presenter is.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.ui.presenters.CarsFiltersPresenter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds one provider per injected field, matched by position. Two parameters share the type
 * Preferences, so swapping them in the constructor or in create would still compile but would fill
 * the wrong base class field.
 */
public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PermissionReporter> permissionReporterProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  /**
   * Feeds the preferences field declared by the filters base class, while preferencesProvider
   * feeds the one declared by the common base class; both fields are written, each from its own
   * provider.
   */
  private final Provider<Preferences> preferencesProvider2;

  private final Provider<AdController> adControllerProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DigitsFormatter> digitsFormatterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FiltersAdapter> adapterProvider;

  private final Provider<CarsFiltersPresenter> presenterProvider;

  /**
   * Only stores the providers; no get() is called here, so building the injector creates none of
   * the dependencies.
   */
  public FiltersActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<AdController> adControllerProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider,
      Provider<Gson> gsonProvider,
      Provider<FiltersAdapter> adapterProvider,
      Provider<CarsFiltersPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.adControllerProvider = adControllerProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.digitsFormatterProvider = digitsFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards the dagger providers unchanged to the constructor.
   */
  public static MembersInjector<FiltersActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<AdController> adControllerProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider,
      Provider<Gson> gsonProvider,
      Provider<FiltersAdapter> adapterProvider,
      Provider<CarsFiltersPresenter> presenterProvider) {
    return new FiltersActivity_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider,
        crashTrackerProvider,
        preferencesProvider2,
        adControllerProvider,
        stringHelperProvider,
        digitsFormatterProvider,
        gsonProvider,
        adapterProvider,
        presenterProvider);
  }

  /**
   * Overload for callers that hold javax.inject providers; each is adapted with
   * Providers.asDaggerProvider so the same constructor can store it, in the same parameter order
   * as the other create.
   */
  public static MembersInjector<FiltersActivity> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PermissionReporter> permissionReporterProvider,
      javax.inject.Provider<AbTestManager> testManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<Preferences> preferencesProvider2,
      javax.inject.Provider<AdController> adControllerProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> digitsFormatterProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FiltersAdapter> adapterProvider,
      javax.inject.Provider<CarsFiltersPresenter> presenterProvider) {
    return new FiltersActivity_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(permissionReporterProvider),
        Providers.asDaggerProvider(testManagerProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(preferencesProvider2),
        Providers.asDaggerProvider(adControllerProvider),
        Providers.asDaggerProvider(stringHelperProvider),
        Providers.asDaggerProvider(digitsFormatterProvider),
        Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(adapterProvider),
        Providers.asDaggerProvider(presenterProvider));
  }

  /**
   * Each call fetches values from the providers again, so whether the activity gets a new or a
   * shared object for a field depends on how that binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(FiltersActivity instance) {
    // The five fields of the common activity base class come first, in the order the providers
    // were passed.
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(
        instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Seven fields of the filters base class follow, including its own preferences field filled
    // from the second Preferences provider.
    BaseFiltersActivity_MembersInjector.injectCrashTracker(instance, crashTrackerProvider.get());
    BaseFiltersActivity_MembersInjector.injectPreferences(instance, preferencesProvider2.get());
    BaseFiltersActivity_MembersInjector.injectAdController(instance, adControllerProvider.get());
    BaseFiltersActivity_MembersInjector.injectStringHelper(instance, stringHelperProvider.get());
    BaseFiltersActivity_MembersInjector.injectDigitsFormatter(
        instance, digitsFormatterProvider.get());
    BaseFiltersActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseFiltersActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    // The presenter is set last, through the static setter below.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it writes
   * FiltersActivity.presenter directly, which compiles because that field is visible inside this
   * package.
   */
  public static void injectPresenter(FiltersActivity instance, CarsFiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
