package com.pelvolix.android.apps.commons.api.pojos.cars;

import com.google.gson.annotations.SerializedName;
import com.pelvolix.android.apps.commons.api.pojos.AdResponse;

/**
 * One car ad, as the ad page loads it.
 */
public class CarsAdResponse implements AdResponse<CarsAd> {

  @SerializedName("ad")
  private CarsAd ad;

  @Override public CarsAd getAd() {
    return ad;
  }
}
