/*
 * Cars-app subclass of LocalTestOptions that adds no members.
 */
package com.pelvolix.android.apps.cars.tracker.abtest;

import com.pelvolix.android.apps.commons.tracker.abtest.LocalTestOptions;

public class CarsLocalTestOptions extends LocalTestOptions { }
