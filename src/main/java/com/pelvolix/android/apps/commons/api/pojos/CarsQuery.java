/*
 * Holds the filters of a used-car search and gives the base query their JSON names, so the
 * inherited map, filter and removal logic can find them by name. The query travels between Android
 * components as a Parcel. The constructor that takes a Parcel rebuilds it in exactly the order
 * writeToParcel writes it, starting with the base query's fields. Ranges are min/max pairs of
 * boxed numbers, and the other filters are plain strings.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A used-car search. The range bounds are boxed: null means "no bound".
 */
public class CarsQuery extends Query implements Parcelable {

  /**
   * getFilters returns the set filters in the order of this list, so a query with make "x" and
   * priceMin 5000 yields price_min before make. The list has 20 names and no "mobile_friendly".
   * mobileFriendly therefore shows in asMap, but getFilters never returns it and removeFilter
   * never unsets it. The list is unmodifiable, so adding to it throws
   * UnsupportedOperationException.
   */
  private static final List<String> FILTER_NAMES = Collections.unmodifiableList(Arrays.asList(
      "order", "photos", "decrease_price", "price_min", "price_max", "mileage_min", "mileage_max",
      "year_min", "year_max", "doors_min", "doors_max", "make", "model", "car_type",
      "transmission", "fuel", "date", "region", "city", "city_area"));

  /**
   * removeFilter finds fields by this annotation value. Each name in FILTER_NAMES must match one
   * of these values exactly, or removing that filter does nothing.
   */
  @SerializedName("order")
  private String sort;
  @SerializedName("photos")
  private Boolean hasPhotos;
  @SerializedName("decrease_price")
  private Boolean decreasePrice;
  @SerializedName("mobile_friendly")
  private Boolean mobileFriendly;
  /**
   * Every filter field is a boxed type or a String, so removeFilter can set it to null.
   * removeFilter skips primitive fields, and Gson always sends them.
   */
  @SerializedName("price_min")
  private Integer priceMin;
  @SerializedName("price_max")
  private Integer priceMax;
  @SerializedName("mileage_min")
  private Integer mileageMin;
  @SerializedName("mileage_max")
  private Integer mileageMax;
  @SerializedName("year_min")
  private Integer yearMin;
  @SerializedName("year_max")
  private Integer yearMax;
  @SerializedName("doors_min")
  private Integer doorsMin;
  @SerializedName("doors_max")
  private Integer doorsMax;
  @SerializedName("make")
  private String make;
  @SerializedName("model")
  private String model;
  @SerializedName("car_type")
  private String carType;
  @SerializedName("transmission")
  private String transmission;
  @SerializedName("fuel")
  private String fuel;
  @SerializedName("date")
  private String date;
  @SerializedName("region")
  private String region;
  @SerializedName("city")
  private String city;
  @SerializedName("city_area")
  private String cityArea;

  /**
   * Gson can create instances through this no-argument constructor, so the base query's page
   * starts at 1 when the JSON has no page.
   */
  public CarsQuery() {
  }

  /**
   * Reads the base query's fields first, then this class's fields in writeToParcel's order. A
   * field added to one method must go in the same position in the other, or every later value
   * lands in the wrong field.
   */
  protected CarsQuery(Parcel in) {
    readQueryFromParcel(in);
    sort = in.readString();
    // readValue gives back the null that writeValue wrote for an unset bound, so an unset filter
    // stays unset after the round trip.
    hasPhotos = (Boolean) in.readValue(Boolean.class.getClassLoader());
    decreasePrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
    mobileFriendly = (Boolean) in.readValue(Boolean.class.getClassLoader());
    priceMin = (Integer) in.readValue(Integer.class.getClassLoader());
    priceMax = (Integer) in.readValue(Integer.class.getClassLoader());
    mileageMin = (Integer) in.readValue(Integer.class.getClassLoader());
    mileageMax = (Integer) in.readValue(Integer.class.getClassLoader());
    yearMin = (Integer) in.readValue(Integer.class.getClassLoader());
    yearMax = (Integer) in.readValue(Integer.class.getClassLoader());
    doorsMin = (Integer) in.readValue(Integer.class.getClassLoader());
    doorsMax = (Integer) in.readValue(Integer.class.getClassLoader());
    make = in.readString();
    model = in.readString();
    carType = in.readString();
    transmission = in.readString();
    fuel = in.readString();
    date = in.readString();
    region = in.readString();
    city = in.readString();
    cityArea = in.readString();
  }

  /**
   * The base fields go first because the Parcel constructor reads them first; flags are not used
   * here.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    writeQueryToParcel(dest);
    dest.writeString(sort);
    dest.writeValue(hasPhotos);
    dest.writeValue(decreasePrice);
    dest.writeValue(mobileFriendly);
    dest.writeValue(priceMin);
    dest.writeValue(priceMax);
    dest.writeValue(mileageMin);
    dest.writeValue(mileageMax);
    dest.writeValue(yearMin);
    dest.writeValue(yearMax);
    dest.writeValue(doorsMin);
    dest.writeValue(doorsMax);
    dest.writeString(make);
    dest.writeString(model);
    dest.writeString(carType);
    dest.writeString(transmission);
    dest.writeString(fuel);
    dest.writeString(date);
    dest.writeString(region);
    dest.writeString(city);
    dest.writeString(cityArea);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Android rebuilds a parceled CarsQuery through this field, which must be public, static and
   * named CREATOR.
   */
  public static final Creator<CarsQuery> CREATOR = new Creator<CarsQuery>() {
    @Override public CarsQuery createFromParcel(Parcel in) {
      return new CarsQuery(in);
    }

    @Override public CarsQuery[] newArray(int size) {
      return new CarsQuery[size];
    }
  };

  /**
   * Returns the shared list itself, not a copy.
   */
  @Override protected List<String> getFilterNames() {
    return FILTER_NAMES;
  }

  public String getSort() {
    return sort;
  }

  public void setSort(String sort) {
    this.sort = sort;
  }

  public Boolean getHasPhotos() {
    return hasPhotos;
  }

  /**
   * null clears the "with photos" filter, while Boolean.FALSE is a set filter and goes into asMap
   * as "false".
   */
  public void setHasPhotos(Boolean hasPhotos) {
    this.hasPhotos = hasPhotos;
  }

  public Boolean getDecreasePrice() {
    return decreasePrice;
  }

  public void setDecreasePrice(Boolean decreasePrice) {
    this.decreasePrice = decreasePrice;
  }

  public Boolean getMobileFriendly() {
    return mobileFriendly;
  }

  public void setMobileFriendly(Boolean mobileFriendly) {
    this.mobileFriendly = mobileFriendly;
  }

  public Integer getPriceMin() {
    return priceMin;
  }

  /**
   * The range setters take null for "no bound": setPriceMin(null) drops price_min from getFilters
   * and leaves price_max as it was.
   */
  public void setPriceMin(Integer priceMin) {
    this.priceMin = priceMin;
  }

  public Integer getPriceMax() {
    return priceMax;
  }

  public void setPriceMax(Integer priceMax) {
    this.priceMax = priceMax;
  }

  public Integer getMileageMin() {
    return mileageMin;
  }

  public void setMileageMin(Integer mileageMin) {
    this.mileageMin = mileageMin;
  }

  public Integer getMileageMax() {
    return mileageMax;
  }

  public void setMileageMax(Integer mileageMax) {
    this.mileageMax = mileageMax;
  }

  public Integer getYearMin() {
    return yearMin;
  }

  public void setYearMin(Integer yearMin) {
    this.yearMin = yearMin;
  }

  public Integer getYearMax() {
    return yearMax;
  }

  public void setYearMax(Integer yearMax) {
    this.yearMax = yearMax;
  }

  public Integer getDoorsMin() {
    return doorsMin;
  }

  public void setDoorsMin(Integer doorsMin) {
    this.doorsMin = doorsMin;
  }

  public Integer getDoorsMax() {
    return doorsMax;
  }

  public void setDoorsMax(Integer doorsMax) {
    this.doorsMax = doorsMax;
  }

  public String getMake() {
    return make;
  }

  public void setMake(String make) {
    this.make = make;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getCarType() {
    return carType;
  }

  public void setCarType(String carType) {
    this.carType = carType;
  }

  public String getTransmission() {
    return transmission;
  }

  public void setTransmission(String transmission) {
    this.transmission = transmission;
  }

  public String getFuel() {
    return fuel;
  }

  public void setFuel(String fuel) {
    this.fuel = fuel;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getCityArea() {
    return cityArea;
  }

  public void setCityArea(String cityArea) {
    this.cityArea = cityArea;
  }
}
