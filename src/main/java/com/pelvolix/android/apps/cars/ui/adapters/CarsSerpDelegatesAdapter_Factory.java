/*
 * Creates CarsSerpDelegatesAdapter instances for the injector from seven providers, one per
 * adapter constructor argument including the context. The providers are captured once when the
 * factory is built and never replaced. Each get() then reads every provider and forwards the
 * results through newInstance, so a fresh adapter is produced per call. The first create overload
 * adapts javax.inject providers to dagger.internal ones, while the second takes dagger providers
 * as they are; both end in the same constructor.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.NotificationSwitchAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsSerpDelegatesAdapter_Factory implements Factory<CarsSerpDelegatesAdapter> {
  /**
   * All provider fields are final and set only in the constructor, in the same order as the
   * adapter's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdsAdapterDelegate> adsAdapterDelegateProvider;

  private final Provider<RelatedAdsAdapterDelegate> relatedAdsAdapterDelegateProvider;

  private final Provider<PaginationAdapterDelegate> paginationAdapterDelegateProvider;

  private final Provider<NotificationSwitchAdapterDelegate> notificationSwitchAdapterDelegateProvider;

  private final Provider<MonetizeViewAdapterDelegate> monetizeAdapterDelegateProvider;

  private final Provider<BannerAdapterDelegate> bannerAdapterDelegateProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public CarsSerpDelegatesAdapter_Factory(Provider<Context> contextProvider,
      Provider<AdsAdapterDelegate> adsAdapterDelegateProvider,
      Provider<RelatedAdsAdapterDelegate> relatedAdsAdapterDelegateProvider,
      Provider<PaginationAdapterDelegate> paginationAdapterDelegateProvider,
      Provider<NotificationSwitchAdapterDelegate> notificationSwitchAdapterDelegateProvider,
      Provider<MonetizeViewAdapterDelegate> monetizeAdapterDelegateProvider,
      Provider<BannerAdapterDelegate> bannerAdapterDelegateProvider) {
    this.contextProvider = contextProvider;
    this.adsAdapterDelegateProvider = adsAdapterDelegateProvider;
    this.relatedAdsAdapterDelegateProvider = relatedAdsAdapterDelegateProvider;
    this.paginationAdapterDelegateProvider = paginationAdapterDelegateProvider;
    this.notificationSwitchAdapterDelegateProvider = notificationSwitchAdapterDelegateProvider;
    this.monetizeAdapterDelegateProvider = monetizeAdapterDelegateProvider;
    this.bannerAdapterDelegateProvider = bannerAdapterDelegateProvider;
  }

  @Override
  public CarsSerpDelegatesAdapter get() {
    // Each provider's get() runs once per call, left to right; because all seven parameter types
    // differ, a misordered argument here would fail to compile rather than silently swap two
    // delegates.
    return newInstance(contextProvider.get(), adsAdapterDelegateProvider.get(), relatedAdsAdapterDelegateProvider.get(), paginationAdapterDelegateProvider.get(), notificationSwitchAdapterDelegateProvider.get(), monetizeAdapterDelegateProvider.get(), bannerAdapterDelegateProvider.get());
  }

  /**
   * Overload for javax.inject.Provider inputs: each is wrapped by Providers.asDaggerProvider so
   * the fields hold a single provider type whatever the caller passes.
   */
  public static CarsSerpDelegatesAdapter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdsAdapterDelegate> adsAdapterDelegateProvider,
      javax.inject.Provider<RelatedAdsAdapterDelegate> relatedAdsAdapterDelegateProvider,
      javax.inject.Provider<PaginationAdapterDelegate> paginationAdapterDelegateProvider,
      javax.inject.Provider<NotificationSwitchAdapterDelegate> notificationSwitchAdapterDelegateProvider,
      javax.inject.Provider<MonetizeViewAdapterDelegate> monetizeAdapterDelegateProvider,
      javax.inject.Provider<BannerAdapterDelegate> bannerAdapterDelegateProvider) {
    // Wrapping order matches the constructor's parameter order, which in turn matches the
    // adapter's.
    return new CarsSerpDelegatesAdapter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adsAdapterDelegateProvider),
        Providers.asDaggerProvider(relatedAdsAdapterDelegateProvider),
        Providers.asDaggerProvider(paginationAdapterDelegateProvider),
        Providers.asDaggerProvider(notificationSwitchAdapterDelegateProvider),
        Providers.asDaggerProvider(monetizeAdapterDelegateProvider),
        Providers.asDaggerProvider(bannerAdapterDelegateProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal providers; they are stored as given
   * with no wrapping.
   */
  public static CarsSerpDelegatesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AdsAdapterDelegate> adsAdapterDelegateProvider,
      Provider<RelatedAdsAdapterDelegate> relatedAdsAdapterDelegateProvider,
      Provider<PaginationAdapterDelegate> paginationAdapterDelegateProvider,
      Provider<NotificationSwitchAdapterDelegate> notificationSwitchAdapterDelegateProvider,
      Provider<MonetizeViewAdapterDelegate> monetizeAdapterDelegateProvider,
      Provider<BannerAdapterDelegate> bannerAdapterDelegateProvider) {
    return new CarsSerpDelegatesAdapter_Factory(contextProvider, adsAdapterDelegateProvider, relatedAdsAdapterDelegateProvider, paginationAdapterDelegateProvider, notificationSwitchAdapterDelegateProvider, monetizeAdapterDelegateProvider, bannerAdapterDelegateProvider);
  }

  /**
   * Builds an adapter straight from resolved values, bypassing providers; get() delegates here so
   * construction is defined in one place.
   */
  public static CarsSerpDelegatesAdapter newInstance(Context context,
      AdsAdapterDelegate adsAdapterDelegate,
      RelatedAdsAdapterDelegate relatedAdsAdapterDelegate,
      PaginationAdapterDelegate paginationAdapterDelegate,
      NotificationSwitchAdapterDelegate notificationSwitchAdapterDelegate,
      MonetizeViewAdapterDelegate monetizeAdapterDelegate,
      BannerAdapterDelegate bannerAdapterDelegate) {
    return new CarsSerpDelegatesAdapter(context, adsAdapterDelegate, relatedAdsAdapterDelegate, paginationAdapterDelegate, notificationSwitchAdapterDelegate, monetizeAdapterDelegate, bannerAdapterDelegate);
  }
}
