/*
 * Robolectric shadow for Geocoder, installed through @Config, that reports a geocoder as present
 * and answers every reverse lookup with a copy of ADDRESSES, ignoring the coordinates and
 * maxResults.
 */
package com.pelvolix.android.apps.cars.ui.home;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Android's Geocoder with the addresses a test sets: every lookup answers them.
 */
@Implements(Geocoder.class)
public class FixedGeocoder {

  static final List<Address> ADDRESSES = new ArrayList<>();

  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    return new ArrayList<>(ADDRESSES);
  }
}
