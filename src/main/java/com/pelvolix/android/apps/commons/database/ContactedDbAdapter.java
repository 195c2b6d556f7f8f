package com.pelvolix.android.apps.commons.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables.KeyStampColumns;

/**
 * The ads the user contacted (called or wrote to), one row per ad id.
 */
public class ContactedDbAdapter {

  public boolean isContacted(SQLiteDatabase db, String adId) {
    try (Cursor cursor = db.query(SuperTables.TABLE_CONTACTED,
        new String[]{KeyStampColumns.AD_ID}, KeyStampColumns.AD_ID + " = ?",
        new String[]{adId}, null, null, null)) {
      return cursor.moveToFirst();
    }
  }

  /**
   * Contacting the same ad again only moves its date.
   */
  public void addContacted(SQLiteDatabase db, String adId, String date) {
    SuperTables.putKeyStamp(db, SuperTables.TABLE_CONTACTED, adId, date);
  }
}
