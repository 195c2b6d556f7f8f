package com.pelvolix.android.apps.commons.api.pojos.cars;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of car ads with the total count, the search as the server understood it and its filters
 * (ranges, list options and counts) for the ads that match.
 */
public class CarsAdsResponse implements AdsResponse<CarsAd> {

  @SerializedName("ads")
  private List<CarsAd> ads = new ArrayList<>();
  @SerializedName("total_ads")
  private int totalAds;
  @SerializedName("web_url")
  private String webUrl;
  @SerializedName("impression_id")
  private String impressionId;
  @SerializedName("query")
  private CarsQuery query;
  @SerializedName("filters")
  private CarsFilters carsFilters;

  @Override public List<CarsAd> getAds() {
    return ads;
  }

  @Override public int getTotalAds() {
    return totalAds;
  }

  public String getWebUrl() {
    return webUrl;
  }

  @Override public String getImpressionId() {
    return impressionId;
  }

  public CarsQuery getQuery() {
    return query;
  }

  public CarsFilters getCarsFilters() {
    return carsFilters;
  }
}
