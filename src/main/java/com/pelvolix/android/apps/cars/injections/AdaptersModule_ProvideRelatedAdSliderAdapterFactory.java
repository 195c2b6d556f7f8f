/*
 * Builds the related-ads slider adapter through AdaptersModule.provideRelatedAdSliderAdapter. It
 * takes the same three inputs as the list-adapter factory (a Context, an AdViewBinder and an
 * AdViewPolicy) but routes them to the slider method. The constructor or a create overload stores
 * the providers, and each get call resolves them and checks the result for null.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdaptersModule_ProvideRelatedAdSliderAdapterFactory
    implements Factory<RelatedAdsAdapter> {
  /**
   * Holds the provideRelatedAdSliderAdapter method that builds the adapter.
   */
  private final AdaptersModule module;

  private final Provider<Context> activityContextProvider;

  private final Provider<AdViewBinder> adListViewBinderProvider;

  private final Provider<AdViewPolicy> policyProvider;

  public AdaptersModule_ProvideRelatedAdSliderAdapterFactory(
      AdaptersModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> adListViewBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.adListViewBinderProvider = adListViewBinderProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * Resolves all three providers anew on each call and delegates to the static method below, so no
   * adapter or dependency is cached by this factory.
   */
  @Override
  public RelatedAdsAdapter get() {
    return provideRelatedAdSliderAdapter(module, activityContextProvider.get(), adListViewBinderProvider.get(), policyProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider before storing
   * it, so both overloads end in the same constructor.
   */
  public static AdaptersModule_ProvideRelatedAdSliderAdapterFactory create(
      AdaptersModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<AdViewBinder> adListViewBinderProvider,
      javax.inject.Provider<AdViewPolicy> policyProvider) {
    return new AdaptersModule_ProvideRelatedAdSliderAdapterFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(adListViewBinderProvider), Providers.asDaggerProvider(policyProvider));
  }

  public static AdaptersModule_ProvideRelatedAdSliderAdapterFactory create(
      AdaptersModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> adListViewBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    return new AdaptersModule_ProvideRelatedAdSliderAdapterFactory(module, activityContextProvider, adListViewBinderProvider, policyProvider);
  }

  public static RelatedAdsAdapter provideRelatedAdSliderAdapter(
      AdaptersModule instance,
      Context activityContext,
      AdViewBinder adListViewBinder,
      AdViewPolicy policy) {
    // A null from the module method becomes a NullPointerException here, not a null injected into
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedAdSliderAdapter(activityContext, adListViewBinder, policy));
  }
}
