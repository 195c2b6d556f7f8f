/*
 * Dagger factory for the AdsAdapterDelegate that UiTabBarModule.provideAdListAdapterForSerp
 * builds. It keeps the module and providers for the activity Context, the ad view binder and the
 * ad view policy. Every get() draws a fresh value from each and routes them through the static
 * provideAdListAdapterForSerp, which calls the module and passes the result through
 * Preconditions.checkNotNullFromProvides. The two create overloads build the same factory, one
 * wrapping javax.inject providers with Providers.asDaggerProvider and one taking Dagger providers
 * directly.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideAdListAdapterForSerpFactory implements Factory<AdsAdapterDelegate> {
  private final UiTabBarModule module;

  private final Provider<Context> activityContextProvider;

  private final Provider<AdViewBinder> mediumSnippetBinderProvider;

  private final Provider<AdViewPolicy> policyProvider;

  /**
   * The fields must be filled in the order get() forwards them to the module: context, binder,
   * then policy.
   */
  public UiTabBarModule_ProvideAdListAdapterForSerpFactory(UiTabBarModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> mediumSnippetBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.mediumSnippetBinderProvider = mediumSnippetBinderProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * All three providers are queried on each call, and the result is not cached.
   */
  @Override
  public AdsAdapterDelegate get() {
    return provideAdListAdapterForSerp(module, activityContextProvider.get(), mediumSnippetBinderProvider.get(), policyProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider
   * before the constructor runs.
   */
  public static UiTabBarModule_ProvideAdListAdapterForSerpFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<AdViewBinder> mediumSnippetBinderProvider,
      javax.inject.Provider<AdViewPolicy> policyProvider) {
    return new UiTabBarModule_ProvideAdListAdapterForSerpFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(mediumSnippetBinderProvider), Providers.asDaggerProvider(policyProvider));
  }

  public static UiTabBarModule_ProvideAdListAdapterForSerpFactory create(UiTabBarModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> mediumSnippetBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    return new UiTabBarModule_ProvideAdListAdapterForSerpFactory(module, activityContextProvider, mediumSnippetBinderProvider, policyProvider);
  }

  /**
   * Works without a factory instance. The parameters named as providers hold plain values, and a
   * null from the module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static AdsAdapterDelegate provideAdListAdapterForSerp(UiTabBarModule instance,
      Context context, AdViewBinder mediumSnippetBinderProvider, AdViewPolicy policyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdListAdapterForSerp(context, mediumSnippetBinderProvider, policyProvider));
  }
}
