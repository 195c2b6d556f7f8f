/*
 * Dagger factory for AdViewPolicy that needs only the UiAdsCollectionModule. Each get() calls
 * provideAdViewPolicy, which builds a new anonymous policy, and checks that the result is
 * non-null.
 */
package com.pelvolix.android.apps.cars.injections.adsCollection;

import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiAdsCollectionModule_ProvideAdViewPolicyFactory implements Factory<AdViewPolicy> {
  private final UiAdsCollectionModule module;

  public UiAdsCollectionModule_ProvideAdViewPolicyFactory(UiAdsCollectionModule module) {
    this.module = module;
  }

  @Override
  public AdViewPolicy get() {
    return provideAdViewPolicy(module);
  }

  public static UiAdsCollectionModule_ProvideAdViewPolicyFactory create(
      UiAdsCollectionModule module) {
    return new UiAdsCollectionModule_ProvideAdViewPolicyFactory(module);
  }

  /**
   * Throws if the module returns null. The shown module always returns a new policy.
   */
  public static AdViewPolicy provideAdViewPolicy(UiAdsCollectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewPolicy());
  }
}
