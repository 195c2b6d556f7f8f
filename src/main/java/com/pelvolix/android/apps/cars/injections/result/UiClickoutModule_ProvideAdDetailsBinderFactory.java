/*
 * Turns the module's details-binder method into a Factory the component can call. get() reads the
 * activity context and the formatter from their providers, hands both to the module, and checks
 * the result for null.
 */
package com.pelvolix.android.apps.cars.injections.result;

import android.content.Context;

import com.pelvolix.android.apps.cars.utils.AdFormatter;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiClickoutModule_ProvideAdDetailsBinderFactory implements Factory<DetailsViewBinder> {
  private final UiClickoutModule module;
  private final Provider<Context> activityContextProvider;
  /**
   * Supplies the AdFormatter passed as the module method's second argument.
   */
  private final Provider<AdFormatter> adFormatterProvider;

  public UiClickoutModule_ProvideAdDetailsBinderFactory(
      UiClickoutModule module,
      Provider<Context> activityContextProvider,
      Provider<AdFormatter> adFormatterProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.adFormatterProvider = adFormatterProvider;
  }

  @Override
  public DetailsViewBinder get() {
    // Each call asks both providers again and invokes the module, so with this unscoped binding
    // every get() produces a separate binder.
    return provideAdDetailsBinder(module, activityContextProvider.get(), adFormatterProvider.get());
  }

  /**
   * Overload for standard javax.inject providers; it wraps each one with
   * Providers.asDaggerProvider so the constructor receives Dagger providers.
   */
  public static UiClickoutModule_ProvideAdDetailsBinderFactory create(UiClickoutModule module, javax.inject.Provider<Context> activityContextProvider, javax.inject.Provider<AdFormatter> adFormatterProvider) {
    return new UiClickoutModule_ProvideAdDetailsBinderFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(adFormatterProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; it passes them through unchanged.
   */
  public static UiClickoutModule_ProvideAdDetailsBinderFactory create(UiClickoutModule module, Provider<Context> activityContextProvider, Provider<AdFormatter> adFormatterProvider) {
    return new UiClickoutModule_ProvideAdDetailsBinderFactory(module, activityContextProvider, adFormatterProvider);
  }

  /**
   * Static, so it can be used without a factory instance; throws a NullPointerException if the
   * module returns null.
   */
  public static DetailsViewBinder provideAdDetailsBinder(UiClickoutModule module, Context context, AdFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(module.provideAdDetailsBinder(context, formatter));
  }
}
