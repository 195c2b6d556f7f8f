/*
 * Cars request metadata that passes its origin integer unchanged to RequestMetaData.
 */
package com.pelvolix.android.apps.cars.controllers

import com.pelvolix.android.apps.commons.controller.RequestMetaData

class CarsRequestMetaData(origin: Int) : RequestMetaData<CarsRequestMetaData>(origin)
