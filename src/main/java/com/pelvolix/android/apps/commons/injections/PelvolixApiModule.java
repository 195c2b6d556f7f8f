/*
 * Dagger module that builds one HTTP and JSON stack and hands out the typed API services made from
 * it. Gson feeds the converter factory, and the converter, the RxJava 2 call adapter and a fresh
 * OkHttp builder go into a single Retrofit on baseUrl. Each service provider then asks that
 * Retrofit for its interface. Every binding except the OkHttp builder is @Singleton, so within one
 * component all services share one Retrofit, one client and one Gson. The base address is fixed
 * when the module is constructed.
 */
package com.pelvolix.android.apps.commons.injections;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelvolix.android.apps.commons.api.services.ConfigurationApiService;
import com.pelvolix.android.apps.commons.api.services.FavoritesApiService;
import com.pelvolix.android.apps.commons.api.services.ImageService;
import com.pelvolix.android.apps.commons.api.services.PoisApiService;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.api.services.QaApiService;
import com.pelvolix.android.apps.commons.api.services.RedirectApiService;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.api.services.SourcesApiService;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.api.services.TrackingApiService;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API stack: Gson, the Retrofit converter and call adapter, the HTTP client, one Retrofit on
 * the API's base address and one service per API.
 */
@Module
public class PelvolixApiModule {

  /**
   * Seconds allowed to open a connection before a call fails.
   */
  private static final int CONNECT_TIMEOUT_SECONDS = 15;
  /**
   * Seconds allowed to wait for data once connected, applied through readTimeout below.
   */
  private static final int READ_TIMEOUT_SECONDS = 30;

  /**
   * Read only by provideRestAdapter, where Retrofit's builder rejects an address whose path does
   * not end in "/".
   */
  private final String baseUrl;

  /**
   * @param baseUrl the API server's address, ending in "/"
   */
  public PelvolixApiModule(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @Provides
  @Singleton
  Gson provideGson() {
    // Default Gson with no custom type adapters or naming policy; the converter factory below
    // wraps this same instance.
    return new GsonBuilder().create();
  }

  @Provides
  @Singleton
  GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  @Provides
  @Singleton
  RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
    return RxJava2CallAdapterFactory.create();
  }

  /**
   * Unscoped: each user gets a builder of its own to add to.
   */
  @Provides
  OkHttpClient.Builder provideOkHttpClientBuilder() {
    // Every client built from this builder starts at 15 s connect and 30 s read, unless the caller
    // changes them before build().
    return new OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS);
  }

  @Provides
  @Singleton
  Retrofit provideRestAdapter(GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory,
      OkHttpClient.Builder okHttpClientBuilder) {
    // The client is built from the injected builder once, and because this binding is @Singleton,
    // builders handed out later never affect it. The Gson converter parses bodies and the RxJava 2
    // adapter lets service methods return reactive types.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClientBuilder.build())
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(rxJava2CallAdapterFactory)
        .build();
  }

  @Provides
  @Singleton
  VerticalApiService provideVerticalApiService(Retrofit retrofit) {
    // retrofit.create returns a proxy for the interface; the services in this module all come from
    // the one Retrofit, so they share its address, client and converters.
    return retrofit.create(VerticalApiService.class);
  }

  @Provides
  @Singleton
  RequestInfoApiService provideRequestInfoApiService(Retrofit retrofit) {
    return retrofit.create(RequestInfoApiService.class);
  }

  @Provides
  @Singleton
  RedirectApiService provideRedirectService(Retrofit retrofit) {
    return retrofit.create(RedirectApiService.class);
  }

  @Provides
  @Singleton
  ImageService provideImageService(Retrofit retrofit) {
    return retrofit.create(ImageService.class);
  }

  @Provides
  @Singleton
  FavoritesApiService provideFavoritesApiService(Retrofit retrofit) {
    return retrofit.create(FavoritesApiService.class);
  }

  @Provides
  @Singleton
  QaApiService provideQaApiService(Retrofit retrofit) {
    return retrofit.create(QaApiService.class);
  }

  @Provides
  @Singleton
  ConfigurationApiService provideConfigurationApiService(Retrofit retrofit) {
    return retrofit.create(ConfigurationApiService.class);
  }

  @Provides
  @Singleton
  TrackingApiService provideTrackingApiService(Retrofit retrofit) {
    return retrofit.create(TrackingApiService.class);
  }

  @Provides
  @Singleton
  SearchApiService provideRecentApiService(Retrofit retrofit) {
    // Dagger matches this provider by its SearchApiService return type, not by its method name.
    return retrofit.create(SearchApiService.class);
  }

  @Provides
  @Singleton
  PushApiService providePushApiService(Retrofit retrofit) {
    return retrofit.create(PushApiService.class);
  }

  @Provides
  @Singleton
  PoisApiService providePoisApiService(Retrofit retrofit) {
    return retrofit.create(PoisApiService.class);
  }

  @Provides
  @Singleton
  SuggestApiService provideSuggestApiService(Retrofit retrofit) {
    return retrofit.create(SuggestApiService.class);
  }

  @Provides
  @Singleton
  SourcesApiService provideSourcesApiService(Retrofit retrofit) {
    return retrofit.create(SourcesApiService.class);
  }

  @Provides
  @Singleton
  ReengageFeedbackApiService provideReengageFeedbackApiService(Retrofit retrofit) {
    return retrofit.create(ReengageFeedbackApiService.class);
  }
}
