package com.pelvolix.android.apps.cars.controllers.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * Cars handler for Pelvolix schema deep links. It turns search links into a cars search.
 */
public class CarsDeepLinkPelvolixSchemaController
    extends DeepLinkPelvolixSchemaController {

  @Inject public CarsDeepLinkPelvolixSchemaController(PelvolixApp pelvolixApp,
      CarsNavigator carsNavigator, CountryController countryController) {
    // The base handler receives the app name taken from PelvolixApp.
    super(carsNavigator, countryController, pelvolixApp.name);
  }

  @Override protected void parseDeepLinkFromSearch(Uri data) {
    String country = data.getQueryParameter("country");

    // Reads "what", not the "what_d" used by Firebase links.
    String what = data.getQueryParameter("what");

    // The country is switched before the search is opened.
    countryController.updateCountry(country);

    CarsQuery searchQuery = new CarsQuery();
    searchQuery.setWhat(what);
    searchQuery.setCountry(country);

    navigator.openDeeplink(searchQuery);
  }
}
