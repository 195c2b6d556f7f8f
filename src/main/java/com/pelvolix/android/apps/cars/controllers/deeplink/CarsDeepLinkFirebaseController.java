/*
 * Plugs cars behaviour into the shared Firebase deep-link controller through three overrides:
 * isSearchLink decides whether a link's path marks a search, parseDeepLinkFromSearch reads the
 * country and "what_d" query parameters, stores the country and opens a cars search, and
 * logException forwards exceptions to the crash tracker.
 */
package com.pelvolix.android.apps.cars.controllers.deeplink;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.util.List;

import javax.inject.Inject;

public class CarsDeepLinkFirebaseController extends DeepLinkFirebaseController {

  private static final String SEARCH_KEY = "cod.search_cars";

  private final CrashTracker crashTracker;

  @Inject
  public CarsDeepLinkFirebaseController(CarsNavigator carsNavigator,
      CountryController countryController, CrashTracker crashTracker) {
    super(carsNavigator, countryController);
    this.crashTracker = crashTracker;
  }

  @Override protected boolean isSearchLink(List<String> pathSegments) {
    // Matches whole path segments only, so a segment of exactly cod.search_cars qualifies and one
    // that merely contains it does not.
    return pathSegments.contains(SEARCH_KEY);
  }

  @Override protected void parseDeepLinkFromSearch() {
    String country = getQueryParameter("country");

    String what = getQueryParameter("what_d");

    // The country is stored before the query is built and opened, so the country controller
    // already holds it when navigation runs.
    countryController.updateCountry(country);

    CarsQuery searchQuery = new CarsQuery();
    searchQuery.setWhat(what);
    searchQuery.setCountry(country);

    navigator.openDeeplink(searchQuery);
  }

  @Override
  protected void logException(Exception exception) {
    crashTracker.sendException(exception);
  }
}
