/*
 * Groups up to four sizes of one ad photo, each a Photo read from JSON, and writes them to a
 * Parcel as nested parcelables. A missing size is null.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The sizes one ad photo is served in.
 */
public class PhotoFormats implements Parcelable {

  @SerializedName("low")
  private Photo low;
  @SerializedName("medium")
  private Photo medium;
  @SerializedName("high")
  private Photo high;
  @SerializedName("xhigh")
  private Photo xhigh;

  public PhotoFormats() {
  }

  /**
   * Reads the sizes in writeToParcel's order: low, medium, high, xhigh. The Photo class loader
   * lets the Parcel find Photo's CREATOR, and a size written as null reads back as null.
   */
  protected PhotoFormats(Parcel in) {
    low = in.readParcelable(Photo.class.getClassLoader());
    medium = in.readParcelable(Photo.class.getClassLoader());
    high = in.readParcelable(Photo.class.getClassLoader());
    xhigh = in.readParcelable(Photo.class.getClassLoader());
  }

  public Photo getLow() {
    return low;
  }

  public void setLow(Photo low) {
    this.low = low;
  }

  public Photo getMedium() {
    return medium;
  }

  public void setMedium(Photo medium) {
    this.medium = medium;
  }

  public Photo getHigh() {
    return high;
  }

  public void setHigh(Photo high) {
    this.high = high;
  }

  public Photo getXhigh() {
    return xhigh;
  }

  public void setXhigh(Photo xhigh) {
    this.xhigh = xhigh;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Each writeParcelable records the class name before the Photo, which readParcelable needs to
   * rebuild it.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(low, flags);
    dest.writeParcelable(medium, flags);
    dest.writeParcelable(high, flags);
    dest.writeParcelable(xhigh, flags);
  }

  public static final Creator<PhotoFormats> CREATOR = new Creator<PhotoFormats>() {
    @Override public PhotoFormats createFromParcel(Parcel in) {
      return new PhotoFormats(in);
    }

    @Override public PhotoFormats[] newArray(int size) {
      return new PhotoFormats[size];
    }
  };
}
