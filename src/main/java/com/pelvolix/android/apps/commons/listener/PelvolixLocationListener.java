package com.pelvolix.android.apps.commons.listener;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Asks a location provider for one fix and posts it on the bus as a LocationChangeEvent.
 */
public class PelvolixLocationListener implements LocationListener {

  /**
   * A new position of the device.
   */
  public static class LocationChangeEvent {
    public final Location location;

    public LocationChangeEvent(Location location) {
      this.location = location;
    }
  }

  private final LocationManager locationManager;
  private final Bus bus;

  @Inject
  public PelvolixLocationListener(LocationManager locationManager, Bus bus) {
    this.locationManager = locationManager;
    this.bus = bus;
  }

  /**
   * Listens to the provider until its first fix; the caller has checked the permission.
   */
  @SuppressLint("MissingPermission")
  public void requestSingleUpdate(String provider) {
    locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
  }

  @Override
  public void onLocationChanged(Location location) {
    locationManager.removeUpdates(this);
    bus.post(new LocationChangeEvent(location));
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onProviderDisabled(String provider) {
  }
}
