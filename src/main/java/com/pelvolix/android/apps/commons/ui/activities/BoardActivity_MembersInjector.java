/*
 * Dagger members injector for BoardActivity. It first sets the five fields shared through
 * BaseCommonActivity_MembersInjector, then the activity's own adapter and presenter through
 * injectAdapter and injectPresenter. Each injectMembers call reads all seven providers once, in
 * that order. The adapter and presenter set here are the ones BoardActivity.onCreate uses in
 * setupView, so injection must happen before that.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardActivity_MembersInjector<A extends Ad>
    implements MembersInjector<BoardActivity<A>> {
  public final Provider<EventTracker> eventsTrackerProvider;

  public final Provider<Bus> busProvider;

  public final Provider<PermissionReporter> permissionReporterProvider;

  public final Provider<AbTestManager> testManagerProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<BoardDelegatesAdapter> adapterProvider;

  public final Provider<BoardPresenter> presenterProvider;

  public BoardActivity_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BoardDelegatesAdapter> adapterProvider,
      Provider<BoardPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.testManagerProvider = testManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BoardActivity<A> instance) {
    // Base-class fields come first, in the same order that AdPageActivity_MembersInjector uses.
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // If a provider throws here, presenter stays unassigned, and setupView's presenter.init call
    // would then hit a null field.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the providers only; the generic A is fixed by the caller's target type.
   */
  public static <A extends Ad> MembersInjector<BoardActivity<A>> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BoardDelegatesAdapter> adapterProvider,
      Provider<BoardPresenter> presenterProvider) {
    return new BoardActivity_MembersInjector<A>(
        eventsTrackerProvider,
        busProvider,
        permissionReporterProvider,
        testManagerProvider,
        preferencesProvider,
        adapterProvider,
        presenterProvider);
  }

  /**
   * Plain field assignment that needs no injector instance; the value replaces any earlier
   * adapter.
   */
  public static <A extends Ad> void injectAdapter(
      BoardActivity<A> instance, BoardDelegatesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same as injectAdapter, for the presenter; null is stored as given.
   */
  public static <A extends Ad> void injectPresenter(
      BoardActivity<A> instance, BoardPresenter presenter) {
    instance.presenter = presenter;
  }
}
