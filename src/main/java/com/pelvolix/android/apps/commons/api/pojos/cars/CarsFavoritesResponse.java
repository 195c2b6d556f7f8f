package com.pelvolix.android.apps.commons.api.pojos.cars;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.FavoritesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite car ads on the server, and the ids removed from them.
 */
public class CarsFavoritesResponse implements FavoritesResponse<CarsAd> {

  @SerializedName("ads")
  private List<CarsAd> ads = new ArrayList<>();
  @SerializedName("removed")
  private List<String> removed = new ArrayList<>();

  @Override public List<CarsAd> getAds() {
    return ads;
  }

  @Override public List<String> getRemoved() {
    return removed;
  }
}
