package com.pelvolix.android.apps.commons.controller;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvolix.android.apps.cars.tracker.CrashLyticsKeyLogger;
import com.pelvolix.android.apps.commons.api.StandInApiRule;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changing the country (as a deep link does): the country's default search and hint come from
 * the server's configuration, crash reports and interceptors hear of it.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryControllerTest {

  @Rule public final StandInApiRule api = new StandInApiRule();

  @Test
  public void updateCountrySetsItsSearchDefaultsAndTellsTheInterceptors() {
    Application app = RuntimeEnvironment.getApplication();
    CountryController controller = new CountryController(api.preferences(),
        new CountryConfigs(api.requestManager(),
            app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)),
        new CrashLyticsKeyLogger());
    List<String> told = new ArrayList<>();
    // Records each country the interceptor is told of.
    CountryController.CountryInterceptor interceptor = told::add;
    controller.addCountryInterceptor(interceptor);

    // The repeat and the null call must not reach the interceptor again, and null must not clear
    // the country.
    controller.updateCountry("ie");
    controller.updateCountry("ie");
    controller.updateCountry(null);

    assertEquals("ie", controller.getCountry());
    assertEquals("Dublin", api.preferences().getString("capital"));
    assertEquals("Dublin, Cork", api.preferences().getString("cities"));
    assertEquals("ie", FirebaseCrashlytics.getInstance().getCustomKeys().get("country"));
    assertEquals(1, told.size());
  }

  @Test
  public void unreachableConfigurationLeavesTheDefaultsAsTheyWere() {
    Application app = RuntimeEnvironment.getApplication();
    // Stopped before anything is fetched; the rule starts a new server for each test, so this
    // affects only this case.
    api.server().stop();
    CountryController controller = new CountryController(api.preferences(),
        new CountryConfigs(api.requestManager(),
            app.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)),
        new CrashLyticsKeyLogger());
    // An earlier value that the failed update must not overwrite.
    api.preferences().set("capital", "London");

    controller.updateCountry("gb");

    assertEquals("gb", controller.getCountry());
    assertEquals("London", api.preferences().getString("capital"));
  }
}
