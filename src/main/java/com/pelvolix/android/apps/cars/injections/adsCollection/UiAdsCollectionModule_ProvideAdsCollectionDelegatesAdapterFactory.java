/*
 * Dagger factory for the AdsCollectionDelegatesAdapter built by UiAdsCollectionModule. Each get()
 * resolves an activity Context and an AdsAdapterDelegate from the stored providers. It passes them
 * to the module through the static helper, which throws if the module returns null. The delegate
 * provider is resolved per call, so each adapter wraps whatever delegate that provider returns at
 * that moment.
 */
package com.pelvolix.android.apps.cars.injections.adsCollection;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.AdsCollectionDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiAdsCollectionModule_ProvideAdsCollectionDelegatesAdapterFactory implements Factory<AdsCollectionDelegatesAdapter> {
  private final UiAdsCollectionModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this yields the AdsAdapterDelegate that the adapter wraps, not an adapter.
   */
  private final Provider<AdsAdapterDelegate> adapterProvider;

  public UiAdsCollectionModule_ProvideAdsCollectionDelegatesAdapterFactory(
      UiAdsCollectionModule module,
      Provider<Context> contextProvider,
      Provider<AdsAdapterDelegate> adapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdsCollectionDelegatesAdapter get() {
    // Resolves the context first, then the delegate. The module creates a new adapter on every
    // call.
    return provideAdsCollectionDelegatesAdapter(module, contextProvider.get(), adapterProvider.get());
  }

  public static UiAdsCollectionModule_ProvideAdsCollectionDelegatesAdapterFactory create(
      UiAdsCollectionModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdsAdapterDelegate> adapterProvider) {
    // Converts javax.inject providers to Dagger providers so either kind can feed the constructor.
    return new UiAdsCollectionModule_ProvideAdsCollectionDelegatesAdapterFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adapterProvider));
  }

  public static UiAdsCollectionModule_ProvideAdsCollectionDelegatesAdapterFactory create(
      UiAdsCollectionModule module,
      Provider<Context> contextProvider,
      Provider<AdsAdapterDelegate> adapterProvider) {
    return new UiAdsCollectionModule_ProvideAdsCollectionDelegatesAdapterFactory(
        module, contextProvider, adapterProvider);
  }

  /**
   * Static, so a component can call the module method without a factory instance.
   */
  public static AdsCollectionDelegatesAdapter provideAdsCollectionDelegatesAdapter(
      UiAdsCollectionModule instance, Context context, AdsAdapterDelegate adapterDelegate) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdsCollectionDelegatesAdapter(context, adapterDelegate));
  }
}
