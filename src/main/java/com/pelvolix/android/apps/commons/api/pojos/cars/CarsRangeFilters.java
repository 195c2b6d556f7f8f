/*
 * Holds the selectable values of four numeric car ranges, which Gson fills from price, mileage,
 * year and doors, and passes them through a Parcel. Parcel has no direct form for a List<Long>, so
 * readLongs and writeLongs turn each list into a long array and back, keeping null as null.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The values a range selector offers for price, mileage, year and doors, from the lowest to the
 * highest of the matching ads.
 */
public class CarsRangeFilters implements Parcelable {

  @SerializedName("price")
  private List<Long> price = new ArrayList<>();
  @SerializedName("mileage")
  private List<Long> mileage = new ArrayList<>();
  @SerializedName("year")
  private List<Long> year = new ArrayList<>();
  @SerializedName("doors")
  private List<Long> doors = new ArrayList<>();

  public CarsRangeFilters() {
  }

  /**
   * The order must match writeToParcel: price, mileage, year, doors.
   */
  protected CarsRangeFilters(Parcel in) {
    price = readLongs(in);
    mileage = readLongs(in);
    year = readLongs(in);
    doors = readLongs(in);
  }

  public List<Long> getPrice() {
    return price;
  }

  public List<Long> getMileage() {
    return mileage;
  }

  public List<Long> getYear() {
    return year;
  }

  public List<Long> getDoors() {
    return doors;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    writeLongs(dest, price);
    writeLongs(dest, mileage);
    writeLongs(dest, year);
    writeLongs(dest, doors);
  }

  /**
   * createLongArray gives null for an array written as null, so a null list survives the round
   * trip. Otherwise the values come back in order, so [1000, 2000] stays [1000, 2000].
   */
  private static List<Long> readLongs(Parcel in) {
    long[] values = in.createLongArray();
    if (values == null) {
      return null;
    }
    List<Long> list = new ArrayList<>();
    for (long value : values) {
      list.add(value);
    }
    return list;
  }

  /**
   * The loop copies element i into slot i, so a list of 3 values becomes a long[3]. Unboxing
   * throws NullPointerException if the list holds a null element.
   */
  private static void writeLongs(Parcel dest, List<Long> list) {
    if (list == null) {
      dest.writeLongArray(null);
      return;
    }
    long[] values = new long[list.size()];
    for (int i = 0; i < values.length; i++) {
      values[i] = list.get(i);
    }
    dest.writeLongArray(values);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<CarsRangeFilters> CREATOR = new Creator<CarsRangeFilters>() {
    @Override public CarsRangeFilters createFromParcel(Parcel in) {
      return new CarsRangeFilters(in);
    }

    @Override public CarsRangeFilters[] newArray(int size) {
      return new CarsRangeFilters[size];
    }
  };
}
