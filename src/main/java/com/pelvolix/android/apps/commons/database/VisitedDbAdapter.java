package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads the user opened, stamped with the time of the last visit. The vertical names the
 * columns of its "visited" table: the key column first, the stamp column second.
 */
public abstract class VisitedDbAdapter {

  private final DateFormatter dateFormatter;

  public VisitedDbAdapter(DateFormatter dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  protected abstract String[] getVisitedColumns();

  protected abstract String getVisitedKeyColumn();

  protected abstract ContentValues getVisitedContentValues(String key, String stamp);

  public boolean isVisited(SQLiteDatabase db, String adId) {
    try (Cursor cursor = db.query(SuperTables.TABLE_VISITED, getVisitedColumns(),
        getVisitedKeyColumn() + " = ?", new String[]{adId}, null, null, null)) {
      return cursor.moveToFirst();
    }
  }

  /**
   * Visiting an ad again moves it to the front.
   */
  public void addVisited(SQLiteDatabase db, String adId) {
    db.insertWithOnConflict(SuperTables.TABLE_VISITED, null,
        getVisitedContentValues(adId, dateFormatter.formatToday()),
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  /**
   * The visited ad ids except the given ones, most recent first.
   */
  public List<String> findVisited(SQLiteDatabase db, String[] exceptingIds) {
    List<String> visited = new ArrayList<>();
    try (Cursor cursor = db.query(SuperTables.TABLE_VISITED, getVisitedColumns(),
        SqlSelections.notIn(getVisitedKeyColumn(), exceptingIds), exceptingIds, null, null,
        recentFirst())) {
      while (cursor.moveToNext()) {
        visited.add(cursor.getString(cursor.getColumnIndexOrThrow(getVisitedKeyColumn())));
      }
    }
    return visited;
  }

  /**
   * The most recently visited ad id, or null when none was visited.
   */
  public String findLastVisited(SQLiteDatabase db) {
    try (Cursor cursor = db.query(SuperTables.TABLE_VISITED, getVisitedColumns(), null, null,
        null, null, recentFirst(), "1")) {
      return cursor.moveToFirst()
          ? cursor.getString(cursor.getColumnIndexOrThrow(getVisitedKeyColumn())) : null;
    }
  }

  /**
   * By stamp, then by insertion (the stamp has whole seconds).
   */
  private String recentFirst() {
    return getVisitedColumns()[1] + " DESC, rowid DESC";
  }
}
