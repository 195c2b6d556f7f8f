/*
 * Dagger factory for the unqualified AdsAdapterDelegate that
 * UiTabBarModule.provideAdListAdapterForFavorites builds. It stores the module and three
 * providers: the activity Context, the ad view binder and the ad view policy. Each get() pulls a
 * value from all three and passes them through the static provideAdListAdapterForFavorites, which
 * calls the module and rejects a null result through Preconditions.checkNotNullFromProvides. One
 * create overload adapts javax.inject providers with Providers.asDaggerProvider; the other takes
 * Dagger providers as they are.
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

public final class UiTabBarModule_ProvideAdListAdapterForFavoritesFactory implements Factory<AdsAdapterDelegate> {
  private final UiTabBarModule module;

  private final Provider<Context> activityContextProvider;

  private final Provider<AdViewBinder> mediumSnippetBinderProvider;

  private final Provider<AdViewPolicy> policyProvider;

  /**
   * The argument order must match the module method's parameters: context, binder, then policy,
   * because get() forwards them in that order.
   */
  public UiTabBarModule_ProvideAdListAdapterForFavoritesFactory(UiTabBarModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> mediumSnippetBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
    this.mediumSnippetBinderProvider = mediumSnippetBinderProvider;
    this.policyProvider = policyProvider;
  }

  /**
   * Nothing is cached, so every call yields whatever the module returns for freshly drawn
   * dependencies.
   */
  @Override
  public AdsAdapterDelegate get() {
    return provideAdListAdapterForFavorites(module, activityContextProvider.get(), mediumSnippetBinderProvider.get(), policyProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * before construction.
   */
  public static UiTabBarModule_ProvideAdListAdapterForFavoritesFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> activityContextProvider,
      javax.inject.Provider<AdViewBinder> mediumSnippetBinderProvider,
      javax.inject.Provider<AdViewPolicy> policyProvider) {
    return new UiTabBarModule_ProvideAdListAdapterForFavoritesFactory(module, Providers.asDaggerProvider(activityContextProvider), Providers.asDaggerProvider(mediumSnippetBinderProvider), Providers.asDaggerProvider(policyProvider));
  }

  public static UiTabBarModule_ProvideAdListAdapterForFavoritesFactory create(UiTabBarModule module,
      Provider<Context> activityContextProvider,
      Provider<AdViewBinder> mediumSnippetBinderProvider,
      Provider<AdViewPolicy> policyProvider) {
    return new UiTabBarModule_ProvideAdListAdapterForFavoritesFactory(module, activityContextProvider, mediumSnippetBinderProvider, policyProvider);
  }

  /**
   * Despite their names, the last two parameters hold plain values, not providers. A null return
   * from the module method makes checkNotNullFromProvides throw NullPointerException.
   */
  public static AdsAdapterDelegate provideAdListAdapterForFavorites(UiTabBarModule instance,
      Context context, AdViewBinder mediumSnippetBinderProvider, AdViewPolicy policyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdListAdapterForFavorites(context, mediumSnippetBinderProvider, policyProvider));
  }
}
