/*
 * Injects itself from the application the first time it runs. It then turns ConnectivityManager's
 * active network into a type string through networkType and hands that string to the KeysLogger.
 */
package com.pelvolix.android.apps.commons.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Hears of each change of the device's connection and keeps its type ("wifi", "mobile", ...,
 * or "none") where crash reports carry it.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

  static final String NO_NETWORK = "none";

  @Inject KeysLogger keysLogger;
  @Inject ConnectivityManager connectivityManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Android creates receivers itself, so the fields start null; testing keysLogger skips
    // injection when this instance already has it.
    if (keysLogger == null) {
      ((Injector) context.getApplicationContext()).inject(this);
    }
    keysLogger.networkChange(networkType(connectivityManager.getActiveNetworkInfo()));
  }

  static String networkType(NetworkInfo networkInfo) {
    // A null info, meaning no active network, and a network that is known but not connected both
    // give "none".
    if (networkInfo == null || !networkInfo.isConnected()) {
      return NO_NETWORK;
    }
    return networkInfo.getTypeName().toLowerCase(Locale.US);
  }
}
