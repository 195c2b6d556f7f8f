/*
 * Lets Dagger obtain a DeepLinkFirebaseController through UiSplashModule's binding. The factory
 * holds the module and a provider of the cars controller. Each get() pulls a value from that
 * provider, hands it to the module method and keeps no result. The static
 * provideDeepLinkControllerFirebase does the same step without a factory instance.
 */
package com.pelvolix.android.apps.cars.injections.splash;

import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiSplashModule_ProvideDeepLinkControllerFirebaseFactory implements Factory<DeepLinkFirebaseController> {
  private final UiSplashModule module;

  private final Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider;

  public UiSplashModule_ProvideDeepLinkControllerFirebaseFactory(
      UiSplashModule module,
      Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    this.module = module;
    this.deepLinkControllerFirebaseProvider = deepLinkControllerFirebaseProvider;
  }

  @Override
  public DeepLinkFirebaseController get() {
    return provideDeepLinkControllerFirebase(module, deepLinkControllerFirebaseProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider; callers already holding the
   * dagger Provider type resolve to the next overload and skip the adapter.
   */
  public static UiSplashModule_ProvideDeepLinkControllerFirebaseFactory create(
      UiSplashModule module,
      javax.inject.Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    return new UiSplashModule_ProvideDeepLinkControllerFirebaseFactory(
        module, Providers.asDaggerProvider(deepLinkControllerFirebaseProvider));
  }

  public static UiSplashModule_ProvideDeepLinkControllerFirebaseFactory create(
      UiSplashModule module,
      Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    return new UiSplashModule_ProvideDeepLinkControllerFirebaseFactory(
        module, deepLinkControllerFirebaseProvider);
  }

  public static DeepLinkFirebaseController provideDeepLinkControllerFirebase(
      UiSplashModule instance, CarsDeepLinkFirebaseController deepLinkController) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkControllerFirebase(deepLinkController));
  }
}
