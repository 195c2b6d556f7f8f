/*
 * Turns saved search filter entries into display filters for cars, merging each min/max pair into
 * one range label. map is called one key at a time with a shared mutable map. Keys outside the
 * accepted set give null, accepted non-range keys go to the parent mapper, and range keys are
 * formatted through StringHelper with a unit chosen per field. Once a pair is mapped, both of its
 * keys are removed from the map, so a pair produces at most one FilterViewModel whichever key is
 * seen first.
 */
package com.pelvolix.android.apps.cars.mappers

import android.content.Context

import com.pelvolix.android.apps.cars.R
import com.pelvolix.android.apps.commons.mappers.FilterViewModelMapper
import com.pelvolix.android.apps.commons.strings.StringHelper
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel

class CarsFilterViewModelMapper(context: Context, private val stringHelper: StringHelper) : FilterViewModelMapper(context) {

    /**
     * Returns null for rejected keys and for a range pair whose two values are both absent;
     * building a range changes the caller's map as a side effect.
     */
    override fun map(key: String, map: MutableMap<String, String>): FilterViewModel? {
        if (isShowableFilter(key)) {
            // Min and max keys are merged into a single range filter and removed from the map
            return when (key) {
                "price_max", "price_min" -> {
                    // Both ends are read whichever of the two keys was passed, so a call with
                    // "price_max" still sees "price_min".
                    val minPrice = map["price_min"]
                    val maxPrice = map["price_max"]
                    // A null here also covers a later call for the partner key after both were
                    // removed below, which then yields null instead of a second filter.
                    if (minPrice != null || maxPrice != null) {
                        var value: String
                        // Only a maximum: shown as a range from "0" up to the formatted maximum;
                        // the !! holds because the check above guarantees maxPrice is non-null
                        // when minPrice is null.
                        if (minPrice == null) {
                            value = context.getString(
                                    R.string.range,
                                    "0",
                                    stringHelper.format(StringHelper.Unit.PRICE, maxPrice!!.toLong()))
                        } else if (maxPrice == null) {
                            // Only a minimum: e.g. price_min "5000" with no price_max gives "+ "
                            // followed by the PRICE-formatted 5000.
                            value = "+ " + stringHelper.format(StringHelper.Unit.PRICE, minPrice.toLong())
                        } else {
                            // Both ends present: the R.string.range template receives the
                            // formatted min and max; toLong throws NumberFormatException if either
                            // value is not a whole number.
                            value = context.getString(
                                    R.string.range,
                                    stringHelper.format(StringHelper.Unit.PRICE, minPrice.toLong()),
                                    stringHelper.format(StringHelper.Unit.PRICE, maxPrice.toLong()))
                        }
                        map.remove("price_min")
                        map.remove("price_max")
                        // The filter keeps the key that triggered it, so the same range may carry
                        // "price_min" or "price_max" depending on call order.
                        FilterViewModel(key, value)
                    } else {
                        null
                    }
                }
                "year_max", "year_min" -> {
                    // Years use the DEFAULT unit rather than PRICE but follow the same three
                    // cases.
                    val minYear = map["year_min"]
                    val maxYear = map["year_max"]
                    if (minYear != null || maxYear != null) {
                        var value: String
                        if (minYear == null) {
                            value = context.getString(
                                    R.string.range,
                                    "0",
                                    stringHelper.format(StringHelper.Unit.DEFAULT, maxYear!!.toLong()))
                        } else if (maxYear == null) {
                            value = "+ " + stringHelper.format(StringHelper.Unit.DEFAULT, minYear.toLong())
                        } else {
                            value = context.getString(
                                    R.string.range,
                                    stringHelper.format(StringHelper.Unit.DEFAULT, minYear.toLong()),
                                    stringHelper.format(StringHelper.Unit.DEFAULT, maxYear.toLong()))
                        }
                        map.remove("year_min")
                        map.remove("year_max")
                        FilterViewModel(key, value)
                    } else {
                        null
                    }
                }
                "doors_max", "doors_min" -> {
                    // Door counts also use DEFAULT; a lone doors_min of "3" becomes "+ " plus the
                    // formatted 3.
                    val minDoors = map["doors_min"]
                    val maxDoors = map["doors_max"]
                    if (minDoors != null || maxDoors != null) {
                        var value: String
                        if (minDoors == null) {
                            value = context.getString(
                                    R.string.range,
                                    "0",
                                    stringHelper.format(StringHelper.Unit.DEFAULT, maxDoors!!.toLong()))
                        } else if (maxDoors == null) {
                            value = "+ " + stringHelper.format(StringHelper.Unit.DEFAULT, minDoors.toLong())
                        } else {
                            value = context.getString(
                                    R.string.range,
                                    stringHelper.format(StringHelper.Unit.DEFAULT, minDoors.toLong()),
                                    stringHelper.format(StringHelper.Unit.DEFAULT, maxDoors.toLong()))
                        }
                        map.remove("doors_min")
                        map.remove("doors_max")
                        FilterViewModel(key, value)
                    } else {
                        null
                    }
                }
                "mileage_max", "mileage_min" -> {
                    // Mileage uses the MILEAGE unit; both ends fill the range template, and a
                    // single end gives the "0"-to-max or "+ " form.
                    val minMileage = map["mileage_min"]
                    val maxMileage = map["mileage_max"]
                    if (minMileage != null || maxMileage != null) {
                        var value: String
                        if (minMileage == null) {
                            value = context.getString(
                                    R.string.range,
                                    "0",
                                    stringHelper.format(StringHelper.Unit.MILEAGE, maxMileage!!.toLong()))
                        } else if (maxMileage == null) {
                            value = "+ " + stringHelper.format(StringHelper.Unit.MILEAGE, minMileage.toLong())
                        } else {
                            value = context.getString(
                                    R.string.range,
                                    stringHelper.format(StringHelper.Unit.MILEAGE, minMileage.toLong()),
                                    stringHelper.format(StringHelper.Unit.MILEAGE, maxMileage.toLong()))
                        }
                        map.remove("mileage_min")
                        map.remove("mileage_max")
                        FilterViewModel(key, value)
                    } else {
                        null
                    }
                }
                else -> super.map(key, map)
            }
        }
        // Reached only when isShowableFilter rejects the key, so such entries stay in the map
        // untouched.
        return null
    }

    /**
     * Accepted keys are the eight min/max range keys handled above plus job_type, category,
     * working_hours, experience and company, which fall through to the parent mapper.
     */
    private fun isShowableFilter(key: String): Boolean {
        return key == "price_min" || key == "price_max"
                || key == "mileage_min" || key == "mileage_max"
                || key == "year_min" || key == "year_max"
                || key == "doors_min" || key == "doors_max"
                || key == "job_type" || key == "category"
                || key == "working_hours" || key == "experience"
                || key == "company"
    }
}
