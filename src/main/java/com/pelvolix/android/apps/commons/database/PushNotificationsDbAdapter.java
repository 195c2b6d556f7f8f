package com.pelvolix.android.apps.commons.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables.PushNotificationsColumns;
import com.pelvolix.android.apps.commons.database.SuperTables.PushScheduledColumns;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushes of one app (appId): the ones received, and the deferred ones kept to be shown at a given
 * hour or when the app wakes up. Every read and delete is limited to this app's rows.
 */
public class PushNotificationsDbAdapter {

  private static final String[] SCHEDULED_COLUMNS = {PushScheduledColumns.PUSH_ID,
      PushScheduledColumns.COUNTRY, PushScheduledColumns.PAGE_TYPE, PushScheduledColumns.TITLE,
      PushScheduledColumns.MESSAGE, PushScheduledColumns.ALERT_NAME, PushScheduledColumns.QUERY,
      PushScheduledColumns.HOUR};

  private final String appId;

  public PushNotificationsDbAdapter(String appId) {
    this.appId = appId;
  }

  /**
   * Records a received push with the date it arrived.
   */
  public void addPushNotification(SQLiteDatabase db, PushNotificationData data, String date) {
    ContentValues values = new ContentValues();
    values.put(PushNotificationsColumns.PUSH_ID, data.getId());
    values.put(PushNotificationsColumns.APP_ID, appId);
    values.put(PushNotificationsColumns.ALERT_NAME, data.getAlertName());
    values.put(PushNotificationsColumns.DATE_STAMP, date);
    values.put(PushNotificationsColumns.QUERY, data.getQuery());
    db.insert(SuperTables.TABLE_PUSH_NOTIFICATIONS, null, values);
  }

  /**
   * The ids of the received pushes, in the order they arrived.
   */
  public List<String> fetchPushNotifications(SQLiteDatabase db) {
    List<String> ids = new ArrayList<>();
    try (Cursor cursor = db.query(SuperTables.TABLE_PUSH_NOTIFICATIONS,
        new String[]{PushNotificationsColumns.PUSH_ID}, PushNotificationsColumns.APP_ID + " = ?",
        new String[]{appId}, null, null, "_id")) {
      while (cursor.moveToNext()) {
        ids.add(cursor.getString(0));
      }
    }
    return ids;
  }

  /**
   * Keeps the push to be shown at the given hour (findSchedulePushesByHour with the same value).
   */
  public void addScheduled(SQLiteDatabase db, PushNotificationData data, long hour) {
    insertDeferred(db, data, hour, false);
  }

  /**
   * Keeps the push to be shown when the app wakes up.
   */
  public void addWakeUpPushNotification(SQLiteDatabase db, PushNotificationData data) {
    insertDeferred(db, data, data.getHour(), true);
  }

  /**
   * Drops every deferred push (scheduled or wake-up) of this alert.
   */
  public void deleteDeferredPushNotification(SQLiteDatabase db, String alertName) {
    db.delete(SuperTables.TABLE_PUSH_SCHEDULED,
        PushScheduledColumns.APP_ID + " = ? AND " + PushScheduledColumns.ALERT_NAME + " = ?",
        new String[]{appId, alertName});
  }

  public List<PushNotificationData> findWakeupPushNotification(SQLiteDatabase db) {
    return findDeferred(db, PushScheduledColumns.WAKE_UP + " = 1", new String[]{appId});
  }

  public List<PushNotificationData> findSchedulePushesByHour(SQLiteDatabase db, long hour) {
    return findDeferred(db,
        PushScheduledColumns.WAKE_UP + " = 0 AND " + PushScheduledColumns.HOUR + " = ?",
        new String[]{appId, String.valueOf(hour)});
  }

  private void insertDeferred(SQLiteDatabase db, PushNotificationData data, long hour,
      boolean wakeUp) {
    ContentValues values = new ContentValues();
    values.put(PushScheduledColumns.PUSH_ID, data.getId());
    values.put(PushScheduledColumns.APP_ID, appId);
    values.put(PushScheduledColumns.COUNTRY, data.getCountry());
    values.put(PushScheduledColumns.PAGE_TYPE, data.getPageType().name());
    values.put(PushScheduledColumns.TITLE, data.getTitle());
    values.put(PushScheduledColumns.MESSAGE, data.getMessage());
    values.put(PushScheduledColumns.ALERT_NAME, data.getAlertName());
    values.put(PushScheduledColumns.QUERY, data.getQuery());
    values.put(PushScheduledColumns.HOUR, hour);
    values.put(PushScheduledColumns.WAKE_UP, wakeUp ? 1 : 0);
    db.insert(SuperTables.TABLE_PUSH_SCHEDULED, null, values);
  }

  /**
   * The deferred pushes of this app matching the condition (whose first argument is the app id),
   * in the order they were kept.
   */
  private List<PushNotificationData> findDeferred(SQLiteDatabase db, String where,
      String[] args) {
    List<PushNotificationData> pushes = new ArrayList<>();
    try (Cursor cursor = db.query(SuperTables.TABLE_PUSH_SCHEDULED, SCHEDULED_COLUMNS,
        PushScheduledColumns.APP_ID + " = ? AND " + where, args, null, null, "_id")) {
      while (cursor.moveToNext()) {
        PushNotificationData data = new PushNotificationData();
        data.setId(cursor.getString(0));
        data.setCountry(cursor.getString(1));
        data.setPageType(PushNotificationData.PageType.from(cursor.getString(2)));
        data.setTitle(cursor.getString(3));
        data.setMessage(cursor.getString(4));
        data.setAlertName(cursor.getString(5));
        data.setQuery(cursor.getString(6));
        data.setHour(cursor.getLong(7));
        pushes.add(data);
      }
    }
    return pushes;
  }
}
