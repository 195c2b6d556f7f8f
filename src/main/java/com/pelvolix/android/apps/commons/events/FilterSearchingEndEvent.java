package com.pelvolix.android.apps.commons.events;

/**
 * Posted on the bus when the filters form's request has ended, well or not.
 */
public class FilterSearchingEndEvent {
}
