package com.pelvolix.android.apps.commons.api;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Preferences_Factory;
import com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.HomesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.PoisApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.PushApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.RedirectApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SearchApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SourcesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.TrackingApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;
import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient_Factory;
import com.pelvolix.android.apps.commons.api.requests.CarsRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.FavoritesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.HomesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.JobsRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.PushRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.RedirectRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SearchRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SourcesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SuggestRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.TrackingRequest_Factory;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.injections.FullPelvolixApiModule;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideConfigurationApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideFavoritesApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideGsonConverterFactoryFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideGsonFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideOkHttpClientBuilderFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvidePoisApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvidePushApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideRecentApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideRedirectServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideReengageFeedbackApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideRequestInfoApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideRestAdapterFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideSourcesApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideSuggestApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideTrackingApiServiceFactory;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule_ProvideVerticalApiServiceFactory;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.pelvolix.standin.StandInApiServer;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * For Robolectric tests: starts the stand-in API server on a free loopback port, points the
 * api.base.url setting at it and wires the API layer as the app's components do (the
 * PelvolixApiModule providers, then the generated factories of Preferences,
 * ApiCommonDataController, the clients and the requests, in DaggerUiComponent's order). RxJava's
 * io and main schedulers run on the calling thread; the computation scheduler is computation(),
 * e.g. a TestScheduler.
 */
public class StandInApiRule extends ExternalResource {

  /**
   * Set through computation() before the rule runs; null leaves RxJava's own computation scheduler
   * in place.
   */
  private Scheduler computation;
  /**
   * The api.base.url value found at start, or null if none was set, put back in after().
   */
  private String previousBaseUrl;
  /**
   * Started in before(); tests may stop it early to make the API unreachable.
   */
  private StandInApiServer server;
  private Gson gson;
  private GsonConverterFactory converter;
  /**
   * Filled by wire(), so null until before() has run.
   */
  private ApiRequestManager requestManager;
  private Preferences preferences;
  private final NtpTimeUtils ntpTimeUtils = new NtpTimeUtils();
  /**
   * Handed to the Preferences built in wire() and to tests, so reports from both land in one list.
   */
  private final DataTestSupport.RecordingCrashTracker crashTracker =
      new DataTestSupport.RecordingCrashTracker();

  /** Runs timers (e.g. retry delays) on this scheduler. */
  public StandInApiRule computation(Scheduler computation) {
    this.computation = computation;
    return this;
  }

  @Override protected void before() throws IOException {
    // Trampoline runs queued work on the calling thread, so io and main-thread work finishes
    // before blocking calls or assertions go on.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    // Replaced only when a scheduler was supplied; otherwise timers use RxJava's default
    // computation threads.
    if (computation != null) {
      RxJavaPlugins.setComputationSchedulerHandler(scheduler -> computation);
    }
    RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    // The server starts before the property is set, because its base URL is known only once it is
    // running.
    server = StandInApiServer.start(0);
    // System.setProperty returns the earlier value, which is kept so after() can put it back.
    previousBaseUrl = System.setProperty("api.base.url", server.baseUrl());
    wire(new FullPelvolixApiModule());
  }

  @Override protected void after() {
    server.stop();
    // System.setProperty rejects a null value, so a property that was absent before is cleared
    // instead.
    if (previousBaseUrl != null) {
      System.setProperty("api.base.url", previousBaseUrl);
    } else {
      System.clearProperty("api.base.url");
    }
    // Drops the handlers installed in before() so later tests get the default schedulers.
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /**
   * Follows the component's order: shared Gson, converter and Retrofit first, then Preferences and
   * the common data controller, then one client per service and one request per client, all handed
   * to ApiRequestManager. Only the three values at the end are read here; when the rest gets built
   * depends on when ApiRequestManager asks its providers.
   */
  private void wire(PelvolixApiModule module) {
    Application app = RuntimeEnvironment.getApplication();
    // DoubleCheck memoizes the provider, so each consumer, and gson() below, gets one Gson
    // instance.
    Provider<Gson> gsonProvider =
        DoubleCheck.provider(PelvolixApiModule_ProvideGsonFactory.create(module));
    Provider<GsonConverterFactory> converterProvider = DoubleCheck.provider(
        PelvolixApiModule_ProvideGsonConverterFactoryFactory.create(module, gsonProvider));
    // One Retrofit is shared by every service factory below; the OkHttp builder provider is not
    // memoized.
    Provider<Retrofit> retrofit = DoubleCheck.provider(
        PelvolixApiModule_ProvideRestAdapterFactory.create(module, converterProvider,
            DoubleCheck.provider(
                PelvolixApiModule_ProvideRxJava2CallAdapterFactoryFactory.create(module)),
            PelvolixApiModule_ProvideOkHttpClientBuilderFactory.create(module)));
    // The same app description feeds Preferences, the common data controller and every client.
    Provider<PelvolixApp> pelvolixApp = DataTestSupport::pelvolixApp;
    // Not wrapped in DoubleCheck, so it is not memoized here; each argument is a lambda over the
    // Robolectric application and its shared-preference files.
    Provider<Preferences> preferencesProvider = Preferences_Factory.create(
        () -> AccountManager.get(app), () -> app, () -> packageInfo(app),
        () -> PreferenceManager.getDefaultSharedPreferences(app),
        () -> app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE),
        pelvolixApp, () -> crashTracker);
    Provider<ApiCommonDataController> common =
        ApiCommonDataController_Factory.create(preferencesProvider, pelvolixApp);
    // Memoized because the vertical client and the homes client both use this one service.
    Provider<VerticalApiService> verticalService = DoubleCheck.provider(
        PelvolixApiModule_ProvideVerticalApiServiceFactory.create(module, retrofit));
    // The cars and jobs requests share this client provider.
    Provider<VerticalApiClient> vertical =
        VerticalApiClient_Factory.create(verticalService, common, pelvolixApp);
    // Arguments are positional and must follow the order of ApiRequestManager's constructor.
    requestManager = new ApiRequestManager(
        CarsRequest_Factory.create(vertical),
        HomesRequest_Factory.create(
            HomesApiClient_Factory.create(verticalService, common, pelvolixApp)),
        JobsRequest_Factory.create(vertical),
        ConfigurationRequest_Factory.create(ConfigurationApiClient_Factory.create(
            PelvolixApiModule_ProvideConfigurationApiServiceFactory.create(module, retrofit),
            common, pelvolixApp)),
        PushRequest_Factory.create(PushApiClient_Factory.create(
            PelvolixApiModule_ProvidePushApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        SearchRequest_Factory.create(SearchApiClient_Factory.create(
            PelvolixApiModule_ProvideRecentApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        SuggestRequest_Factory.create(SuggestApiClient_Factory.create(
            PelvolixApiModule_ProvideSuggestApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        RequestInfoRequest_Factory.create(RequestInfoApiClient_Factory.create(
            PelvolixApiModule_ProvideRequestInfoApiServiceFactory.create(module, retrofit),
            common, pelvolixApp)),
        PoisRequest_Factory.create(PoisApiClient_Factory.create(
            PelvolixApiModule_ProvidePoisApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        FavoritesRequest_Factory.create(FavoritesApiClient_Factory.create(
            PelvolixApiModule_ProvideFavoritesApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        ReengageFeedbackRequest_Factory.create(ReengageFeedbackApiClient_Factory.create(
            PelvolixApiModule_ProvideReengageFeedbackApiServiceFactory.create(module, retrofit),
            common, pelvolixApp)),
        RedirectRequest_Factory.create(RedirectApiClient_Factory.create(
            PelvolixApiModule_ProvideRedirectServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        TrackingRequest_Factory.create(TrackingApiClient_Factory.create(
            PelvolixApiModule_ProvideTrackingApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)),
        SourcesRequest_Factory.create(SourcesApiClient_Factory.create(
            PelvolixApiModule_ProvideSourcesApiServiceFactory.create(module, retrofit), common,
            pelvolixApp)));
    // Read last so the accessors return instances from this graph; gson and converter are the
    // memoized ones the services use.
    gson = gsonProvider.get();
    converter = converterProvider.get();
    preferences = preferencesProvider.get();
  }

  /**
   * Provider.get cannot throw checked exceptions, so a missing package is rethrown as an unchecked
   * one.
   */
  private static android.content.pm.PackageInfo packageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  public StandInApiServer server() {
    return server;
  }

  public ApiRequestManager requestManager() {
    return requestManager;
  }

  public Gson gson() {
    return gson;
  }

  public GsonConverterFactory converter() {
    return converter;
  }

  public Preferences preferences() {
    return preferences;
  }

  public CrashTracker crashTracker() {
    return crashTracker;
  }

  /** What was sent to the crash tracker. */
  public List<Exception> crashes() {
    return crashTracker.exceptions;
  }

  /**
   * Created with the rule and not wired into the graph.
   */
  public NtpTimeUtils ntpTimeUtils() {
    return ntpTimeUtils;
  }
}
