/*
 * Produces a RelatedAdsViewBinder by resolving a RelatedAdsAdapter and passing it to
 * UiTabBarModule.provideRelatedAdListViewBinder, rejecting a null result. It builds the same type
 * as the slider factory but calls a different module method.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideRelatedAdListViewBinderFactory implements Factory<RelatedAdsViewBinder> {
  private final UiTabBarModule module;

  /**
   * Supplies the RelatedAdsAdapter given to the list binder on each get().
   */
  private final Provider<RelatedAdsAdapter> adsSliderAdapterProvider;

  public UiTabBarModule_ProvideRelatedAdListViewBinderFactory(UiTabBarModule module,
      Provider<RelatedAdsAdapter> adsSliderAdapterProvider) {
    this.module = module;
    this.adsSliderAdapterProvider = adsSliderAdapterProvider;
  }

  @Override
  public RelatedAdsViewBinder get() {
    // Resolves the adapter on every call, and no binder is kept between calls.
    return provideRelatedAdListViewBinder(module, adsSliderAdapterProvider.get());  
  }

  public static UiTabBarModule_ProvideRelatedAdListViewBinderFactory create(UiTabBarModule module,
      javax.inject.Provider<RelatedAdsAdapter> adsSliderAdapterProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new UiTabBarModule_ProvideRelatedAdListViewBinderFactory(module, Providers.asDaggerProvider(adsSliderAdapterProvider));
  }

  public static UiTabBarModule_ProvideRelatedAdListViewBinderFactory create(UiTabBarModule module,
      Provider<RelatedAdsAdapter> adsSliderAdapterProvider) {
    return new UiTabBarModule_ProvideRelatedAdListViewBinderFactory(module, adsSliderAdapterProvider);
  }

  public static RelatedAdsViewBinder provideRelatedAdListViewBinder(UiTabBarModule instance,
      RelatedAdsAdapter adsSliderAdapter) {
    // A null from the module method becomes a NullPointerException via checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedAdListViewBinder(adsSliderAdapter));
  }
}
