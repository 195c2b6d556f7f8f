package com.pelvolix.android.apps.commons.ui.activities;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;

import h.i.a.b;

import i.a;

/**
 * Sets the five base-class fields first, then adapter and presenter declared on BoardActivity.
 */
public final class BoardActivity_MembersInjector<A extends Ad>
    implements a<BoardActivity<A>> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<b> busProvider;

  public final m.a.a<PermissionReporter> permissionReporterProvider;

  public final m.a.a<AbTestManager> testManagerProvider;

  public final m.a.a<Preferences> preferencesProvider;

  public final m.a.a<BoardDelegatesAdapter> adapterProvider;

  public final m.a.a<BoardPresenter> presenterProvider;

  public BoardActivity_MembersInjector(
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
   * Each provider is asked once per call; setupView later relies on adapter and presenter being
   * set here.
   */
  @Override
  public void injectMembers(BoardActivity<A> instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    BaseCommonActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, permissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    BaseCommonActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <A extends Ad> a<BoardActivity<A>> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider,
      m.a.a<PermissionReporter> permissionReporterProvider,
      m.a.a<AbTestManager> testManagerProvider,
      m.a.a<Preferences> preferencesProvider,
      m.a.a<BoardDelegatesAdapter> adapterProvider,
      m.a.a<BoardPresenter> presenterProvider) {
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
   * Plain field writes; null is not checked here.
   */
  public static <A extends Ad> void injectAdapter(
      BoardActivity<A> instance, BoardDelegatesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static <A extends Ad> void injectPresenter(
      BoardActivity<A> instance, BoardPresenter presenter) {
    instance.presenter = presenter;
  }
}
