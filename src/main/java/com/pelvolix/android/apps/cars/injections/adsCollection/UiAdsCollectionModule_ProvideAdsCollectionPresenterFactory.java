/*
 * Builds an AdsCollectionPresenter for the cars ads collection screen. It takes a DbAdapter of
 * CarsAd keyed by CarsQuery, an ApiRequestManager, a CarsAdController and a CarsNavigator from
 * their providers and hands them to UiAdsCollectionModule.provideAdsCollectionPresenter. The
 * module and providers are fixed at construction. Each get() resolves all four dependencies again
 * and calls the module again, so any reuse of instances comes from how those providers are bound,
 * not from this class. A null presenter from the module becomes an exception instead of being
 * passed on.
 */
package com.pelvolix.android.apps.cars.injections.adsCollection;

import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiAdsCollectionModule_ProvideAdsCollectionPresenterFactory implements Factory<AdsCollectionPresenter> {
  /**
   * Module instance whose provide method does the real construction; it is held so get() can call
   * it without the graph passing it in each time.
   */
  private final UiAdsCollectionModule module;

  private final Provider<DbAdapter<CarsAd, CarsQuery>> adapterProvider;

  private final Provider<ApiRequestManager> apimanagerProvider;

  private final Provider<CarsAdController> adsControllerProvider;

  private final Provider<CarsNavigator> navigatorProvider;

  /**
   * Only stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public UiAdsCollectionModule_ProvideAdsCollectionPresenterFactory(
      UiAdsCollectionModule module,
      Provider<DbAdapter<CarsAd, CarsQuery>> adapterProvider,
      Provider<ApiRequestManager> apimanagerProvider,
      Provider<CarsAdController> adsControllerProvider,
      Provider<CarsNavigator> navigatorProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.apimanagerProvider = apimanagerProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AdsCollectionPresenter get() {
    // Arguments are resolved in declaration order: adapter, API manager, ads controller, then
    // navigator. A provider that throws stops the build before the module is called.
    return provideAdsCollectionPresenter(
        module,
        adapterProvider.get(),
        apimanagerProvider.get(),
        adsControllerProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider so all stored fields share the Dagger provider type.
   */
  public static UiAdsCollectionModule_ProvideAdsCollectionPresenterFactory create(
      UiAdsCollectionModule module,
      javax.inject.Provider<DbAdapter<CarsAd, CarsQuery>> adapterProvider,
      javax.inject.Provider<ApiRequestManager> apimanagerProvider,
      javax.inject.Provider<CarsAdController> adsControllerProvider,
      javax.inject.Provider<CarsNavigator> navigatorProvider) {
    return new UiAdsCollectionModule_ProvideAdsCollectionPresenterFactory(
        module,
        Providers.asDaggerProvider(adapterProvider),
        Providers.asDaggerProvider(apimanagerProvider),
        Providers.asDaggerProvider(adsControllerProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Overload for providers that already have the Dagger type; they are stored as given.
   */
  public static UiAdsCollectionModule_ProvideAdsCollectionPresenterFactory create(
      UiAdsCollectionModule module,
      Provider<DbAdapter<CarsAd, CarsQuery>> adapterProvider,
      Provider<ApiRequestManager> apimanagerProvider,
      Provider<CarsAdController> adsControllerProvider,
      Provider<CarsNavigator> navigatorProvider) {
    return new UiAdsCollectionModule_ProvideAdsCollectionPresenterFactory(
        module, adapterProvider, apimanagerProvider, adsControllerProvider, navigatorProvider);
  }

  /** Proxies {@link UiAdsCollectionModule#provideAdsCollectionPresenter}. */
  public static AdsCollectionPresenter provideAdsCollectionPresenter(
      UiAdsCollectionModule instance,
      DbAdapter<CarsAd, CarsQuery> adapter,
      ApiRequestManager apimanager,
      CarsAdController adsController,
      CarsNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdsCollectionPresenter(adapter, apimanager, adsController, navigator));
  }
}
