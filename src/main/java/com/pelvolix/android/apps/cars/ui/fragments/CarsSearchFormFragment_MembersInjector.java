/*
 * Fills the two injectable fields of a CarsSearchFormFragment: the event tracker through the base
 * fragment helper, and the event bus through the search-form helper. Each injectMembers call reads
 * both providers once, tracker first.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment_MembersInjector;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

public final class CarsSearchFormFragment_MembersInjector
    implements MembersInjector<CarsSearchFormFragment> {
  /**
   * The fully qualified javax.inject.Provider is the same type the other injectors import.
   */
  public final javax.inject.Provider<EventTracker> eventsTrackerProvider;

  public final javax.inject.Provider<Bus> busProvider;

  /**
   * Stores both providers as given; neither is called until injection.
   */
  public CarsSearchFormFragment_MembersInjector(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<CarsSearchFormFragment> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider) {
    return new CarsSearchFormFragment_MembersInjector(eventsTrackerProvider, busProvider);
  }

  @Override
  public void injectMembers(CarsSearchFormFragment instance) {
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    SearchFormFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
