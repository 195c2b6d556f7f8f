package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * The tables every vertical shares: photos and contacted ads, discarded ads, received and
 * deferred (scheduled or wake-up) pushes, and saved searches. A vertical's Tables extends this
 * class, creates its own favourites and visited tables, and calls these helpers.
 */
public class SuperTables {

  /**
   * The favourites columns the shared FavoritesDbAdapter works on. The vertical adds its own.
   */
  public interface FavoriteColumns {
    String ID = "id";
    String COUNTRY = "country";
    String DATE_STAMP = "date_stamp";
    String PHONE = "phone";
    String ADPAGE = "adpage";
    String IS_EXPIRED = "is_expired";
    String IS_REMOVED = "is_removed";
  }

  public interface SearchesNewColumns {
    String ID = "id";
    String NAME = "name";
    String DATETIME = "datetime";
    String IS_ACTIVE = "is_active";
    String SAVE_MODE = "save_mode";
    String QUERY = "query";
    String WHAT = "what";
    String SOCIAL_HOUR = "social_hour";
    String NEW_TIME = "new_time";
    String NEW_ADS = "new_ads";
    String IS_REMOVED = "is_removed";
  }

  public interface KeyStampColumns {
    String AD_ID = "ad_id";
    String DATE_STAMP = "date_stamp";
  }

  public interface PhotosColumns {
    String AD_ID = "ad_id";
    String URL = "url";
  }

  public interface PushNotificationsColumns {
    String PUSH_ID = "push_id";
    String APP_ID = "app_id";
    String ALERT_NAME = "alert_name";
    String DATE_STAMP = "date_stamp";
    String QUERY = "query";
  }

  public interface PushScheduledColumns {
    String PUSH_ID = "push_id";
    String APP_ID = "app_id";
    String COUNTRY = "country";
    String PAGE_TYPE = "page_type";
    String TITLE = "title";
    String MESSAGE = "message";
    String ALERT_NAME = "alert_name";
    String QUERY = "query";
    String HOUR = "hour";
    String WAKE_UP = "wake_up";
  }

  public static final String TABLE_FAVORITES = "favorites";
  public static final String TABLE_VISITED = "visited";
  public static final String TABLE_PHOTOS = "photos";
  public static final String TABLE_CONTACTED = "contacted";
  public static final String TABLE_DISCARDS = "discards";
  public static final String TABLE_PUSH_NOTIFICATIONS = "push_notifications";
  public static final String TABLE_PUSH_SCHEDULED = "push_scheduled";
  public static final String TABLE_SEARCHES = "searches";

  protected static void addPhotosAndContactedTables(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PHOTOS + " ("
        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + PhotosColumns.AD_ID + " TEXT, "
        + PhotosColumns.URL + " TEXT);");
    addKeyStampTable(db, TABLE_CONTACTED);
  }

  protected static void delPhotosAndContactedTables(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PHOTOS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTED);
  }

  protected static void addDiscardsTable(SQLiteDatabase db) {
    addKeyStampTable(db, TABLE_DISCARDS);
  }

  /** A table of ad ids, one row per ad, each with its date (KeyStampColumns). */
  private static void addKeyStampTable(SQLiteDatabase db, String table) {
    db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " ("
        + KeyStampColumns.AD_ID + " TEXT PRIMARY KEY, "
        + KeyStampColumns.DATE_STAMP + " TEXT);");
  }

  /** Stores the ad id in a key-stamp table; storing it again only moves its date. */
  static void putKeyStamp(SQLiteDatabase db, String table, String adId, String date) {
    ContentValues values = new ContentValues();
    values.put(KeyStampColumns.AD_ID, adId);
    values.put(KeyStampColumns.DATE_STAMP, date);
    db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  protected static void delDiscardsTable(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_DISCARDS);
  }

  /**
   * A fresh table already has the query column that the version-20 upgrade adds to older ones.
   */
  protected static void addPushNotificationsTable(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PUSH_NOTIFICATIONS + " ("
        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + PushNotificationsColumns.PUSH_ID + " TEXT, "
        + PushNotificationsColumns.APP_ID + " TEXT, "
        + PushNotificationsColumns.ALERT_NAME + " TEXT, "
        + PushNotificationsColumns.DATE_STAMP + " TEXT, "
        + PushNotificationsColumns.QUERY + " TEXT);");
  }

  protected static void delPushNotificationsTable(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUSH_NOTIFICATIONS);
  }

  /**
   * Pushes kept to be shown later: at an hour (wake_up 0) or when the app wakes up (wake_up 1).
   * IF NOT EXISTS, because the upgrades run it again on databases that may have it.
   */
  protected static void addPushScheduledTable(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_PUSH_SCHEDULED + " ("
        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + PushScheduledColumns.PUSH_ID + " TEXT, "
        + PushScheduledColumns.APP_ID + " TEXT, "
        + PushScheduledColumns.COUNTRY + " TEXT, "
        + PushScheduledColumns.PAGE_TYPE + " TEXT, "
        + PushScheduledColumns.TITLE + " TEXT, "
        + PushScheduledColumns.MESSAGE + " TEXT, "
        + PushScheduledColumns.ALERT_NAME + " TEXT, "
        + PushScheduledColumns.QUERY + " TEXT, "
        + PushScheduledColumns.HOUR + " INTEGER, "
        + PushScheduledColumns.WAKE_UP + " INTEGER NOT NULL DEFAULT 0);");
  }

  /**
   * The searches table with the new-ads count and the removed mark (soft delete, kept until the
   * removal reaches the server).
   */
  protected static void addHomesSearchesWithNewsAndRemoveSync(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SEARCHES + " ("
        + SearchesNewColumns.ID + " INTEGER PRIMARY KEY, "
        + SearchesNewColumns.NAME + " TEXT, "
        + SearchesNewColumns.DATETIME + " TEXT, "
        + SearchesNewColumns.IS_ACTIVE + " INTEGER, "
        + SearchesNewColumns.SAVE_MODE + " INTEGER, "
        + SearchesNewColumns.QUERY + " TEXT, "
        + SearchesNewColumns.WHAT + " TEXT, "
        + SearchesNewColumns.SOCIAL_HOUR + " INTEGER, "
        + SearchesNewColumns.NEW_TIME + " INTEGER, "
        + SearchesNewColumns.NEW_ADS + " INTEGER, "
        + SearchesNewColumns.IS_REMOVED + " INTEGER NOT NULL DEFAULT 0);");
  }

  protected static void delHomesSearchesWithNewsAndRemoveSync(SQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCHES);
  }

  /**
   * Brings a searches table from before version 18 to the current columns. Existing rows get no
   * count and are not removed.
   */
  protected static void alterSearchesNewTableAddNewsAndRemoved(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE " + TABLE_SEARCHES + " ADD COLUMN " + SearchesNewColumns.NEW_ADS
        + " INTEGER");
    db.execSQL("ALTER TABLE " + TABLE_SEARCHES + " ADD COLUMN " + SearchesNewColumns.IS_REMOVED
        + " INTEGER NOT NULL DEFAULT 0");
  }
}
