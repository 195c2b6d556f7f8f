/*
 * Builds the related-ads list adapter by handing an AdaptersModule and three providers to the
 * module's provideRelatedAdListAdapter method. The constructor or either create overload stores
 * the module and the providers. Each get call then asks every provider for a value and passes the
 * three values to the static provideRelatedAdListAdapter, which rejects a null result.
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

public final class AdaptersModule_ProvideRelatedAdListAdapterFactory
    implements Factory<RelatedAdsAdapter> {
  /**
   * Holds the provideRelatedAdListAdapter method that does the construction, kept for the
   * factory's whole lifetime.
   */
  private final AdaptersModule module;

  private final Provider<Context> activityContextProvider;

  private final Provider<AdViewBinder> adListViewBinderProvider;

  private final Provider<AdViewPolicy> policyProvider;

  public AdaptersModule_ProvideRelatedAdListAdapterFactory(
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
   * The providers are read on every call, not at construction, so each adapter is built from
   * whatever the providers return at that moment.
   */
  @Override
  public RelatedAdsAdapter get() {
    return provideRelatedAdListAdapter(module, activityContextProvider.get(), adListViewBinderProvider.get(), policyProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
   * the fields only ever hold Dagger's own Provider type.
   */
  public static AdaptersModule_ProvideRelatedAdListAdapterFactory create(
      AdaptersModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<AdViewBinder> adListViewBinderProvider,
      javax.inject.Provider<AdViewPolicy> policyProvider) {
    return new AdaptersModule_ProvideRelatedAdListAdapterFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(adListViewBinderProvider), Providers.asDaggerProvider(policyProvider));
  }

  public static AdaptersModule_ProvideRelatedAdListAdapterFactory create(
      AdaptersModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> adListViewBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    return new AdaptersModule_ProvideRelatedAdListAdapterFactory(module, activityContextProvider, adListViewBinderProvider, policyProvider);
  }

  public static RelatedAdsAdapter provideRelatedAdListAdapter(
      AdaptersModule instance,
      Context activityContext,
      AdViewBinder adListViewBinder,
      AdViewPolicy policy) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands null to an injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedAdListAdapter(activityContext, adListViewBinder, policy));
  }
}
