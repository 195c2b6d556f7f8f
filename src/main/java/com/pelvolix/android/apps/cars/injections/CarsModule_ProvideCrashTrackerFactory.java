/*
 * Supplies a CrashTracker by calling CarsModule.provideCrashTracker on every get(), with no other
 * inputs and no caching.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class CarsModule_ProvideCrashTrackerFactory implements Factory<CrashTracker> {
  private final CarsModule module;

  public CarsModule_ProvideCrashTrackerFactory(CarsModule module) {  
    this.module = module;
  }

  @Override
  public CrashTracker get() {  
    return provideCrashTracker(module);
  }

  public static CarsModule_ProvideCrashTrackerFactory create(CarsModule module) {  
    return new CarsModule_ProvideCrashTrackerFactory(module);
  }

  public static CrashTracker provideCrashTracker(CarsModule instance) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashTracker());
  }
}
