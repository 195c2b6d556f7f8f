/*
 * Supplies DeepLinkFirebaseController for the deep link graph. get() fetches a
 * CarsDeepLinkFirebaseController from the stored provider and passes it through
 * DeepLinkModule.provideDeepLinkControllerFirebase, which returns it as the base type. Each get()
 * asks the provider again, so whether instances are shared depends on that provider's binding.
 */
package com.pelvolix.android.apps.cars.injections.deeplink;

import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory implements Factory<DeepLinkFirebaseController> {
  private final DeepLinkModule module;

  private final Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider;

  /**
   * Only stores its arguments; the provider is not called until get().
   */
  public DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory(
      DeepLinkModule module,
      Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    this.module = module;
    this.deepLinkControllerFirebaseProvider = deepLinkControllerFirebaseProvider;
  }

  @Override
  public DeepLinkFirebaseController get() {
    return provideDeepLinkControllerFirebase(module, deepLinkControllerFirebaseProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it; the other
   * overload takes a Dagger provider as it is.
   */
  public static DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory create(
      DeepLinkModule module,
      javax.inject.Provider<CarsDeepLinkFirebaseController>
          deepLinkControllerFirebaseProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory(
        module, Providers.asDaggerProvider(deepLinkControllerFirebaseProvider));
  }

  public static DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory create(
      DeepLinkModule module,
      Provider<CarsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory(
        module, deepLinkControllerFirebaseProvider);
  }

  /**
   * Proxies {@link DeepLinkModule#provideDeepLinkControllerFirebase}.
   */
  public static DeepLinkFirebaseController provideDeepLinkControllerFirebase(
      DeepLinkModule instance, CarsDeepLinkFirebaseController deepLinkControllerFirebase) {
    // Throws NullPointerException if the module method returns null. Since the shown module
    // returns its argument unchanged, that happens only when the provider itself gave null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDeepLinkControllerFirebase(deepLinkControllerFirebase));
  }
}
