/*
 * Injects a CarsSearchesWithToolbarFragment from four providers, spreading the assignments over
 * three helper classes. The base fragment helper sets the event tracker, the searches helper sets
 * the delegates adapter, and the toolbar helper sets the presenter and the bus. injectMembers
 * reads each provider once per call, in that order.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarsSearchesWithToolbarFragment_MembersInjector
    implements MembersInjector<CarsSearchesWithToolbarFragment> {
  public final Provider<EventTracker> eventsTrackerProvider;

  public final Provider<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider;

  public final Provider<SearchesPresenter> presenterProvider;

  public final Provider<Bus> busProvider;

  /**
   * Parameter order here (tracker, adapter, presenter, bus) must match the call in create; the
   * distinct Provider types make a swap fail to compile.
   */
  public CarsSearchesWithToolbarFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider,
      Provider<SearchesPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.searchesDelegatesAdapterProvider = searchesDelegatesAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<CarsSearchesWithToolbarFragment> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider,
      Provider<SearchesPresenter> presenterProvider,
      Provider<Bus> busProvider) {
    return new CarsSearchesWithToolbarFragment_MembersInjector(eventsTrackerProvider, searchesDelegatesAdapterProvider, presenterProvider, busProvider);
  }

  /**
   * Presenter and bus are read after the tracker and adapter, so an exception from an earlier
   * provider leaves them unset on the instance.
   */
  @Override
  public void injectMembers(CarsSearchesWithToolbarFragment instance) {
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    SearchesFragment_MembersInjector.injectSearchesDelegatesAdapter(instance, searchesDelegatesAdapterProvider.get());
    SearchesWithToolbarFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SearchesWithToolbarFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
