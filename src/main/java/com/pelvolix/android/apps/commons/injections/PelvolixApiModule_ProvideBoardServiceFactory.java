package com.pelvolix.android.apps.commons.injections;

import com.pelvolix.android.apps.commons.api.services.BoardApiService;

import i.b.b;
import i.b.d_2;

import m.a.a;

import s.m_2;

/**
 * Depends only on the module and the provider passed in as retrofitProvider.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PelvolixApiModule_ProvideBoardServiceFactory
    implements b<BoardApiService> {
  public final PelvolixApiModule module;

  public final a<m_2> retrofitProvider;

  public PelvolixApiModule_ProvideBoardServiceFactory(
      PelvolixApiModule module, a<m_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // retrofitProvider is resolved on every call, not when the factory is built, so no service is
  // held between calls.
  @Override
  public BoardApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BoardApiService provideInstance(PelvolixApiModule module, a<m_2> retrofitProvider) {
    return proxyProvideBoardService(module, retrofitProvider.get());
  }

  public static PelvolixApiModule_ProvideBoardServiceFactory create(
      PelvolixApiModule module, a<m_2> retrofitProvider) {
    return new PelvolixApiModule_ProvideBoardServiceFactory(module, retrofitProvider);
  }

  // The module method is not @Nullable; its result is checked with d_2.a before it is returned.
  public static BoardApiService proxyProvideBoardService(PelvolixApiModule instance, m_2 retrofit) {
    BoardApiService service = instance.provideBoardService(retrofit);
    d_2.a(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
