/*
 * Supplies a RelatedAdsViewBinder by resolving a RelatedAdsAdapter and passing it to
 * UiTabBarModule.provideRelatedAdSliderViewBinder, which must not return null. Its structure
 * matches the list-binder factory, and only the module method it calls differs.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideRelatedAdSliderViewBinderFactory implements Factory<RelatedAdsViewBinder> {
  private final UiTabBarModule module;

  /**
   * Provides the RelatedAdsAdapter, which is resolved only inside get().
   */
  private final Provider<RelatedAdsAdapter> adsSliderAdapterProvider;

  public UiTabBarModule_ProvideRelatedAdSliderViewBinderFactory(UiTabBarModule module,
      Provider<RelatedAdsAdapter> adsSliderAdapterProvider) {
    this.module = module;
    this.adsSliderAdapterProvider = adsSliderAdapterProvider;
  }

  @Override
  public RelatedAdsViewBinder get() {
    // Each call asks the adapter provider again and runs the module method again.
    return provideRelatedAdSliderViewBinder(module, adsSliderAdapterProvider.get());  
  }

  public static UiTabBarModule_ProvideRelatedAdSliderViewBinderFactory create(
      UiTabBarModule module,
      javax.inject.Provider<RelatedAdsAdapter> adsSliderAdapterProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type.
    return new UiTabBarModule_ProvideRelatedAdSliderViewBinderFactory(module, Providers.asDaggerProvider(adsSliderAdapterProvider));
  }

  public static UiTabBarModule_ProvideRelatedAdSliderViewBinderFactory create(
      UiTabBarModule module,
      Provider<RelatedAdsAdapter> adsSliderAdapterProvider) {
    return new UiTabBarModule_ProvideRelatedAdSliderViewBinderFactory(module, adsSliderAdapterProvider);
  }

  public static RelatedAdsViewBinder provideRelatedAdSliderViewBinder(UiTabBarModule instance,
      RelatedAdsAdapter adsSliderAdapter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never see a null binder.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedAdSliderViewBinder(adsSliderAdapter));
  }
}
