/*
 * Cars-app subclass of CountryConfigsOptions that adds no members.
 */
package com.pelvolix.android.apps.cars.tracker.abtest;

import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigsOptions;

public class CarsCountryConfigsOptions extends CountryConfigsOptions { }
