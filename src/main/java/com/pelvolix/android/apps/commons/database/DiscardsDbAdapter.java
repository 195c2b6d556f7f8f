package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables.KeyStampColumns;

/**
 * The ads the user discarded, one row per ad id.
 */
public class DiscardsDbAdapter {

  public void addDiscard(SQLiteDatabase db, String adId, String date) {
    ContentValues values = new ContentValues();
    values.put(KeyStampColumns.AD_ID, adId);
    values.put(KeyStampColumns.DATE_STAMP, date);
    db.insertWithOnConflict(SuperTables.TABLE_DISCARDS, null, values,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  public void removeDiscard(SQLiteDatabase db, String adId) {
    db.delete(SuperTables.TABLE_DISCARDS, KeyStampColumns.AD_ID + " = ?", new String[]{adId});
  }

  /**
   * Every discard (ad_id, date_stamp), newest first. The caller closes the cursor.
   */
  public Cursor fetchDiscards(SQLiteDatabase db) {
    return db.query(SuperTables.TABLE_DISCARDS,
        new String[]{KeyStampColumns.AD_ID, KeyStampColumns.DATE_STAMP}, null, null, null, null,
        KeyStampColumns.DATE_STAMP + " DESC");
  }
}
