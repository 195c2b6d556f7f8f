package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment_MembersInjector;

import h.i.a.b;

import i.a;

/**
 * Hands a CarsSearchFormFragment the event tracker through the BaseFragment setter and the bus
 * through the SearchFormFragment setter. Each source's get() runs once per injectMembers call,
 * tracker first.
 */
public final class CarsSearchFormFragment_MembersInjector
    implements a<CarsSearchFormFragment> {
  public final m.a.a<EventTracker> eventsTrackerProvider;

  public final m.a.a<b> busProvider;

  public CarsSearchFormFragment_MembersInjector(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
  }

  public static a<CarsSearchFormFragment> create(
      m.a.a<EventTracker> eventsTrackerProvider,
      m.a.a<b> busProvider) {
    return new CarsSearchFormFragment_MembersInjector(eventsTrackerProvider, busProvider);
  }

  @Override
  public void injectMembers(CarsSearchFormFragment instance) {
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    SearchFormFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
