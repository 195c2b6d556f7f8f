/*
 * Dagger factory that yields a Retrofit by handing a Gson converter factory, an RxJava2 call
 * adapter factory and an OkHttpClient.Builder to PelvolixApiModule.provideBoardRestAdapter. get
 * delegates to provideInstance, which reads one value from each provider and passes them to
 * proxyProvideBoardRestAdapter, where the module call and the null check happen. Nothing is cached
 * in this class, so each get call resolves all three providers and calls the module method again.
 */
package com.pelvolix.android.apps.commons.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PelvolixApiModule_ProvideBoardRestAdapterFactory implements Factory<Retrofit> {
  // Module whose provideBoardRestAdapter builds the Retrofit; fixed at construction and shared by
  // every get call.
  public final PelvolixApiModule module;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public PelvolixApiModule_ProvideBoardRestAdapterFactory(
      PelvolixApiModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
        module,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientBuilderProvider);
  }

  // Works without a factory instance; the providers are read in argument order, converter, call
  // adapter, then client builder, before the module is called.
  public static Retrofit provideInstance(
      PelvolixApiModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return proxyProvideBoardRestAdapter(
        module,
        gsonConverterFactoryProvider.get(),
        rxJava2CallAdapterFactoryProvider.get(),
        okHttpClientBuilderProvider.get());
  }

  // Only wraps the module and providers; no provider is read until get runs.
  public static PelvolixApiModule_ProvideBoardRestAdapterFactory create(
      PelvolixApiModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new PelvolixApiModule_ProvideBoardRestAdapterFactory(
        module,
        gsonConverterFactoryProvider,
        rxJava2CallAdapterFactoryProvider,
        okHttpClientBuilderProvider);
  }

  // The module method is not @Nullable, as the message of Preconditions.checkNotNullFromProvides
  // states, so its result is checked before it goes back to the caller.
  public static Retrofit proxyProvideBoardRestAdapter(
      PelvolixApiModule instance,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      OkHttpClient.Builder okHttpClientBuilder) {
    Retrofit retrofit = instance.provideBoardRestAdapter(
        gsonConverterFactory, rxJava2CallAdapterFactory, okHttpClientBuilder);
    // Throws a NullPointerException here if the module returned null, so a caller never receives
    // null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
