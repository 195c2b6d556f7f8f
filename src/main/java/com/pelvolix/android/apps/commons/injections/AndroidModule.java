/*
 * This module is built around the running Application, and every binding it provides is resolved
 * from that object. The application context and the two preference files are singletons, shared by
 * the whole graph. The package data and the system services are unscoped, so each injection looks
 * them up again. The qualifiers keep apart the two SharedPreferences bindings, which share one
 * type.
 */
package com.pelvolix.android.apps.commons.injections;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForSharedPreferences;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * What the application hands to the graph: itself as the application context, its two
 * preference files, its package and the system services.
 */
@Module
public class AndroidModule {

  /** The file of the user's own settings, kept apart from the app's default preferences. */
  static final String USER_PREFERENCES = "user_preferences";

  /**
   * This must be the running Application, since it serves as the context for every lookup below.
   */
  private final Application application;

  public AndroidModule(Application application) {
    this.application = application;
  }

  @Provides
  @Singleton
  @ForApplicationContext
  Context provideApplicationContext() {
    // Holders of this context can outlive any activity without keeping one alive.
    return application;
  }

  @Provides
  @Singleton
  @ForSharedPreferences
  SharedPreferences provideDefaultSharedPreferences() {
    // The app's default preference file, kept apart from the user file bound below.
    return PreferenceManager.getDefaultSharedPreferences(application);
  }

  @Provides
  @Singleton
  @ForUserPreferences
  SharedPreferences provideUserSharedPreferences() {
    // MODE_PRIVATE keeps this file readable only by the app itself.
    return application.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
  }

  /**
   * Unscoped, so each injection asks the application again.
   */
  @Provides
  PackageManager providePackageManager() {
    return application.getPackageManager();
  }

  @Provides
  PackageInfo providePackageInfo(PackageManager packageManager) {
    try {
      // Flags 0 ask for the basic package data only, such as the version name and code, without
      // activities, permissions or signatures.
      return packageManager.getPackageInfo(application.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The app's own package is always installed while it runs.
      throw new IllegalStateException(e);
    }
  }

  /**
   * Like the other service lookups below, this one is unscoped and cast from getSystemService by
   * its service name.
   */
  @Provides
  TelephonyManager provideTelephonyManager() {
    return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
  }

  @Provides
  ConnectivityManager provideConnectivityManager() {
    return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  @Provides
  LocationManager provideLocationManager() {
    return (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
  }

  @Provides
  AccountManager provideAccountManager() {
    return AccountManager.get(application);
  }

  @Provides
  ClipboardManager provideClipboardManager() {
    return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
  }
}
