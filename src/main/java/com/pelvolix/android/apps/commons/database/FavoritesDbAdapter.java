package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables.FavoriteColumns;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite ads in the "favorites" table, one row per ad id. Unfavouriting marks the
 * row removed (is_removed = 1) rather than deleting it, so the removal can still be sent to the
 * server; saving the ad again brings it back. Lists are newest first (by date_stamp, the time the
 * favourite was saved).
 */
public abstract class FavoritesDbAdapter<A> {

  /**
   * The columns getAdFromCursor reads.
   */
  protected abstract String[] getAdFields();

  protected abstract ContentValues createFavoriteContentValues(A ad);

  protected abstract A getAdFromCursor(Cursor cursor);

  /**
   * Stores the ad, replacing any row with the same id; a favourite already held keeps the time it
   * was saved, and so its place in the lists.
   */
  public void createOrUpdateFavorite(SQLiteDatabase db, A ad) {
    ContentValues values = createFavoriteContentValues(ad);
    String id = values.getAsString(FavoriteColumns.ID);
    if (isFavorite(db, id)) {
      values.remove(FavoriteColumns.DATE_STAMP);
      db.update(SuperTables.TABLE_FAVORITES, values, FavoriteColumns.ID + " = ?", new String[]{id});
    } else {
      db.insertWithOnConflict(SuperTables.TABLE_FAVORITES, null, values,
          SQLiteDatabase.CONFLICT_REPLACE);
    }
  }

  public void removeFavorite(SQLiteDatabase db, String id) {
    ContentValues values = new ContentValues();
    values.put(FavoriteColumns.IS_REMOVED, 1);
    db.update(SuperTables.TABLE_FAVORITES, values, FavoriteColumns.ID + " = ?",
        new String[]{id});
  }

  public boolean isFavorite(SQLiteDatabase db, String id) {
    try (Cursor cursor = db.query(SuperTables.TABLE_FAVORITES, new String[]{FavoriteColumns.ID},
        FavoriteColumns.ID + " = ? AND " + notRemoved(), new String[]{id}, null, null, null)) {
      return cursor.moveToFirst();
    }
  }

  /**
   * The favourites of every country that are not removed, except the given ids.
   */
  public List<A> findNotRemoved(SQLiteDatabase db, String[] exceptingIds) {
    return find(db, SqlSelections.and(notRemoved(),
        SqlSelections.notIn(FavoriteColumns.ID, exceptingIds)), exceptingIds, null);
  }

  /**
   * The favourites of the country whose ad has not expired (removed ones included).
   */
  public List<A> findNotExpiredForCountry(SQLiteDatabase db, String country) {
    return findForCountry(db, "IFNULL(" + FavoriteColumns.IS_EXPIRED + ", 0) = 0", country,
        null);
  }

  public List<A> findNotRemovedForCountry(SQLiteDatabase db, String country) {
    return findForCountry(db, notRemoved(), country, null);
  }

  /**
   * The favourite saved last in the country, or null when there is none.
   */
  public A findLastFavoriteForCountry(SQLiteDatabase db, String country) {
    List<A> last = findForCountry(db, notRemoved(), country, "1");
    return last.isEmpty() ? null : last.get(0);
  }

  /**
   * A null country (none chosen yet) does not limit the rows.
   */
  private List<A> findForCountry(SQLiteDatabase db, String where, String country, String limit) {
    if (country == null) {
      return find(db, where, null, limit);
    }
    return find(db, SqlSelections.and(where, FavoriteColumns.COUNTRY + " = ?"),
        new String[]{country}, limit);
  }

  private List<A> find(SQLiteDatabase db, String where, String[] args, String limit) {
    List<A> ads = new ArrayList<>();
    try (Cursor cursor = db.query(SuperTables.TABLE_FAVORITES, getAdFields(), where, args, null,
        null, "CAST(" + FavoriteColumns.DATE_STAMP + " AS INTEGER) DESC, rowid DESC", limit)) {
      while (cursor.moveToNext()) {
        ads.add(getAdFromCursor(cursor));
      }
    }
    return ads;
  }

  private static String notRemoved() {
    return "IFNULL(" + FavoriteColumns.IS_REMOVED + ", 0) = 0";
  }
}
