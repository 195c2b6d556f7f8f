/*
 * Builds an AttributionTracker from a Context and Preferences through
 * CarsModule.provideAttributionTracker. get() resolves the two providers, calls the static helper
 * with them, and that helper rejects a null result. No instance is kept, so each get() reaches the
 * module again.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings("ALL")
public final class CarsModule_ProvideAttributionTrackerFactory implements Factory<AttributionTracker> {
  private final CarsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public CarsModule_ProvideAttributionTrackerFactory(CarsModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Resolves the context first and then the preferences; a throw from the context provider means
   * preferences are never requested.
   */
  @Override
  public AttributionTracker get() {  
    return provideAttributionTracker(module, contextProvider.get(), preferencesProvider.get());
  }

  public static CarsModule_ProvideAttributionTrackerFactory create(CarsModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {  
    // Adapts the javax.inject providers with Providers.asDaggerProvider before storing them.
    return new CarsModule_ProvideAttributionTrackerFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static CarsModule_ProvideAttributionTrackerFactory create(CarsModule module,
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {  
    return new CarsModule_ProvideAttributionTrackerFactory(module, contextProvider, preferencesProvider);
  }

  public static AttributionTracker provideAttributionTracker(CarsModule instance,
      Context context,
      Preferences preferences) {
    // Throws NullPointerException if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAttributionTracker(context, preferences));
  }
}
