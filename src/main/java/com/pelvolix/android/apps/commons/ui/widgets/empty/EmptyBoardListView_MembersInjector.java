/*
 * Gives EmptyBoardListView its EventTracker through Dagger: injectMembers asks the provider for a
 * tracker and writes it into the view's public field through injectEventTracker.
 */
package com.pelvolix.android.apps.commons.ui.widgets.empty;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyBoardListView_MembersInjector implements MembersInjector<EmptyBoardListView> {
    public final Provider<EventTracker> eventTrackerProvider;

    public EmptyBoardListView_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static MembersInjector<EmptyBoardListView> create(Provider<EventTracker> eventTrackerProvider) {
        return new EmptyBoardListView_MembersInjector(eventTrackerProvider);
    }

    public void injectMembers(EmptyBoardListView instance) {
        // Each call asks the provider again, so whether views share one tracker depends on how the
        // provider is bound.
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    public static void injectEventTracker(EmptyBoardListView instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
