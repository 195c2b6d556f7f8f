package com.pelvolix.android.apps.commons.database;

/**
 * Posted on the Otto bus after the stored searches changed (added, synced, removed, or their
 * notification times set), so screens listing them reload.
 */
public class SearchesDbChangeEvent {
}
