package com.pelvolix.android.apps.cars.ui.home;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.pelvolix.android.apps.cars.DataTestSupport;
import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.cars.database.CarsDatabaseHelper;
import com.pelvolix.android.apps.cars.database.CarsDbAdapter;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.KeysLogger;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.squareup.otto.Bus;

import org.robolectric.RuntimeEnvironment;

/**
 * The app-wide objects the home form is given, built as the app's modules build them, on the API
 * of the stand-in server.
 */
class HomeGraph {

  final Application app = RuntimeEnvironment.getApplication();
  final Bus bus = new Bus();
  final ApiRequestManager requestManager;
  final Gson gson;
  final Preferences preferences;
  final EventTracker eventTracker =
      new EventTracker(GoogleAnalytics.getInstance(app).newTracker("UA-test"));
  final CarsAdController adController;
  final CountryController countryController;
  final DigitsFormatter digitsFormatter = new DigitsFormatter(app);
  final StringHelper stringHelper;
  final SearchesRepository<CarsQuery> searchesRepository;
  final Device device;
  final GeocoderController geocoderController = new GeocoderController(app);
  final OnBoardStatus onBoardStatus;

  HomeGraph(StandInApiRule api) {
    requestManager = api.requestManager();
    gson = api.gson();
    preferences = api.preferences();
    CarsDbAdapter dbAdapter = new CarsDbAdapter(new CarsDatabaseHelper(app, api.crashTracker()),
        gson, DataTestSupport.dateFormatter(app, preferences), preferences, api.crashTracker(),
        bus, DataTestSupport.pelvolixApp().id);
    adController = new CarsAdController(dbAdapter, requestManager, preferences, api.converter(),
        api.crashTracker(), api.ntpTimeUtils());
    countryController = new CountryController(preferences, new CountryConfigs(requestManager,
        app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)), new KeysLogger() {
          @Override public void countryChange(String country) {
          }

          @Override public void languageChange(String language) {
          }

          @Override public void networkChange(String network) {
          }
        });
    stringHelper = new StringHelper(app, preferences, digitsFormatter);
    searchesRepository = new SearchesRepository<>(app, dbAdapter, bus, countryController,
        preferences, requestManager);
    LocationManager locationManager = (LocationManager) app.getSystemService(
        Context.LOCATION_SERVICE);
    device = new Device(bus, (ConnectivityManager) app.getSystemService(
        Context.CONNECTIVITY_SERVICE), app, locationManager, app.getPackageManager(),
        new PelvolixLocationListener(locationManager, bus));
    onBoardStatus = new OnBoardStatus(preferences);
  }
}
