package com.pelvolix.android.apps.commons.google;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Turns a location into the place names a search understands, through Android's Geocoder.
 */
public class GeocoderController {

  private final Context context;

  @Inject
  public GeocoderController(@ForApplicationContext Context context) {
    this.context = context;
  }

  /**
   * Emits "city, region" of the first address the Geocoder finds, or whichever of the two it has.
   * It looks up when subscribed to (Geocoder blocks, so subscribe off the main thread) and fails
   * with an IOException when the Geocoder fails or knows no place there.
   */
  public Observable<String> getCityRegionFromLocation(final Location location) {
    return Observable.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses =
            geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses == null || addresses.isEmpty()) {
          throw new IOException("No address at " + location);
        }
        Address address = addresses.get(0);
        String city = address.getLocality();
        String region = address.getAdminArea();
        if (StringHelper.isNullOrEmpty(city) && StringHelper.isNullOrEmpty(region)) {
          throw new IOException("No city or region at " + location);
        }
        if (StringHelper.isNullOrEmpty(region) || region.equals(city)) {
          return city;
        }
        if (StringHelper.isNullOrEmpty(city)) {
          return region;
        }
        return city + ", " + region;
      }
    });
  }
}
