/*
 * Pairs a filter choice's name with the number of ads it matches, and can be passed between
 * Android components as a Parcel.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a filter (a make, a sort order, "with photos", ...) and how many ads it gives.
 */
public class FilterOption implements Parcelable {

  @SerializedName("name")
  private String name;
  @SerializedName("count")
  private int count;

  public FilterOption(String name, int count) {
    this.name = name;
    this.count = count;
  }

  /**
   * Reads name then count, the order writeToParcel writes them; a null name survives the round
   * trip.
   */
  protected FilterOption(Parcel in) {
    name = in.readString();
    count = in.readInt();
  }

  public String getName() {
    return name;
  }

  public int getCount() {
    return count;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeInt(count);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Android rebuilds parceled options through this public static CREATOR.
   */
  public static final Creator<FilterOption> CREATOR = new Creator<FilterOption>() {
    @Override public FilterOption createFromParcel(Parcel in) {
      return new FilterOption(in);
    }

    @Override public FilterOption[] newArray(int size) {
      return new FilterOption[size];
    }
  };
}
