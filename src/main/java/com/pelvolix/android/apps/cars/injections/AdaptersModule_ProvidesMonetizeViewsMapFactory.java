/*
 * Supplies the map from MonetizeViewFactory.Type to MonetizeView by passing a MonetizeViewFactory
 * from its provider to AdaptersModule.providesMonetizeViewsMap. get resolves the factory provider
 * on every call and lets the module build the map, then rejects a null map.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Map;

public final class AdaptersModule_ProvidesMonetizeViewsMapFactory
    implements Factory<Map<MonetizeViewFactory.Type, MonetizeView>> {
  private final AdaptersModule module;

  private final Provider<MonetizeViewFactory> factoryProvider;

  public AdaptersModule_ProvidesMonetizeViewsMapFactory(
      AdaptersModule module,
      Provider<MonetizeViewFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * No map is cached here; each call fetches the factory and asks the module for a map again.
   */
  @Override
  public Map<MonetizeViewFactory.Type, MonetizeView> get() {
    return providesMonetizeViewsMap(module, factoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so the field always holds
   * Dagger's Provider type.
   */
  public static AdaptersModule_ProvidesMonetizeViewsMapFactory create(
      AdaptersModule module,
      javax.inject.Provider<MonetizeViewFactory> factoryProvider) {
    return new AdaptersModule_ProvidesMonetizeViewsMapFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static AdaptersModule_ProvidesMonetizeViewsMapFactory create(
      AdaptersModule module,
      Provider<MonetizeViewFactory> factoryProvider) {
    return new AdaptersModule_ProvidesMonetizeViewsMapFactory(module, factoryProvider);
  }

  public static Map<MonetizeViewFactory.Type, MonetizeView> providesMonetizeViewsMap(
      AdaptersModule instance,
      MonetizeViewFactory factory) {
    // Throws a NullPointerException if the module returns null, so injected maps are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesMonetizeViewsMap(factory));
  }
}
