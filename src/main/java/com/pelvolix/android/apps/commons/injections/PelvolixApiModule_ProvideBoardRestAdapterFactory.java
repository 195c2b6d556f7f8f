package com.pelvolix.android.apps.commons.injections;

import i.b.b;
import i.b.d_2;

import m.a.a;

import okhttp3.OkHttpClient;

import s.m_2;
import s.p.a.g_2;

/**
 * Holds providers, not values; nothing is resolved until get() runs.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PelvolixApiModule_ProvideBoardRestAdapterFactory implements b<m_2> {
  public final PelvolixApiModule module;

  public final a<s.q.a.a> gsonConverterFactoryProvider;

  public final a<g_2> rxJava2CallAdapterFactoryProvider;

  public final a<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public PelvolixApiModule_ProvideBoardRestAdapterFactory(
      PelvolixApiModule module,
      a<s.q.a.a> gsonConverterFactoryProvider,
      a<g_2> rxJava2CallAdapterFactoryProvider,
      a<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  // Nothing is cached here: every call asks all three providers again and calls the module again.
  @Override
  public m_2 get() {
    return provideInstance(
        module,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientBuilderProvider);
  }

  // Each provider is asked exactly once per call, in parameter order: gson converter, RxJava2 call
  // adapter, then the OkHttp builder.
  public static m_2 provideInstance(
      PelvolixApiModule module,
      a<s.q.a.a> gsonConverterFactoryProvider,
      a<g_2> rxJava2CallAdapterFactoryProvider,
      a<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return proxyProvideBoardRestAdapter(
        module,
        gsonConverterFactoryProvider.get(),
        rxJava2CallAdapterFactoryProvider.get(),
        okHttpClientBuilderProvider.get());
  }

  // Same as the constructor; no provider is touched when the factory is created.
  public static PelvolixApiModule_ProvideBoardRestAdapterFactory create(
      PelvolixApiModule module,
      a<s.q.a.a> gsonConverterFactoryProvider,
      a<g_2> rxJava2CallAdapterFactoryProvider,
      a<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new PelvolixApiModule_ProvideBoardRestAdapterFactory(
        module,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientBuilderProvider);
  }

  // The module method is not @Nullable, as the message passed to d_2.a states, so its result is
  // checked before it goes back to the caller.
  public static m_2 proxyProvideBoardRestAdapter(
      PelvolixApiModule instance,
      s.q.a.a gsonConverterFactory,
      g_2 rxJava2CallAdapterFactory,
      OkHttpClient.Builder okHttpClientBuilder) {
    m_2 retrofit = instance.provideBoardRestAdapter(
        gsonConverterFactory, rxJava2CallAdapterFactory, okHttpClientBuilder);
    d_2.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
