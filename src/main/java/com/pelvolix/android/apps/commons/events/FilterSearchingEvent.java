package com.pelvolix.android.apps.commons.events;

/**
 * Posted on the bus when the filters form asks the server for a new count.
 */
public class FilterSearchingEvent {
}
