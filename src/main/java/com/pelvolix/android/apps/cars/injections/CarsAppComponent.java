/*
 * Declares the application-wide injection graph for the cars app. Seven modules supply the
 * bindings, the provision methods expose chosen objects to code that cannot use constructor
 * injection, and the inject methods fill the fields of objects that Android creates, such as the
 * application, services and receivers. Initializer.init builds the graph from an Application. The
 * @Singleton scope ties scoped bindings to one component instance, so objects like the database
 * helper and the attribution tracker are shared only among users of the same instance.
 */
package com.pelvolix.android.apps.cars.injections;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.CarsApp;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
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
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService;
import com.pelvolix.android.apps.commons.controller.sync.ImmediateFavoritesSyncService;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.FcmIdListenerService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.FcmMessageListenerService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService;
import com.pelvolix.android.apps.commons.injections.AdSenseBuilderModule;
import com.pelvolix.android.apps.commons.injections.AdjustModule;
import com.pelvolix.android.apps.commons.injections.AndroidModule;
import com.pelvolix.android.apps.commons.injections.CommonModule;
import com.pelvolix.android.apps.commons.injections.FullPelvolixApiModule;
import com.pelvolix.android.apps.commons.injections.PelvolixApiModule;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForSharedPreferences;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.listener.NetworkChangeReceiver;
import com.pelvolix.android.apps.commons.listener.NotificationActionBroadcastReceiver;
import com.pelvolix.android.apps.commons.services.SchedulePushConsumerService;
import com.pelvolix.android.apps.commons.services.SearchesSyncService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform;
import com.pelvolix.android.apps.commons.tracker.analysis.AppLinkManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
@Component(modules = {
    CarsModule.class,
    AndroidModule.class,
    CommonModule.class,
    PelvolixApiModule.class,
    CarsTrackingModule.class,
    AdSenseBuilderModule.class,
    AdjustModule.class
})
public interface CarsAppComponent {

  // Android creates the application object, not this graph, so its @Inject fields are filled here
  // rather than through a constructor.
  void inject(CarsApp carsApp);

  // The qualifier keeps the application Context apart from any unqualified Context binding.
  @ForApplicationContext
  Context provideApplicationContext();

  @ForSharedPreferences
  SharedPreferences provideDefaultSharedPreferences();

  // The two SharedPreferences bindings can coexist only because each has its own qualifier;
  // dropping one would make the keys collide.
  @ForUserPreferences
  SharedPreferences provideUserSharedPreferences();

  Tracker provideTracker();

  AttributionTracker provideAttributionTracker();

  // Same CarsDbAdapter class as provideDbAdapter below but a separate key. CarsModule builds a new
  // unscoped adapter for each call, so the two methods never return the same instance.
  DbAdapter<CarsAd, CarsQuery> provideDbAdapters();

  Bus provideOttoBus();

  TelephonyManager provideTelephonyManager();

  ConnectivityManager provideConnectivityManager();

  LocationManager provideLocationManager();

  AccountManager provideAccountManager();

  RequestInfoApiService provideRequestInfoApiService();

  VerticalApiService provideVerticalApiService();

  RedirectApiService provideRedirectService();

  ImageService provideImageService();

  FavoritesApiService provideFavoritesApiService();

  QaApiService provideQaApiService();

  ConfigurationApiService provideConfigurationApiService();

  TrackingApiService provideTrackingApiService();

  SearchApiService provideRecentApiService();

  PushApiService providePushApiService();

  PoisApiService providePoisApiService();

  SuggestApiService provideSuggestApiService();

  SourcesApiService provideSourcesApiService();

  ReengageFeedbackApiService provideReengageFeedbackApiService();

  ClipboardManager provideClipboardManager();

  EventTracker provideEventTracker();

  PackageManager providePackageManager();

  // Feeds CarsModule.providePelvolixApp, which sets its versionName on the app descriptor.
  PackageInfo providePackageInfo();

  // PelvolixApp is unscoped in CarsModule, so every call returns a new object.
  PelvolixApp providePelvolixApp();

  AbTestManager provideAbTestManager();

  CountryConfigs provideCountryConfigs();

  TestsPlatform provideTestsPlatform();

  // Singleton, so it was built with the one AdController obtained at its first creation, while
  // provideAdController builds a fresh controller on each call.
  ResultsCache provideResultsCache();

  Gson provideGson();

  GsonConverterFactory provideGsonConverterFactory();

  // Raw DbAdapter key, used by the ad, favorites and searches bindings in CarsModule; each call
  // yields a new CarsDbAdapter.
  DbAdapter provideDbAdapter();

  // Unscoped in CarsModule, so each call returns a new CrashlyticsCrashTracker.
  CrashTracker provideCrashTracker();

  NtpTimeUtils provideNtpTimeUtils();

  // Always a CarsAdController in this graph; CarsModule's CarsAdController binding casts this
  // result and depends on that.
  AdController provideAdController();

  UserFunnelController provideUserFunnelController();

  FavoriteController provideFavoriteController();

  // Singleton: the DbAdapter and CountryController passed to it at first creation are the ones it
  // keeps, even though both bindings can produce new objects later.
  SearchesRepository provideSearchesRepository();

  CountryController provideCountryController();

  AppLinkManager provideAppLinkManager();

  // Only AndroidModule and PelvolixApiModule are passed in, because AndroidModule needs the
  // Application. The builder instantiates the other modules itself.
  final class Initializer {
    /**
     * Each call builds an independent graph with its own singletons, so a results cache or
     * database helper from one returned component is not shared with another.
     */
    public static CarsAppComponent init(Application application) {

      // A FullPelvolixApiModule goes where a PelvolixApiModule is expected, so its bindings are the
      // ones this component uses.
      return DaggerCarsAppComponent.builder()
          .androidModule(new AndroidModule(application))
          .pelvolixApiModule(new FullPelvolixApiModule())
          .build();
    }
  }

  // Services and receivers are created by Android, so these members-injection methods are how they
  // receive their dependencies from this graph.
  void inject(BestTimeFavoritesSyncService bestTimeFavoritesSyncService);

  void inject(ImmediateFavoritesSyncService immediateFavoritesSyncService);

  void inject(NetworkChangeReceiver networkChangeReceiver);

  void inject(PushRegistrationIntentService pushRegistrationIntentService);

  void inject(FcmIdListenerService fcmIdListenerService);

  void inject(PushIntentService pushIntentService);

  void inject(SearchesSyncService searchesSyncService);

  void inject(SchedulePushConsumerService schedulePushConsumerService);

  void inject(FcmMessageListenerService fcmMessageListenerService);

  void inject(NotificationActionBroadcastReceiver notificationActionBroadcastReceiver);
}
