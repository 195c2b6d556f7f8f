package com.pelvolix.android.apps.commons;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForSharedPreferences;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * Key/value settings of the app (country_code, capital, cities, open_from, ...), kept in the
 * default shared preferences. Several instances may exist at once: they all read and write the
 * same file, so a value set through one is seen by the others.
 */
public class Preferences {

  private final AccountManager accountManager;
  private final Context context;
  private final PackageInfo packageInfo;
  private final SharedPreferences sharedPreferences;
  private final SharedPreferences userPreferences;
  private final PelvolixApp pelvolixApp;
  private final CrashTracker crashTracker;

  @Inject
  public Preferences(AccountManager accountManager, @ForApplicationContext Context context,
      PackageInfo packageInfo, @ForSharedPreferences SharedPreferences sharedPreferences,
      @ForUserPreferences SharedPreferences userPreferences, PelvolixApp pelvolixApp,
      CrashTracker crashTracker) {
    this.accountManager = accountManager;
    this.context = context;
    this.packageInfo = packageInfo;
    this.sharedPreferences = sharedPreferences;
    this.userPreferences = userPreferences;
    this.pelvolixApp = pelvolixApp;
    this.crashTracker = crashTracker;
  }

  /**
   * Returns the stored value, or null when the key was never set.
   */
  public String getString(String key) {
    return sharedPreferences.getString(key, null);
  }

  /**
   * Stores the value at once (commit), so a read right after sees it. A null value removes the
   * key.
   */
  public void set(String key, String value) {
    if (value == null) {
      sharedPreferences.edit().remove(key).commit();
    } else {
      sharedPreferences.edit().putString(key, value).commit();
    }
  }
}
