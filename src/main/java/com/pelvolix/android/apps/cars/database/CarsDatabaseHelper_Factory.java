/*
 * Supplies CarsDatabaseHelper through Dagger. get() pulls a context and a crash tracker from their
 * providers and builds a new helper each time, and the create overloads accept either javax.inject
 * or Dagger providers, adapting the former.
 */
package com.pelvolix.android.apps.cars.database;

import android.content.Context;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsDatabaseHelper_Factory implements Factory<CarsDatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  public CarsDatabaseHelper_Factory(
      Provider<Context> contextProvider, Provider<CrashTracker> crashTrackerProvider) {
    this.contextProvider = contextProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public CarsDatabaseHelper get() {
    // Each call yields a separate helper, and so a separate SQLiteOpenHelper with its own
    // connection; any sharing has to come from outside this factory.
    return newInstance(contextProvider.get(), crashTrackerProvider.get());
  }

  public static CarsDatabaseHelper_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider) {
    return new CarsDatabaseHelper_Factory(
        Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(crashTrackerProvider));
  }

  public static CarsDatabaseHelper_Factory create(
      Provider<Context> contextProvider, Provider<CrashTracker> crashTrackerProvider) {
    return new CarsDatabaseHelper_Factory(contextProvider, crashTrackerProvider);
  }

  /**
   * Context comes first, matching the helper's constructor.
   */
  public static CarsDatabaseHelper newInstance(
      Context context, CrashTracker crashTracker) {
    return new CarsDatabaseHelper(context, crashTracker);
  }
}
