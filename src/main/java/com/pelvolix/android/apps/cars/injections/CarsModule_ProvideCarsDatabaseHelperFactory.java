/*
 * Builds a CarsDatabaseHelper from an application Context and a CrashTracker through
 * CarsModule.provideCarsDatabaseHelper. get() resolves both providers, then the static helper
 * calls the module and rejects a null result. Each get() yields whatever the module returns on
 * that call; this class caches nothing.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("ALL")
public final class CarsModule_ProvideCarsDatabaseHelperFactory implements Factory<CarsDatabaseHelper> {
  private final CarsModule module;

  /**
   * Supplies the Context handed to the module as its applicationContext argument; this class does
   * not check which kind of context it is.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  public CarsModule_ProvideCarsDatabaseHelperFactory(CarsModule module,
      Provider<Context> applicationContextProvider,
      Provider<CrashTracker> crashTrackerProvider) {  
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  /**
   * The context is resolved before the crash tracker, and the module is only called once both have
   * been obtained.
   */
  @Override
  public CarsDatabaseHelper get() {  
    return provideCarsDatabaseHelper(module, applicationContextProvider.get(), crashTrackerProvider.get());
  }

  public static CarsModule_ProvideCarsDatabaseHelperFactory create(CarsModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider) {  
    return new CarsModule_ProvideCarsDatabaseHelperFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(crashTrackerProvider));
  }

  public static CarsModule_ProvideCarsDatabaseHelperFactory create(CarsModule module,
      Provider<Context> applicationContextProvider,
      Provider<CrashTracker> crashTrackerProvider) {  
    return new CarsModule_ProvideCarsDatabaseHelperFactory(module, applicationContextProvider, crashTrackerProvider);
  }

  public static CarsDatabaseHelper provideCarsDatabaseHelper(CarsModule instance,
      Context applicationContext,
      CrashTracker crashTracker) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarsDatabaseHelper(applicationContext, crashTracker));
  }
}
