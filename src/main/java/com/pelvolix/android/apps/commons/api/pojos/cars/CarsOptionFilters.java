/*
 * Carries the two yes/no filters of a car search, filled by Gson from decrease_price and photos,
 * and passes them through a Parcel in that order.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

/**
 * The yes/no filters: price decreased, and with photos, each with its number of ads.
 */
public class CarsOptionFilters implements Parcelable {

  /**
   * Has no default value. Unlike the list and range filters, each option stays null when the
   * response lacks its key, so callers must check for null.
   */
  @SerializedName("decrease_price")
  private FilterOption decreasePrice;
  @SerializedName("photos")
  private FilterOption photos;

  public CarsOptionFilters() {
  }

  /**
   * Reads in writeToParcel's order. writeParcelable accepts null, and readParcelable gives it back
   * as null.
   */
  protected CarsOptionFilters(Parcel in) {
    decreasePrice = in.readParcelable(FilterOption.class.getClassLoader());
    photos = in.readParcelable(FilterOption.class.getClassLoader());
  }

  public FilterOption getDecreasePrice() {
    return decreasePrice;
  }

  public FilterOption getPhotos() {
    return photos;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(decreasePrice, flags);
    dest.writeParcelable(photos, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<CarsOptionFilters> CREATOR = new Creator<CarsOptionFilters>() {
    @Override public CarsOptionFilters createFromParcel(Parcel in) {
      return new CarsOptionFilters(in);
    }

    @Override public CarsOptionFilters[] newArray(int size) {
      return new CarsOptionFilters[size];
    }
  };
}
