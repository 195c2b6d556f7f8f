package com.pelvolix.android.apps.commons.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables.KeyStampColumns;

/**
 * The ads the user discarded, one row per ad id.
 */
public class DiscardsDbAdapter {

  public void addDiscard(SQLiteDatabase db, String adId, String date) {
    SuperTables.putKeyStamp(db, SuperTables.TABLE_DISCARDS, adId, date);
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
