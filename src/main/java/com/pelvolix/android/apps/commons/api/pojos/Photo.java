/*
 * Wraps the link of one size of an ad photo, so it can be read from JSON and sent inside a Parcel.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One size of an ad photo.
 */
public class Photo implements Parcelable {

  @SerializedName("url")
  private String url;

  public Photo() {
  }

  /**
   * Reads back the url that writeToParcel wrote; a null url stays null.
   */
  protected Photo(Parcel in) {
    url = in.readString();
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
  }

  public static final Creator<Photo> CREATOR = new Creator<Photo>() {
    @Override public Photo createFromParcel(Parcel in) {
      return new Photo(in);
    }

    @Override public Photo[] newArray(int size) {
      return new Photo[size];
    }
  };
}
