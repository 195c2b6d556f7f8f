/*
 * Supplies the cars-specific bindings of the app graph: database, app descriptor, crash and
 * attribution tracking, notifications, and the ad, favorites, searches, results and sources
 * controllers. Most providers build a new object per request. Only the database helper,
 * attribution tracker, searches repository and results cache are @Singleton, so those four keep
 * the dependencies passed to them when first created. The descriptor from providePelvolixApp
 * supplies the id for every CarsDbAdapter, and the CarsAdController binding casts back the object
 * that provideAdController builds.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Pair;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.cars.controllers.CarsSearchesController;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.cars.database.CarsDbAdapter;
import com.pelvolix.android.apps.cars.notification.CarsNotification;
import com.pelvolix.android.apps.cars.tracker.CrashLyticsKeyLogger;
import com.pelvolix.android.apps.cars.tracker.CrashlyticsCrashTracker;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsFavoritesResponse;
import com.pelvolix.android.apps.commons.constants.ConstantValues;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesCache;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesPullPushSync;
import com.pelvolix.android.apps.commons.controller.sync.FavoritesSync;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionManagerTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class CarsModule {

  /**
   * Event tokens passed, in clickout, search and push-open order, to the AttributionManagerTracker
   * built below.
   */
  private static final String TOKEN_EVENT_CLICKOUT = "wl9hjq";
  private static final String TOKEN_EVENT_SEARCH = "2zwfpe";
  private static final String TOKEN_EVENT_PUSH_OPEN = "h5wva8";

  /**
   * Unscoped: each injection point gets its own CrashlyticsCrashTracker, including the one passed
   * into the singleton database helper.
   */
  @Provides
  CrashTracker provideCrashTracker() {
    return new CrashlyticsCrashTracker();
  }

  /**
   * Singleton so every CarsDbAdapter uses one helper, even though the adapters themselves are
   * rebuilt per injection.
   */
  @Provides
  @Singleton
  CarsDatabaseHelper provideCarsDatabaseHelper(@ForApplicationContext Context context,
                                               CrashTracker crashTracker) {
    return new CarsDatabaseHelper(context, crashTracker);
  }

  /**
   * Raw-type binding. The body matches provideDbAdapters, but Dagger treats raw and parameterized
   * types as different keys, so both methods are needed and neither returns the other's object.
   * Each call also builds a new PelvolixApp just to read its id.
   */
  @Provides
  DbAdapter provideDbAdapter(CarsDatabaseHelper databaseHelper, Gson gson,
                             DateFormatter dateFormatter, Preferences preferences,
                             CrashTracker crashTracker, Bus ottoBus, PelvolixApp pelvolixApp) {
    return new CarsDbAdapter(databaseHelper, gson, dateFormatter, preferences, crashTracker,
        ottoBus, pelvolixApp.id);
  }

  /**
   * Parameterized key for code that asks for DbAdapter<CarsAd, CarsQuery>. Any change to the
   * CarsDbAdapter arguments has to be made here and in provideDbAdapter, or the two adapters will
   * differ.
   */
  @Provides
  DbAdapter<CarsAd, CarsQuery> provideDbAdapters(CarsDatabaseHelper databaseHelper, Gson gson,
                                                 DateFormatter dateFormatter,
                                                 Preferences preferences,
                                                 CrashTracker crashTracker, Bus ottoBus,
                                                 PelvolixApp pelvolixApp) {
    return new CarsDbAdapter(databaseHelper, gson, dateFormatter, preferences, crashTracker,
        ottoBus, pelvolixApp.id);
  }

  /**
   * Unscoped: a new PelvolixApp per injection, carrying the installed package's versionName.
   */
  @Provides
  PelvolixApp providePelvolixApp(PackageInfo packageInfo) {
    PelvolixApp pelvolixApp = new PelvolixApp("2", "cars",
        "cars",
        2, "YOUR_GCM_SENDER_ID",
        -48060, "2", "YOUR_GA_TRACKING_ID",
        new Pair<>("YOUR_FB_PLACEMENT_ID_APP_LINKING", "YOUR_FB_PLACEMENT_ID_AUDIENCE"),
        ConstantValues.AppType.CARS, "cars", "YOUR_APPSFLYER_DEV_KEY",
        "YOUR_ADJUST_APP_TOKEN");
    // The version is known only from the installed package, so it is set after construction; every
    // other field is fixed by the constructor call above.
    pelvolixApp.setAppVersion(packageInfo.versionName);
    return pelvolixApp;
  }

  /**
   * Singleton so the tracker built with these tokens is one instance shared by all callers of a
   * component.
   */
  @Provides
  @Singleton
  AttributionTracker provideAttributionTracker(@ForApplicationContext Context context,
                                               Preferences preferences) {
    return new AttributionManagerTracker(context, preferences, TOKEN_EVENT_CLICKOUT,
        TOKEN_EVENT_SEARCH, TOKEN_EVENT_PUSH_OPEN, false);
  }

  /**
   * Unscoped; each injection gets a new CarsNotification bound to the application Context.
   */
  @Provides
  PelvolixNotification providePelvolixNotification(@ForApplicationContext Context context) {
    return new CarsNotification(context);
  }

  @Provides
  KeysLogger provideKeysLogger() {
    return new CrashLyticsKeyLogger();
  }

  /**
   * Unscoped, so each request creates a new CarsAdController and, through the raw DbAdapter
   * binding, a new CarsDbAdapter.
   */
  @Provides
  AdController provideAdController(DbAdapter adapter, ApiRequestManager apiRequestManager,
                                   Preferences preferences, GsonConverterFactory gsonConverterFactory,
                                   CrashTracker crashTracker, NtpTimeUtils ntpTimeUtils) {
    return new CarsAdController(adapter, apiRequestManager, preferences, gsonConverterFactory,
        crashTracker, ntpTimeUtils);
  }

  /**
   * The cast succeeds only because provideAdController always constructs a CarsAdController; if
   * that provider returned another AdController type, this would throw ClassCastException at
   * injection. The result is a fresh controller, not one shared with AdController injections.
   */
  @Provides
  CarsAdController provideCarsAdController(AdController adController) {
    return (CarsAdController) adController;
  }

  /**
   * Unscoped; the FavoritesSync passed in comes from provideFavoritesSync and is also new for each
   * injection.
   */
  @Provides
  FavoriteController provideCarsFavoriteController(@ForApplicationContext Context context,
                                                   DbAdapter adapter,
                                                   ApiRequestManager apiRequestManager,
                                                   FavoritesSync favoritesSync) {
    return new FavoriteController<>(context, adapter,
        apiRequestManager, favoritesSync);
  }

  /**
   * Passes CarsFavoritesResponse.class as the response type for the generic pull-push sync.
   */
  @Provides
  FavoritesSync provideFavoritesSync(DbAdapter adapter, ApiRequestManager apiRequestManager,
                                     GsonConverterFactory gsonConverterFactory,
                                     Preferences preferences) {
    return new FavoritesPullPushSync<>(adapter,
        apiRequestManager, gsonConverterFactory, CarsFavoritesResponse.class, preferences);
  }

  /**
   * Singleton: the DbAdapter and CountryController are passed once, on first creation, and later
   * unscoped instances do not replace them.
   */
  @Provides
  @Singleton
  SearchesRepository provideSearchesRepository(@ForApplicationContext Context context,
                                               DbAdapter adapter, Bus ottoBus,
                                               CountryController countryController,
                                               Preferences preferences,
                                               ApiRequestManager apiRequestManager) {
    return new SearchesRepository<>(context,
        adapter,
        ottoBus, countryController, preferences, apiRequestManager);
  }

  /**
   * Unscoped; binds the common SearchesController type to the cars implementation.
   */
  @Provides
  SearchesController provideRecentsController(DbAdapter adapter,
                                              ApiRequestManager apiRequestManager,
                                              Gson gson, CrashTracker crashTracker) {
    return new CarsSearchesController(adapter, apiRequestManager, gson, crashTracker);
  }

  /**
   * Singleton built around the AdController obtained at first creation; other AdController
   * injections get separate controllers.
   */
  @Provides
  @Singleton
  ResultsCache provideResultsCache(AdController adController) {
    return new ResultsCache<>(adController);
  }

  /**
   * Unscoped; each request builds a new SourcesController around whatever SourcesCache the graph
   * supplies.
   */
  @Provides
  SourcesController provideSourcesController(ApiRequestManager apiRequestManager, SourcesCache sourcesCache) {
    return new SourcesController(apiRequestManager, sourcesCache);
  }

}
