/*
 * Keeps the options of nine car list filters, which Gson fills from keys of the same names, and
 * carries them through a Parcel. Instead of one getter per filter, callers look up a filter by its
 * key with getOptionFilters. Parcel writing and reading walk the nine lists in one fixed order,
 * each as a typed list of FilterOption.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The options of each list filter (make, model, car_type, transmission, fuel, region, city,
 * city_area, date), each with its number of ads, most listed first.
 */
public class CarsListFilters implements Parcelable {

  /**
   * Each list starts empty, so a key missing from the response reads as no options rather than
   * null.
   */
  @SerializedName("make")
  private List<FilterOption> make = new ArrayList<>();
  @SerializedName("model")
  private List<FilterOption> model = new ArrayList<>();
  @SerializedName("car_type")
  private List<FilterOption> carType = new ArrayList<>();
  @SerializedName("transmission")
  private List<FilterOption> transmission = new ArrayList<>();
  @SerializedName("fuel")
  private List<FilterOption> fuel = new ArrayList<>();
  @SerializedName("region")
  private List<FilterOption> region = new ArrayList<>();
  @SerializedName("city")
  private List<FilterOption> city = new ArrayList<>();
  @SerializedName("city_area")
  private List<FilterOption> cityArea = new ArrayList<>();
  @SerializedName("date")
  private List<FilterOption> date = new ArrayList<>();

  public CarsListFilters() {
  }

  /**
   * The order here must match writeToParcel item for item. createTypedArrayList gives back null
   * for a list that was written as null.
   */
  protected CarsListFilters(Parcel in) {
    make = in.createTypedArrayList(FilterOption.CREATOR);
    model = in.createTypedArrayList(FilterOption.CREATOR);
    carType = in.createTypedArrayList(FilterOption.CREATOR);
    transmission = in.createTypedArrayList(FilterOption.CREATOR);
    fuel = in.createTypedArrayList(FilterOption.CREATOR);
    region = in.createTypedArrayList(FilterOption.CREATOR);
    city = in.createTypedArrayList(FilterOption.CREATOR);
    cityArea = in.createTypedArrayList(FilterOption.CREATOR);
    date = in.createTypedArrayList(FilterOption.CREATOR);
  }

  /**
   * The options of the list filter of this name; an empty list for a name that is not a list
   * filter.
   */
  public List<FilterOption> getOptionFilters(String filterName) {
    // Keys are the JSON names, not the field names, so "car_type" finds carType and "carType"
    // finds nothing. A switch on a null filterName throws NullPointerException before any case is
    // tried.
    List<FilterOption> options;
    switch (filterName) {
      case "make":
        options = make;
        break;
      case "model":
        options = model;
        break;
      case "car_type":
        options = carType;
        break;
      case "transmission":
        options = transmission;
        break;
      case "fuel":
        options = fuel;
        break;
      case "region":
        options = region;
        break;
      case "city":
        options = city;
        break;
      case "city_area":
        options = cityArea;
        break;
      case "date":
        options = date;
        break;
      // Unknown keys fall through to null, and the return turns that into an immutable empty list.
      // A field that Gson or a Parcel left null ends up as that same empty list. Callers never get
      // null, but in those cases they cannot add to the result.
      default:
        options = null;
    }
    return options != null ? options : Collections.<FilterOption>emptyList();
  }

  /**
   * Writes in the same order that the Parcel constructor reads.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(make);
    dest.writeTypedList(model);
    dest.writeTypedList(carType);
    dest.writeTypedList(transmission);
    dest.writeTypedList(fuel);
    dest.writeTypedList(region);
    dest.writeTypedList(city);
    dest.writeTypedList(cityArea);
    dest.writeTypedList(date);
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Creator<CarsListFilters> CREATOR = new Creator<CarsListFilters>() {
    @Override public CarsListFilters createFromParcel(Parcel in) {
      return new CarsListFilters(in);
    }

    @Override public CarsListFilters[] newArray(int size) {
      return new CarsListFilters[size];
    }
  };
}
