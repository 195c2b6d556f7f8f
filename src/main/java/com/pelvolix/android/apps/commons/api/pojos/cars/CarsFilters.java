/*
 * Holds the server's filters for a car search so they can travel inside an Android Parcel, for
 * example in a screen's saved state. Gson fills the four fields from the keys sort, list, range
 * and option. A Parcel round trip writes and reads the same four values in the same order. The
 * sort options go as a typed list, and the other three go as nested Parcelables, each rebuilt by
 * its own CREATOR.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a car search as the server computed them for the matching ads: the sort orders,
 * the options of each list filter, the values of each range and the two yes/no options.
 */
public class CarsFilters implements Parcelable {

  /**
   * Starts as an empty list, and the other three fields start as empty groups. A response that
   * lacks a key therefore still gives a non-null getter, unless the JSON sets that key to null
   * explicitly.
   */
  @SerializedName("sort")
  private List<FilterOption> carsSortFilters = new ArrayList<>();
  @SerializedName("list")
  private CarsListFilters carsListFilters = new CarsListFilters();
  @SerializedName("range")
  private CarsRangeFilters carsRangeFilters = new CarsRangeFilters();
  @SerializedName("option")
  private CarsOptionFilters carsOptionFilters = new CarsOptionFilters();

  public CarsFilters() {
  }

  /**
   * Reads in exactly the order writeToParcel writes. Changing one order without the other shifts
   * every later field onto the wrong type.
   */
  protected CarsFilters(Parcel in) {
    carsSortFilters = in.createTypedArrayList(FilterOption.CREATOR);
    carsListFilters = in.readParcelable(CarsListFilters.class.getClassLoader());
    carsRangeFilters = in.readParcelable(CarsRangeFilters.class.getClassLoader());
    carsOptionFilters = in.readParcelable(CarsOptionFilters.class.getClassLoader());
  }

  public List<FilterOption> getCarsSortFilters() {
    return carsSortFilters;
  }

  public CarsListFilters getCarsListFilters() {
    return carsListFilters;
  }

  public CarsRangeFilters getCarsRangeFilters() {
    return carsRangeFilters;
  }

  public CarsOptionFilters getCarsOptionFilters() {
    return carsOptionFilters;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(carsSortFilters);
    dest.writeParcelable(carsListFilters, flags);
    dest.writeParcelable(carsRangeFilters, flags);
    dest.writeParcelable(carsOptionFilters, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<CarsFilters> CREATOR = new Creator<CarsFilters>() {
    @Override public CarsFilters createFromParcel(Parcel in) {
      return new CarsFilters(in);
    }

    @Override public CarsFilters[] newArray(int size) {
      return new CarsFilters[size];
    }
  };
}
