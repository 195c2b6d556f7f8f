/*
 * Supplies the base VisitedDbAdapter with the visited table's columns and row layout, keyed by car
 * ad id and holding the stamp string it is given.
 */
package com.pelvolix.android.apps.cars.database;

import android.content.ContentValues;

import com.pelvolix.android.apps.cars.database.Tables.VisitedColumns;
import com.pelvolix.android.apps.commons.database.VisitedDbAdapter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class CarsVisitedDbAdapter extends VisitedDbAdapter {

    public CarsVisitedDbAdapter(DateFormatter dateFormatter) {
        super(dateFormatter);
    }

    @Override
    protected String[] getVisitedColumns() {
        return new String[]{VisitedColumns.CAR_ID, VisitedColumns.DATE_STAMP};
    }

    @Override
    protected String getVisitedKeyColumn() {
        // This is the primary key of the visited table, so there is one row per car ad id.
        return VisitedColumns.CAR_ID;
    }

    @Override
    protected ContentValues getVisitedContentValues(String key, String stamp) {
        ContentValues visitedData = new ContentValues();
        visitedData.put(VisitedColumns.CAR_ID, key);
        // The stamp is stored exactly as passed. Its format is decided by the caller, not here.
        visitedData.put(VisitedColumns.DATE_STAMP, stamp);
        return visitedData;
    }

}
