/*
 * Dagger factory for the DetailsViewBinder binding. It holds the module and providers for the
 * activity Context and the AdFormatter, and each get() draws one value from each provider and
 * passes them to UiTabBarModule.provideAdDetailsBinder. The static provideAdDetailsBinder sends
 * the module's result through Preconditions.checkNotNullFromProvides, so a null from the module
 * fails at injection instead of reaching the consumer. The two create overloads differ only in
 * whether they receive javax.inject providers, which are wrapped with Providers.asDaggerProvider,
 * or Dagger providers.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.pelvolix.android.apps.cars.utils.AdFormatter;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideAdDetailsBinderFactory implements Factory<DetailsViewBinder> {
  private final UiTabBarModule module;

  private final Provider<Context> activityContextProvider;

  private final Provider<AdFormatter> adFormatterProvider;

  public UiTabBarModule_ProvideAdDetailsBinderFactory(UiTabBarModule module,
      Provider<Context> activityContextProvider, Provider<AdFormatter> adFormatterProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.adFormatterProvider = adFormatterProvider;
  }

  /**
   * Both providers are asked again on every call, so this factory caches nothing between calls.
   */
  @Override
  public DetailsViewBinder get() {
    return provideAdDetailsBinder(module, activityContextProvider.get(), adFormatterProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * before the factory is constructed.
   */
  public static UiTabBarModule_ProvideAdDetailsBinderFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<AdFormatter> adFormatterProvider) {
    return new UiTabBarModule_ProvideAdDetailsBinderFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(adFormatterProvider));
  }

  public static UiTabBarModule_ProvideAdDetailsBinderFactory create(UiTabBarModule module,
      Provider<Context> activityContextProvider, Provider<AdFormatter> adFormatterProvider) {
    return new UiTabBarModule_ProvideAdDetailsBinderFactory(module, activityContextProvider, adFormatterProvider);
  }

  /**
   * Static, so it works without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static DetailsViewBinder provideAdDetailsBinder(UiTabBarModule instance,
      Context context, AdFormatter adFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdDetailsBinder(context, adFormatter));
  }
}
