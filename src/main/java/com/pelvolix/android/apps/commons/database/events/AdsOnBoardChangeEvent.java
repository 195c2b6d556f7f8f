/*
 * Empty type with no fields or methods; only its class identifies it.
 */
package com.pelvolix.android.apps.commons.database.events;

public class AdsOnBoardChangeEvent {
}
