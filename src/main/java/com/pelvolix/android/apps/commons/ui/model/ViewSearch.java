package com.pelvolix.android.apps.commons.ui.model;

/**
 * A search as a row: its id, its title, and whether it notifies of new ads.
 */
public class ViewSearch {

  private int id;
  private String title;
  private boolean isActive;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }
}
