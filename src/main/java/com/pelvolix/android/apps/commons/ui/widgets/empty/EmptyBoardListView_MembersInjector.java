package com.pelvolix.android.apps.commons.ui.widgets.empty;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import i.a;

/**
 * Sets only eventTracker on an EmptyBoardListView. The view's other fields are left as they are.
 */
public final class EmptyBoardListView_MembersInjector implements a<EmptyBoardListView> {
    public final m.a.a<EventTracker> eventTrackerProvider;

    public EmptyBoardListView_MembersInjector(m.a.a<EventTracker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static a<EmptyBoardListView> create(m.a.a<EventTracker> eventTrackerProvider) {
        return new EmptyBoardListView_MembersInjector(eventTrackerProvider);
    }

    public void injectMembers(EmptyBoardListView instance) {
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    /**
     * This writes the field directly, so eventTracker on the view has to stay non-private.
     */
    public static void injectEventTracker(EmptyBoardListView instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
