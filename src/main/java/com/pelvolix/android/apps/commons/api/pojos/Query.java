package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A search of one vertical: the free text, the country, the page and the vertical's filters, plus
 * what a saved search adds (its id, new-ads count and push state). Filters are the fields whose
 * JSON names getFilterNames lists; an unset filter is null.
 */
public abstract class Query {

  @SerializedName("what")
  private String what;
  @SerializedName("country")
  private String country;
  @SerializedName("page")
  private int page = 1;
  @SerializedName("query_id")
  private int queryId;
  @SerializedName("impression_id")
  private String impressionId;
  @SerializedName("new_ads_count")
  private Integer newAdsCount;
  @SerializedName("push_enabled")
  private boolean pushEnabled;
  @SerializedName("push_notification_id")
  private String pushNotificationId;

  /**
   * The JSON names of the filter fields, in the order getFilters returns them.
   */
  protected abstract List<String> getFilterNames();

  /**
   * Every set field, keyed by its JSON name, as text ("true"/"false", whole numbers without
   * decimals). The map is a new, mutable one.
   */
  public Map<String, String> asMap(Gson gson) {
    Map<String, String> map = new LinkedHashMap<>();
    JsonObject json = gson.toJsonTree(this).getAsJsonObject();
    for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
      if (entry.getValue().isJsonPrimitive()) {
        map.put(entry.getKey(), entry.getValue().getAsString());
      }
    }
    return map;
  }

  /**
   * The set filters only, in getFilterNames order, as a new mutable map (see asMap).
   */
  public Map<String, String> getFilters(Gson gson) {
    Map<String, String> all = asMap(gson);
    Map<String, String> filters = new LinkedHashMap<>();
    for (String name : getFilterNames()) {
      if (all.containsKey(name)) {
        filters.put(name, all.get(name));
      }
    }
    return filters;
  }

  /**
   * Unsets the filter with this JSON name. A name that is not a filter changes nothing.
   */
  public void removeFilter(Gson gson, String name) {
    if (!getFilterNames().contains(name)) {
      return;
    }
    for (Class<?> type = getClass(); type != Object.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        SerializedName serializedName = field.getAnnotation(SerializedName.class);
        String jsonName = serializedName != null ? serializedName.value()
            : gson.fieldNamingStrategy().translateName(field);
        if (jsonName.equals(name) && !field.getType().isPrimitive()
            && !Modifier.isStatic(field.getModifiers())) {
          try {
            field.setAccessible(true);
            field.set(this, null);
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
          return;
        }
      }
    }
  }

  protected void writeQueryToParcel(Parcel dest) {
    dest.writeString(what);
    dest.writeString(country);
    dest.writeInt(page);
    dest.writeInt(queryId);
    dest.writeString(impressionId);
    dest.writeValue(newAdsCount);
    dest.writeInt(pushEnabled ? 1 : 0);
    dest.writeString(pushNotificationId);
  }

  protected void readQueryFromParcel(Parcel in) {
    what = in.readString();
    country = in.readString();
    page = in.readInt();
    queryId = in.readInt();
    impressionId = in.readString();
    newAdsCount = (Integer) in.readValue(Integer.class.getClassLoader());
    pushEnabled = in.readInt() == 1;
    pushNotificationId = in.readString();
  }

  public String getWhat() {
    return what;
  }

  public void setWhat(String what) {
    this.what = what;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getQueryId() {
    return queryId;
  }

  public void setQueryId(int queryId) {
    this.queryId = queryId;
  }

  public String getImpressionId() {
    return impressionId;
  }

  public void setImpressionId(String impressionId) {
    this.impressionId = impressionId;
  }

  /**
   * 0 when the server sent no count.
   */
  public int getNewAdsCount() {
    return newAdsCount == null ? 0 : newAdsCount;
  }

  public void setNewAdsCount(Integer newAdsCount) {
    this.newAdsCount = newAdsCount;
  }

  public boolean isPushEnabled() {
    return pushEnabled;
  }

  public void setIsPushEnabled(boolean pushEnabled) {
    this.pushEnabled = pushEnabled;
  }

  public String getPushNotificationId() {
    return pushNotificationId;
  }

  public void setPushNotificationId(String pushNotificationId) {
    this.pushNotificationId = pushNotificationId;
  }
}
