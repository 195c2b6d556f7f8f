/*
 * Dagger factory for BoardApiService that reads a Retrofit from its provider and passes it to
 * PelvolixApiModule.provideBoardService. get goes through provideInstance to
 * proxyProvideBoardService, and the Retrofit provider is read again on every get call.
 */
package com.pelvolix.android.apps.commons.injections;

import com.pelvolix.android.apps.commons.api.services.BoardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PelvolixApiModule_ProvideBoardServiceFactory
    implements Factory<BoardApiService> {
  public final PelvolixApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PelvolixApiModule_ProvideBoardServiceFactory(
      PelvolixApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BoardApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  // The Retrofit is resolved first, so any failure in building it surfaces before the module is
  // called.
  public static BoardApiService provideInstance(PelvolixApiModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideBoardService(module, retrofitProvider.get());
  }

  public static PelvolixApiModule_ProvideBoardServiceFactory create(
      PelvolixApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PelvolixApiModule_ProvideBoardServiceFactory(module, retrofitProvider);
  }

  // The module method is not @Nullable; its result is checked with
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static BoardApiService proxyProvideBoardService(PelvolixApiModule instance, Retrofit retrofit) {
    BoardApiService service = instance.provideBoardService(retrofit);
    // A null service from the module ends here in a NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
