/*
 * Builds CarsAdDetailsViewBinder instances for Dagger from a Context provider and an AdFormatter
 * provider. get() pulls a value from each provider on every call and passes both to newInstance,
 * so each call yields a new binder. The two create overloads differ only in whether javax.inject
 * providers are first adapted with Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.cars.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.cars.utils.AdFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsAdDetailsViewBinder_Factory implements Factory<CarsAdDetailsViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<AdFormatter> adFormatterProvider;

  public CarsAdDetailsViewBinder_Factory(Provider<Context> contextProvider, Provider<AdFormatter> adFormatterProvider) {
    this.contextProvider = contextProvider;
    this.adFormatterProvider = adFormatterProvider;
  }

  @Override
  public CarsAdDetailsViewBinder get() {
    // No binder is cached here, so any reuse has to come from the providers themselves.
    return newInstance(contextProvider.get(), adFormatterProvider.get());
  }

  public static CarsAdDetailsViewBinder_Factory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AdFormatter> adFormatterProvider) {
    // The providers are adapted so that both fields keep the single Dagger Provider type.
    return new CarsAdDetailsViewBinder_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(adFormatterProvider));
  }

  public static CarsAdDetailsViewBinder_Factory create(Provider<Context> contextProvider, Provider<AdFormatter> adFormatterProvider) {
    return new CarsAdDetailsViewBinder_Factory(contextProvider, adFormatterProvider);
  }

  public static CarsAdDetailsViewBinder newInstance(Context context, AdFormatter adFormatter) {
    return new CarsAdDetailsViewBinder(context, adFormatter);
  }
}
