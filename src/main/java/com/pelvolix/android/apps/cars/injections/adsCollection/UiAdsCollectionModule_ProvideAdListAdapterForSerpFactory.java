/*
 * Dagger factory for the AdsAdapterDelegate used by the ads-collection list. It keeps the
 * UiAdsCollectionModule and providers for the activity Context, the medium-snippet AdViewBinder
 * and the AdViewPolicy. Each get() resolves all three and passes them through the static
 * provideAdListAdapterForSerp, which calls the module and throws on a null result.
 */
package com.pelvolix.android.apps.cars.injections.adsCollection;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiAdsCollectionModule_ProvideAdListAdapterForSerpFactory implements Factory<AdsAdapterDelegate> {
  private final UiAdsCollectionModule module;

  private final Provider<Context> activityContextProvider;

  private final Provider<AdViewBinder> mediumSnippetBinderProvider;

  /**
   * Resolved on every get(). Since the module's policy method is unscoped, each delegate can
   * receive its own policy object.
   */
  private final Provider<AdViewPolicy> policyProvider;

  public UiAdsCollectionModule_ProvideAdListAdapterForSerpFactory(
      UiAdsCollectionModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> mediumSnippetBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.mediumSnippetBinderProvider = mediumSnippetBinderProvider;
    this.policyProvider = policyProvider;
  }

  @Override
  public AdsAdapterDelegate get() {
    // Argument order matches the module method: context, binder, policy. The module constructs a
    // new AdsAdapterDelegate each time.
    return provideAdListAdapterForSerp(module, activityContextProvider.get(), mediumSnippetBinderProvider.get(), policyProvider.get());
  }

  public static UiAdsCollectionModule_ProvideAdListAdapterForSerpFactory create(
      UiAdsCollectionModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<AdViewBinder> mediumSnippetBinderProvider,
      javax.inject.Provider<AdViewPolicy> policyProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider before building the
    // factory.
    return new UiAdsCollectionModule_ProvideAdListAdapterForSerpFactory(
        module,
        Providers.asDaggerProvider(activityContextProvider),
        Providers.asDaggerProvider(mediumSnippetBinderProvider),
        Providers.asDaggerProvider(policyProvider));
  }

  public static UiAdsCollectionModule_ProvideAdListAdapterForSerpFactory create(
      UiAdsCollectionModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> mediumSnippetBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    return new UiAdsCollectionModule_ProvideAdListAdapterForSerpFactory(
        module, activityContextProvider, mediumSnippetBinderProvider, policyProvider);
  }

  /**
   * Static, so a component can build the delegate without a factory instance.
   */
  public static AdsAdapterDelegate provideAdListAdapterForSerp(
      UiAdsCollectionModule instance,
      Context activityContext,
      AdViewBinder mediumSnippetBinder,
      AdViewPolicy policy) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdListAdapterForSerp(activityContext, mediumSnippetBinder, policy));
  }
}
