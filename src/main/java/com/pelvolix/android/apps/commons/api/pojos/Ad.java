package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * What every vertical's ad has: its id, country, texts and links, and the local marks (favourite,
 * visited, removed) that the device keeps and the server does not send.
 */
public abstract class Ad {

  /**
   * Told when an ad's state (e.g. favourite) changes.
   */
  public interface OnAdChangedListener<A> {
    void onAdChanged(A ad);
  }

  @SerializedName("id")
  private String id;
  @SerializedName("country")
  private String country;
  @SerializedName("title")
  private String title;
  @SerializedName("description")
  private String description;
  /** "yyyy-MM-dd HH:mm:ss" */
  @SerializedName("date")
  private String date;
  @SerializedName("url")
  private String url;
  @SerializedName("source")
  private String source;

  private transient boolean favorite;
  private transient boolean visited;
  private transient boolean removed;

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

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Never null: an ad without a description gives "".
   */
  public String getDescription() {
    return description == null ? "" : description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public boolean isFavorite() {
    return favorite;
  }

  public void setFavorite(boolean favorite) {
    this.favorite = favorite;
  }

  public boolean isVisited() {
    return visited;
  }

  public void setVisited(boolean visited) {
    this.visited = visited;
  }

  public boolean isRemoved() {
    return removed;
  }

  public void setRemoved(boolean removed) {
    this.removed = removed;
  }
}
