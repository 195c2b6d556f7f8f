/*
 * Opens and versions the SQLite database for the cars app. Table creation and migrations are
 * delegated to Tables, and failed upgrades and any downgrade are reported to the crash tracker
 * along with both version numbers.
 */
package com.pelvolix.android.apps.cars.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CarsDatabaseHelper extends SQLiteOpenHelper {

  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, passing the stored
   * version as oldVersion.
   */
  private static final int DATABASE_VERSION = 20;
  private static final String DATABASE_NAME = "applicationdata";
  private final CrashTracker crashTracker;

  @Inject public CarsDatabaseHelper(Context context, CrashTracker crashTracker) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    this.crashTracker = crashTracker;
  }

  @Override public void onCreate(SQLiteDatabase db) {
    Tables.onCreate(db);
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    try {
      Log.i("db_update", "old version: " + oldVersion + " | new version: " + newVersion);
      // For example, a stored version 16 is wiped and recreated, while 18 goes to Tables.onUpgrade
      // with 18 and 20.
      if (oldVersion < 17) {
        // Versions older than 17 are not migrated: the schema is rebuilt from scratch
        Tables.onClean(db);
        onCreate(db);
      } else {
        Tables.onUpgrade(db, oldVersion, newVersion);
      }
    } catch (Exception e) {
      Map<String, String> errorMap = new HashMap<>();
      errorMap.put("OLD_DB_VERSION", String.valueOf(oldVersion));
      errorMap.put("NEW_DB_VERSION", String.valueOf(newVersion));
      crashTracker.sendException(errorMap, e);
      // Rethrowing after the report sends the failure on to the code that opened the database
      // instead of swallowing it here.
      throw e;
    }
  }

  @Override public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Map<String, String> errorMap = new HashMap<>();
    errorMap.put("OLD_DB_VERSION", String.valueOf(oldVersion));
    errorMap.put("NEW_DB_VERSION", String.valueOf(newVersion));
    crashTracker.sendException(errorMap,
        new SQLException("onDowngrade(): oldVersion = " + oldVersion + " : newVersion = " + newVersion));
    // SQLiteOpenHelper's default downgrade throws, so the report has to be sent first.
    super.onDowngrade(db, oldVersion, newVersion);
  }
}
