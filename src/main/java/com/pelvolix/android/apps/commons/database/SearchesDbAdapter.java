package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.database.SuperTables.SearchesNewColumns;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's searches in the "searches" table. The vertical maps a Search to a row and back, and
 * says which rows are the same search (duplicates: the same search text; id duplicates: the same
 * search id). Removing a search only marks it (is_removed = 1) until it is deleted for good;
 * the lists skip marked rows unless they ask for any state. Lists are newest first.
 */
public abstract class SearchesDbAdapter<Q> {

  protected final Gson gson;
  protected final DateFormatter dateFormatter;
  private final CrashTracker crashTracker;

  public SearchesDbAdapter(Gson gson, DateFormatter dateFormatter, CrashTracker crashTracker) {
    this.gson = gson;
    this.dateFormatter = dateFormatter;
    this.crashTracker = crashTracker;
  }

  protected abstract String getDuplicatesWhereQuery();

  protected abstract String[] getDuplicatesWhereArgs(Search<Q> search);

  protected abstract String getDuplicatesIdWhereQuery();

  protected abstract String[] getDuplicatesIdWhereArgs(Search<Q> search);

  protected abstract String[] getSearchesColumns();

  protected abstract Search<Q> getSearchFromCursor(Cursor cursor);

  protected abstract ContentValues createContentValuesSearches(Search<Q> search);

  /**
   * Stores the searches the server sent: a search whose id is stored replaces that row's values
   * (its removed mark stays), any other is added as addSearch does. Searches that are not in the
   * list are kept.
   */
  public void updateSearches(SQLiteDatabase db, List<Search<Q>> searches) {
    db.beginTransaction();
    try {
      for (Search<Q> search : searches) {
        if (updateSearch(db, search) == 0) {
          addSearch(db, search);
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Adds the search. When a search with the same text is stored already, that row takes the new
   * values (keeping its id) and is no longer marked removed. A search without an id (0) gets a
   * new one from the table.
   */
  public void addSearch(SQLiteDatabase db, Search<Q> search) {
    ContentValues values = createContentValuesSearches(search);
    values.put(SearchesNewColumns.IS_REMOVED, 0);
    Integer id = values.getAsInteger(SearchesNewColumns.ID);
    String duplicateWhere = getDuplicatesWhereQuery();
    String[] duplicateArgs = getDuplicatesWhereArgs(search);
    if (id == null || id <= 0) {
      values.remove(SearchesNewColumns.ID);
    }
    db.beginTransaction();
    try {
      long duplicate = firstId(db, duplicateWhere, duplicateArgs);
      if (duplicate != -1) {
        if (id != null && id > 0 && id != duplicate) {
          // the new id belongs to this row from now on: no other row may keep it
          db.delete(SuperTables.TABLE_SEARCHES, SearchesNewColumns.ID + " = ?",
              new String[]{String.valueOf(id)});
        } else {
          values.remove(SearchesNewColumns.ID);
        }
        db.update(SuperTables.TABLE_SEARCHES, values, SearchesNewColumns.ID + " = ?",
            new String[]{String.valueOf(duplicate)});
      } else {
        db.insertWithOnConflict(SuperTables.TABLE_SEARCHES, null, values,
            SQLiteDatabase.CONFLICT_REPLACE);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public List<Search<Q>> findAllSearches(SQLiteDatabase db) {
    return find(db, notRemoved(), null);
  }

  /**
   * The search with this id, or null when there is none or it is marked removed.
   */
  public Search<Q> findSearch(SQLiteDatabase db, int searchId) {
    List<Search<Q>> found = find(db,
        SearchesNewColumns.ID + " = ? AND " + notRemoved(),
        new String[]{String.valueOf(searchId)});
    return found.isEmpty() ? null : found.get(0);
  }

  public List<Search<Q>> findSearchesAnyState(SQLiteDatabase db) {
    return find(db, null, null);
  }

  public void removeSearch(SQLiteDatabase db, int searchId) {
    ContentValues values = new ContentValues();
    values.put(SearchesNewColumns.IS_REMOVED, 1);
    db.update(SuperTables.TABLE_SEARCHES, values, SearchesNewColumns.ID + " = ?",
        new String[]{String.valueOf(searchId)});
  }

  public void deleteSearch(SQLiteDatabase db, int searchId) {
    db.delete(SuperTables.TABLE_SEARCHES, SearchesNewColumns.ID + " = ?",
        new String[]{String.valueOf(searchId)});
  }

  /**
   * False also when no search has this id.
   */
  public boolean isRemovedSearch(SQLiteDatabase db, int searchId) {
    try (Cursor cursor = db.query(SuperTables.TABLE_SEARCHES,
        new String[]{SearchesNewColumns.ID},
        SearchesNewColumns.ID + " = ? AND IFNULL(" + SearchesNewColumns.IS_REMOVED + ", 0) = 1",
        new String[]{String.valueOf(searchId)}, null, null, null)) {
      return cursor.moveToFirst();
    }
  }

  /**
   * Writes the search's values over the row with its id; nothing happens when there is none.
   *
   * @return the number of rows changed
   */
  public int updateSearch(SQLiteDatabase db, Search<Q> search) {
    return db.update(SuperTables.TABLE_SEARCHES, createContentValuesSearches(search),
        getDuplicatesIdWhereQuery(), getDuplicatesIdWhereArgs(search));
  }

  /**
   * Sets when the saved search with id searchId notifies: the hour of the day
   * (socialHour) and the time of its new-ads alert (newTime).
   */
  public void setNotificationTimes(SQLiteDatabase db, int socialHour, int newTime,
      int searchId) {
    ContentValues values = new ContentValues();
    values.put(SearchesNewColumns.SOCIAL_HOUR, socialHour);
    values.put(SearchesNewColumns.NEW_TIME, newTime);
    db.update(SuperTables.TABLE_SEARCHES, values, SearchesNewColumns.ID + " = ?",
        new String[]{String.valueOf(searchId)});
  }

  /**
   * Rows that cannot be read back (e.g. a query that is not valid JSON) are reported and left
   * out.
   */
  private List<Search<Q>> find(SQLiteDatabase db, String where, String[] args) {
    List<Search<Q>> searches = new ArrayList<>();
    try (Cursor cursor = db.query(SuperTables.TABLE_SEARCHES, getSearchesColumns(), where, args,
        null, null, SearchesNewColumns.DATETIME + " DESC, " + SearchesNewColumns.ID + " DESC")) {
      while (cursor.moveToNext()) {
        try {
          searches.add(getSearchFromCursor(cursor));
        } catch (RuntimeException e) {
          crashTracker.sendException(SearchesNewColumns.ID,
              String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow(SearchesNewColumns.ID))),
              e);
        }
      }
    }
    return searches;
  }

  private long firstId(SQLiteDatabase db, String where, String[] args) {
    try (Cursor cursor = db.query(SuperTables.TABLE_SEARCHES,
        new String[]{SearchesNewColumns.ID}, where, args, null, null, null, "1")) {
      return cursor.moveToFirst() ? cursor.getLong(0) : -1;
    }
  }

  private static String notRemoved() {
    return "IFNULL(" + SearchesNewColumns.IS_REMOVED + ", 0) = 0";
  }
}
