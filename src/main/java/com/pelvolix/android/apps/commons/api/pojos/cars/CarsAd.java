/*
 * Describes a used-car ad: the base Ad fields plus price, specs, location, photos, amenities and
 * flags, each read from JSON by its annotated name. The ad can cross Android components as a
 * Parcel. The constructor that takes a Parcel and writeToParcel must list the values in the same
 * order, starting with the base Ad fields, which they reach through getters and setters because
 * those fields are private there. Gson skips the base favourite, visited and removed marks, but
 * the Parcel carries them. The getters for the amenity map and the photo list never return null.
 */
package com.pelvolix.android.apps.commons.api.pojos.cars;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.ShareUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A used-car ad as the API sends it and the favourites table stores it. Numbers that are unknown
 * are 0.
 */
public class CarsAd extends Ad implements Parcelable {

  @SerializedName("price")
  private long price;
  @SerializedName("previous_price")
  private long previousPrice;
  @SerializedName("mileage")
  private int mileage;
  @SerializedName("year")
  private int year;
  @SerializedName("doors")
  private int doors;
  @SerializedName("engine_size")
  private int engineSize;
  @SerializedName("power")
  private int power;
  @SerializedName("seats")
  private int seats;
  @SerializedName("gears")
  private int gears;
  @SerializedName("make")
  private String make;
  @SerializedName("model")
  private String model;
  @SerializedName("color")
  private String color;
  @SerializedName("transmission")
  private String transmission;
  @SerializedName("fuel")
  private String fuel;
  @SerializedName("car_type")
  private String carType;
  @SerializedName("eco_score")
  private String ecoScore;
  @SerializedName("vin_database")
  private String vinDatabase;
  @SerializedName("region")
  private String region;
  @SerializedName("city")
  private String city;
  @SerializedName("city_area")
  private String cityArea;
  @SerializedName("postcode")
  private String postcode;
  @SerializedName("phone")
  private String phone;
  @SerializedName("fuel_consumption")
  private float fuelConsumption;
  @SerializedName("co2_emission")
  private float co2Emission;
  /** 1 for a new car, 0 for a used one. */
  @SerializedName("is_new_car")
  private int isNewCar;
  /**
   * Keyed by amenity name. A key whose value is null is written to the Parcel as 0, so it comes
   * back false.
   */
  @SerializedName("amenities")
  private Map<String, Boolean> amenities;
  @SerializedName("photo_formats")
  private PhotoFormats photoFormats;
  /**
   * Left null when the JSON has no such key; getMultiPhotos replaces that null with an empty list.
   */
  @SerializedName("multi_photos")
  private List<PhotoFormats> multiPhotos;
  @SerializedName("num_of_photos")
  private int numOfPhotos;
  @SerializedName("has_photos")
  private boolean hasPhotos;
  /** A recently published ad. */
  @SerializedName("is_new")
  private boolean newAd;
  @SerializedName("is_sponsored")
  private boolean sponsored;
  @SerializedName("has_form")
  private boolean hasForm;
  @SerializedName("is_expired")
  private boolean expired;
  @SerializedName("has_ad_page")
  private boolean adPage;
  @SerializedName("share_urls")
  private ShareUrls shareUrls;

  /**
   * Gson can build ads through this no-argument constructor; fields missing from the JSON keep
   * their defaults.
   */
  public CarsAd() {
  }

  /**
   * Reads each value in the order writeToParcel writes it. A new field must go at the same
   * position in both methods, or every later read lands in the wrong field.
   */
  protected CarsAd(Parcel in) {
    setId(in.readString());
    setCountry(in.readString());
    setTitle(in.readString());
    setDescription(in.readString());
    setDate(in.readString());
    setUrl(in.readString());
    setSource(in.readString());
    // The local marks arrive as ints, 1 for true, so they survive the parcel even though Gson
    // leaves them out.
    setFavorite(in.readInt() == 1);
    setVisited(in.readInt() == 1);
    setRemoved(in.readInt() == 1);
    price = in.readLong();
    previousPrice = in.readLong();
    mileage = in.readInt();
    year = in.readInt();
    doors = in.readInt();
    engineSize = in.readInt();
    power = in.readInt();
    seats = in.readInt();
    gears = in.readInt();
    make = in.readString();
    model = in.readString();
    color = in.readString();
    transmission = in.readString();
    fuel = in.readString();
    carType = in.readString();
    ecoScore = in.readString();
    vinDatabase = in.readString();
    region = in.readString();
    city = in.readString();
    cityArea = in.readString();
    postcode = in.readString();
    phone = in.readString();
    fuelConsumption = in.readFloat();
    co2Emission = in.readFloat();
    // isNewCar stays an int in both the JSON and the Parcel, so it is read unchanged with readInt.
    isNewCar = in.readInt();
    // A count of -1 means the map was null, and it stays null. Otherwise name and flag pairs
    // follow: 2, "abs", 1, "gps", 0 rebuilds {"abs": true, "gps": false}. The map always comes
    // back as a HashMap, whatever map type was set before.
    int amenitiesCount = in.readInt();
    if (amenitiesCount >= 0) {
      amenities = new HashMap<>();
      for (int i = 0; i < amenitiesCount; i++) {
        amenities.put(in.readString(), in.readInt() == 1);
      }
    }
    // readParcelable returns null when null was written, so a missing photo set stays missing.
    photoFormats = in.readParcelable(PhotoFormats.class.getClassLoader());
    // Pairs with writeTypedList. Its elements carry no class name, so PhotoFormats.CREATOR must be
    // given here, and a null list written as -1 reads back as null.
    multiPhotos = in.createTypedArrayList(PhotoFormats.CREATOR);
    numOfPhotos = in.readInt();
    hasPhotos = in.readInt() == 1;
    newAd = in.readInt() == 1;
    sponsored = in.readInt() == 1;
    hasForm = in.readInt() == 1;
    expired = in.readInt() == 1;
    adPage = in.readInt() == 1;
    shareUrls = in.readParcelable(ShareUrls.class.getClassLoader());
  }

  /**
   * The flags are passed on to the nested parcelables.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    dest.writeString(getCountry());
    dest.writeString(getTitle());
    // getDescription turns null into "", so a description that was null before parceling comes
    // back as "".
    dest.writeString(getDescription());
    dest.writeString(getDate());
    dest.writeString(getUrl());
    dest.writeString(getSource());
    // Booleans become 1 or 0, because the constructor tests each with == 1.
    dest.writeInt(isFavorite() ? 1 : 0);
    dest.writeInt(isVisited() ? 1 : 0);
    dest.writeInt(isRemoved() ? 1 : 0);
    dest.writeLong(price);
    dest.writeLong(previousPrice);
    dest.writeInt(mileage);
    dest.writeInt(year);
    dest.writeInt(doors);
    dest.writeInt(engineSize);
    dest.writeInt(power);
    dest.writeInt(seats);
    dest.writeInt(gears);
    dest.writeString(make);
    dest.writeString(model);
    dest.writeString(color);
    dest.writeString(transmission);
    dest.writeString(fuel);
    dest.writeString(carType);
    dest.writeString(ecoScore);
    dest.writeString(vinDatabase);
    dest.writeString(region);
    dest.writeString(city);
    dest.writeString(cityArea);
    dest.writeString(postcode);
    dest.writeString(phone);
    dest.writeFloat(fuelConsumption);
    dest.writeFloat(co2Emission);
    dest.writeInt(isNewCar);
    // -1 stands for a null map, distinct from an empty map written as 0, so the constructor can
    // restore either one.
    if (amenities == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(amenities.size());
      for (Map.Entry<String, Boolean> amenity : amenities.entrySet()) {
        dest.writeString(amenity.getKey());
        // Boolean.TRUE.equals counts a null value as false instead of unboxing it.
        dest.writeInt(Boolean.TRUE.equals(amenity.getValue()) ? 1 : 0);
      }
    }
    dest.writeParcelable(photoFormats, flags);
    // Writes the list size, or -1 for null, then each PhotoFormats without its class name.
    dest.writeTypedList(multiPhotos);
    dest.writeInt(numOfPhotos);
    dest.writeInt(hasPhotos ? 1 : 0);
    dest.writeInt(newAd ? 1 : 0);
    dest.writeInt(sponsored ? 1 : 0);
    dest.writeInt(hasForm ? 1 : 0);
    dest.writeInt(expired ? 1 : 0);
    dest.writeInt(adPage ? 1 : 0);
    dest.writeParcelable(shareUrls, flags);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Android rebuilds a parceled ad through this public static CREATOR.
   */
  public static final Creator<CarsAd> CREATOR = new Creator<CarsAd>() {
    @Override public CarsAd createFromParcel(Parcel in) {
      return new CarsAd(in);
    }

    @Override public CarsAd[] newArray(int size) {
      return new CarsAd[size];
    }
  };

  public long getPrice() {
    return price;
  }

  public void setPrice(long price) {
    this.price = price;
  }

  public long getPreviousPrice() {
    return previousPrice;
  }

  public void setPreviousPrice(long previousPrice) {
    this.previousPrice = previousPrice;
  }

  public int getMileage() {
    return mileage;
  }

  public void setMileage(int mileage) {
    this.mileage = mileage;
  }

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getDoors() {
    return doors;
  }

  public void setDoors(int doors) {
    this.doors = doors;
  }

  public int getEngineSize() {
    return engineSize;
  }

  public void setEngineSize(int engineSize) {
    this.engineSize = engineSize;
  }

  public int getPower() {
    return power;
  }

  public void setPower(int power) {
    this.power = power;
  }

  public int getSeats() {
    return seats;
  }

  public void setSeats(int seats) {
    this.seats = seats;
  }

  public int getGears() {
    return gears;
  }

  public void setGears(int gears) {
    this.gears = gears;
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

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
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

  public String getCarType() {
    return carType;
  }

  public void setCarType(String carType) {
    this.carType = carType;
  }

  public String getEcoScore() {
    return ecoScore;
  }

  public void setEcoScore(String ecoScore) {
    this.ecoScore = ecoScore;
  }

  public String getVinDatabase() {
    return vinDatabase;
  }

  public void setVinDatabase(String vinDatabase) {
    this.vinDatabase = vinDatabase;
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

  public String getPostcode() {
    return postcode;
  }

  public void setPostcode(String postcode) {
    this.postcode = postcode;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public float getFuelConsumption() {
    return fuelConsumption;
  }

  public void setFuelConsumption(float fuelConsumption) {
    this.fuelConsumption = fuelConsumption;
  }

  public float getCo2Emission() {
    return co2Emission;
  }

  public void setCo2Emission(float co2Emission) {
    this.co2Emission = co2Emission;
  }

  public int getIsNewCar() {
    return isNewCar;
  }

  public void setIsNewCar(int isNewCar) {
    this.isNewCar = isNewCar;
  }

  /**
   * Never null: an ad sent without amenities has an empty map.
   */
  public Map<String, Boolean> getAmenities() {
    // Stores the new empty map in the field, so entries added through the returned map stay in the
    // ad and are written to the Parcel.
    if (amenities == null) {
      amenities = new HashMap<>();
    }
    return amenities;
  }

  /**
   * After setAmenities(null), writeToParcel writes -1, unless getAmenities runs first and puts an
   * empty map in its place.
   */
  public void setAmenities(Map<String, Boolean> amenities) {
    this.amenities = amenities;
  }

  public PhotoFormats getPhotoFormats() {
    return photoFormats;
  }

  public void setPhotoFormats(PhotoFormats photoFormats) {
    this.photoFormats = photoFormats;
  }

  /**
   * Never null: an ad sent without a photo list has an empty one.
   */
  public List<PhotoFormats> getMultiPhotos() {
    // As in getAmenities, the empty list is kept in the field, so photos added to it belong to the
    // ad.
    if (multiPhotos == null) {
      multiPhotos = new ArrayList<>();
    }
    return multiPhotos;
  }

  public void setMultiPhotos(List<PhotoFormats> multiPhotos) {
    this.multiPhotos = multiPhotos;
  }

  public int getNumOfPhotos() {
    return numOfPhotos;
  }

  public void setNumOfPhotos(int numOfPhotos) {
    this.numOfPhotos = numOfPhotos;
  }

  /**
   * Gson reads and writes fields directly, so the hasX names of these boolean getters do not
   * change the JSON keys.
   */
  public boolean hasPhotos() {
    return hasPhotos;
  }

  public void setHasPhotos(boolean hasPhotos) {
    this.hasPhotos = hasPhotos;
  }

  public boolean isNewAd() {
    return newAd;
  }

  public void setNewAd(boolean newAd) {
    this.newAd = newAd;
  }

  public boolean isSponsored() {
    return sponsored;
  }

  public void setSponsored(boolean sponsored) {
    this.sponsored = sponsored;
  }

  public boolean hasForm() {
    return hasForm;
  }

  public void setHasForm(boolean hasForm) {
    this.hasForm = hasForm;
  }

  public boolean isExpired() {
    return expired;
  }

  public void setExpired(boolean expired) {
    this.expired = expired;
  }

  public boolean hasAdPage() {
    return adPage;
  }

  public void setAdPage(boolean adPage) {
    this.adPage = adPage;
  }

  /**
   * May return null: unlike the amenity map and the photo list, no default is supplied.
   */
  public ShareUrls getShareUrls() {
    return shareUrls;
  }

  public void setShareUrls(ShareUrls shareUrls) {
    this.shareUrls = shareUrls;
  }
}
