/*
 * Dagger members injector for CarsTabBarActivity: it holds one provider per injected field and, in
 * injectMembers, calls get() on each and writes the result into the activity. The first eight
 * providers feed fields of BaseCommonActivity and TabBarActivity through those classes' static
 * setters; the last three feed this class's presenter, adapter and navigator. The two create
 * overloads accept either Dagger's internal Provider or javax.inject.Provider, the latter adapted
 * with Providers.asDaggerProvider, and both pass arguments in the order the constructor expects.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.FragmentStackController;
import com.pelvolix.android.apps.commons.detector.CountryDetector;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.DialogFactory;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsTabBarActivity_MembersInjector
    implements MembersInjector<CarsTabBarActivity> {
  /**
   * Providers are stored rather than instances, so every injectMembers call asks them again; the
   * binding's scope decides whether that returns the same object or a new one.
   */
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PermissionReporter> permissionReporterProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FragmentStackController> fragmentStackControllerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<CountryDetector> countryDetectorProvider;

  private final Provider<TabBarPresenter> presenterProvider;

  private final Provider<TabBarAdapter> adapterProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * Parameter order is shared with both create methods; providers of different types cannot be
   * swapped without a compile error, but the order must still match field by field.
   */
  public CarsTabBarActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FragmentStackController> fragmentStackControllerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<CountryDetector> countryDetectorProvider,
      Provider<TabBarPresenter> presenterProvider,
      Provider<TabBarAdapter> adapterProvider,
      Provider<CarsNavigator> navigatorProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.fragmentStackControllerProvider = fragmentStackControllerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.countryDetectorProvider = countryDetectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Entry point for callers that already hold Dagger internal providers; it only forwards them to
   * the constructor.
   */
  public static MembersInjector<CarsTabBarActivity> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FragmentStackController> fragmentStackControllerProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<CountryDetector> countryDetectorProvider,
      Provider<TabBarPresenter> presenterProvider,
      Provider<TabBarAdapter> adapterProvider,
      Provider<CarsNavigator> navigatorProvider) {	
    return new CarsTabBarActivity_MembersInjector(
        eventsTrackerProvider, 
        busProvider, 
        permissionReporterProvider, 
        testManagerProvider, 
        preferencesProvider, 
        fragmentStackControllerProvider, 
        dialogFactoryProvider, 
        countryDetectorProvider, 
        presenterProvider, 
        adapterProvider, 
        navigatorProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments; each is wrapped by Providers.asDaggerProvider
   * before reaching the constructor, so the stored fields are always Dagger providers.
   */
  public static MembersInjector<CarsTabBarActivity> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PermissionReporter> permissionReporterProvider,
      javax.inject.Provider<AbTestManager> testManagerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<FragmentStackController> fragmentStackControllerProvider,
      javax.inject.Provider<DialogFactory> dialogFactoryProvider,
      javax.inject.Provider<CountryDetector> countryDetectorProvider,
      javax.inject.Provider<TabBarPresenter> presenterProvider,
      javax.inject.Provider<TabBarAdapter> adapterProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {	
    return new CarsTabBarActivity_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider), 
        Providers.asDaggerProvider(busProvider), 
        Providers.asDaggerProvider(permissionReporterProvider), 
        Providers.asDaggerProvider(testManagerProvider), 
        Providers.asDaggerProvider(preferencesProvider), 
        Providers.asDaggerProvider(fragmentStackControllerProvider), 
        Providers.asDaggerProvider(dialogFactoryProvider), 
        Providers.asDaggerProvider(countryDetectorProvider), 
        Providers.asDaggerProvider(presenterProvider), 
        Providers.asDaggerProvider(adapterProvider), 
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Order: BaseCommonActivity fields first (events tracker, bus, permission reporter, test
   * manager, preferences), then TabBarActivity fields (fragment stack controller, dialog factory,
   * country detector), then this class's own three, so superclass fields are set before subclass
   * fields. Each provider's get() is called exactly once per call to this method.
   */
  @Override
  public void injectMembers(CarsTabBarActivity instance) {	
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(
        instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    TabBarActivity_MembersInjector.injectFragmentStackController(
        instance, fragmentStackControllerProvider.get());
    TabBarActivity_MembersInjector.injectDialogFactory(instance, dialogFactoryProvider.get());
    TabBarActivity_MembersInjector.injectCountryDetector(instance, countryDetectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the package-visible field directly; it is static, like the base-class setters used in
   * injectMembers, so it needs no injector instance.
   */
  public static void injectPresenter(CarsTabBarActivity instance, TabBarPresenter presenter) {	
    instance.presenter = presenter;
  }

  /**
   * Plain field write with no null check; whatever the provider returns is stored as is.
   */
  public static void injectAdapter(CarsTabBarActivity instance, TabBarAdapter adapter) {	
    instance.adapter = adapter;
  }

  /**
   * Plain field write; navigator is later returned by getNavigator and used by reopenApp.
   */
  public static void injectNavigator(CarsTabBarActivity instance, CarsNavigator navigator) {	
    instance.navigator = navigator;
  }
}
