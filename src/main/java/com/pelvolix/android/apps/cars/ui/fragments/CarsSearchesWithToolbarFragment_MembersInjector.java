package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import h.i.a.b;

import i.a;

/**
 * Hands a CarsSearchesWithToolbarFragment four values through the setters of three ancestor
 * injectors: BaseFragment, SearchesFragment and SearchesWithToolbarFragment.
 */
public final class CarsSearchesWithToolbarFragment_MembersInjector
    implements a<CarsSearchesWithToolbarFragment> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider;

  public final m.a.a<SearchesPresenter> presenterProvider;

  public final m.a.a<b> busProvider;

  /**
   * Sources are kept as given and not read until injectMembers.
   */
  public CarsSearchesWithToolbarFragment_MembersInjector(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider,
      m.a.a<SearchesPresenter> presenterProvider,
      m.a.a<b> busProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.searchesDelegatesAdapterProvider = searchesDelegatesAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static a<CarsSearchesWithToolbarFragment> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider,
      m.a.a<SearchesPresenter> presenterProvider,
      m.a.a<b> busProvider) {
    return new CarsSearchesWithToolbarFragment_MembersInjector(eventsTrackerProvider, searchesDelegatesAdapterProvider, presenterProvider, busProvider);
  }

  /**
   * Setters run from the most basic class outward. The presenter and the bus both go through the
   * SearchesWithToolbarFragment injector, presenter first. A get() that throws leaves every later
   * member unset.
   */
  @Override
  public void injectMembers(CarsSearchesWithToolbarFragment instance) {
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    SearchesFragment_MembersInjector.injectSearchesDelegatesAdapter(instance, searchesDelegatesAdapterProvider.get());
    SearchesWithToolbarFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    SearchesWithToolbarFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
