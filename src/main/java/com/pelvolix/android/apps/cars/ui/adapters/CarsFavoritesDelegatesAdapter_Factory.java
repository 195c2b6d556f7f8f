/*
 * Builds CarsFavoritesDelegatesAdapter for the injector from one provider per constructor
 * argument. Each get() pulls a value from both providers and passes them to newInstance, so every
 * call yields a new adapter. The two create overloads differ only in whether javax.inject
 * providers must first be wrapped by Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsFavoritesDelegatesAdapter_Factory implements Factory<CarsFavoritesDelegatesAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AdsAdapterDelegate> adsAdapterDelegateProvider;

  public CarsFavoritesDelegatesAdapter_Factory(Provider<Context> contextProvider,
      Provider<AdsAdapterDelegate> adsAdapterDelegateProvider) {
    this.contextProvider = contextProvider;
    this.adsAdapterDelegateProvider = adsAdapterDelegateProvider;
  }

  @Override
  public CarsFavoritesDelegatesAdapter get() {
    // The context is fetched before the delegate, matching the adapter constructor's parameter
    // order.
    return newInstance(contextProvider.get(), adsAdapterDelegateProvider.get());
  }

  public static CarsFavoritesDelegatesAdapter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdsAdapterDelegate> adsAdapterDelegateProvider) {
    return new CarsFavoritesDelegatesAdapter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adsAdapterDelegateProvider));
  }

  public static CarsFavoritesDelegatesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AdsAdapterDelegate> adsAdapterDelegateProvider) {
    return new CarsFavoritesDelegatesAdapter_Factory(contextProvider, adsAdapterDelegateProvider);
  }

  /**
   * Construction lives here so get() and callers that already hold resolved values share one path.
   */
  public static CarsFavoritesDelegatesAdapter newInstance(Context context,
      AdsAdapterDelegate adsAdapterDelegate) {
    return new CarsFavoritesDelegatesAdapter(context, adsAdapterDelegate);
  }
}
