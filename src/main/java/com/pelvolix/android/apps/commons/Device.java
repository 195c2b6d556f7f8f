package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;

import javax.inject.Inject;

/**
 * What the device can do right now: network, location, apps that handle an intent.
 */
public class Device {

  /**
   * Posted when a location is asked for while neither the network nor the GPS provider is on.
   */
  public static class NoNetworkOrGPSEvent {
  }

  private final Bus bus;
  private final ConnectivityManager connectivityManager;
  private final Context context;
  private final LocationManager locationManager;
  private final PackageManager packageManager;
  private final PelvolixLocationListener locationListener;

  @Inject
  public Device(Bus bus, ConnectivityManager connectivityManager,
      @ForApplicationContext Context context, LocationManager locationManager,
      PackageManager packageManager, PelvolixLocationListener locationListener) {
    this.bus = bus;
    this.connectivityManager = connectivityManager;
    this.context = context;
    this.locationManager = locationManager;
    this.packageManager = packageManager;
    this.locationListener = locationListener;
  }

  public boolean hasInternetConnection() {
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    return networkInfo != null && networkInfo.isConnected();
  }

  /**
   * Starts looking for the current position: the result comes on the bus as
   * PelvolixLocationListener.LocationChangeEvent, or NoNetworkOrGPSEvent when no provider is on.
   * The network provider is preferred, as it answers sooner.
   */
  public void findLocation() {
    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
      locationListener.requestSingleUpdate(LocationManager.NETWORK_PROVIDER);
    } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      locationListener.requestSingleUpdate(LocationManager.GPS_PROVIDER);
    } else {
      bus.post(new NoNetworkOrGPSEvent());
    }
  }

  /**
   * True when some installed app can handle the intent.
   */
  public boolean canHandle(Intent intent) {
    return intent.resolveActivity(packageManager) != null;
  }
}
