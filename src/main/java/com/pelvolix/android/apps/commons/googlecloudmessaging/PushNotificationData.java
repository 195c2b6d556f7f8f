package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Map;

/**
 * The content of one push message. It arrives as the FCM data map with the keys id, country,
 * page_type, title, message, alert_name, hour and query.
 */
public class PushNotificationData implements Parcelable {

  public static final String KEY_ID = "id";
  public static final String KEY_COUNTRY = "country";
  public static final String KEY_PAGE_TYPE = "page_type";
  public static final String KEY_TITLE = "title";
  public static final String KEY_MESSAGE = "message";
  public static final String KEY_ALERT_NAME = "alert_name";
  public static final String KEY_HOUR = "hour";
  public static final String KEY_QUERY = "query";

  /** The value of hour for a push that is shown when it arrives. */
  public static final long NO_HOUR = -1;

  /**
   * The screen a tap on the notification opens.
   */
  public enum PageType {
    SERP, HOME, SEARCHES, FAVORITES;

    /**
     * Reads a page_type value in any case; a missing or unknown one gives HOME.
     */
    public static PageType from(String value) {
      if (value != null) {
        for (PageType pageType : values()) {
          if (pageType.name().equals(value.toUpperCase(Locale.US))) {
            return pageType;
          }
        }
      }
      return HOME;
    }
  }

  private String id;
  private String country;
  private PageType pageType = PageType.HOME;
  private String title;
  private String message;
  private String alertName;
  private long hour = NO_HOUR;
  private String query;

  public PushNotificationData() {
  }

  /**
   * Reads an FCM data map. An hour that is missing or not a number gives NO_HOUR.
   */
  public PushNotificationData(Map<String, String> data) {
    id = data.get(KEY_ID);
    country = data.get(KEY_COUNTRY);
    pageType = PageType.from(data.get(KEY_PAGE_TYPE));
    title = data.get(KEY_TITLE);
    message = data.get(KEY_MESSAGE);
    alertName = data.get(KEY_ALERT_NAME);
    query = data.get(KEY_QUERY);
    try {
      String hourValue = data.get(KEY_HOUR);
      hour = hourValue != null ? Long.parseLong(hourValue.trim()) : NO_HOUR;
    } catch (NumberFormatException e) {
      hour = NO_HOUR;
    }
  }

  protected PushNotificationData(Parcel in) {
    id = in.readString();
    country = in.readString();
    pageType = PageType.valueOf(in.readString());
    title = in.readString();
    message = in.readString();
    alertName = in.readString();
    hour = in.readLong();
    query = in.readString();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(country);
    dest.writeString(pageType.name());
    dest.writeString(title);
    dest.writeString(message);
    dest.writeString(alertName);
    dest.writeLong(hour);
    dest.writeString(query);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<PushNotificationData> CREATOR =
      new Creator<PushNotificationData>() {
        @Override public PushNotificationData createFromParcel(Parcel in) {
          return new PushNotificationData(in);
        }

        @Override public PushNotificationData[] newArray(int size) {
          return new PushNotificationData[size];
        }
      };

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public PageType getPageType() {
    return pageType;
  }

  /**
   * A null page type is taken as HOME.
   */
  public void setPageType(PageType pageType) {
    this.pageType = pageType != null ? pageType : PageType.HOME;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getAlertName() {
    return alertName;
  }

  public void setAlertName(String alertName) {
    this.alertName = alertName;
  }

  public long getHour() {
    return hour;
  }

  public void setHour(long hour) {
    this.hour = hour;
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }
}
