package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * How a search is kept: its id, name, date ("yyyy-MM-dd HH:mm:ss"), whether its push alert is on
 * and how it was saved.
 */
public class SearchMetadata {

  @SerializedName("search_id")
  private int searchId;
  @SerializedName("name")
  private String name;
  @SerializedName("datetime")
  private String datetime;
  @SerializedName("active")
  private boolean active;
  @SerializedName("save_mode")
  private int saveMode;

  public SearchMetadata(int searchId) {
    this.searchId = searchId;
  }

  public int getSearchId() {
    return searchId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDatetime() {
    return datetime;
  }

  public void setDatetime(String datetime) {
    this.datetime = datetime;
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public int getSaveMode() {
    return saveMode;
  }

  public void setSaveMode(int saveMode) {
    this.saveMode = saveMode;
  }
}
