/*
 * Drives the cars advanced search form by turning the server-supplied CarsFilters into an ordered
 * list of filter entries and keeping each entry tied to one field of a CarsQuery. Each filter name
 * string is the shared key between createListOfFilters, the setValueToQuery overloads and the
 * matching get*Value readers, so a name must be spelled the same in all of them. init wires the
 * viewer, query and filter definitions, then builds the list and pushes current values into it.
 * getFilters sends the current query to the ad controller and, on success, replaces the query and
 * refreshes the options of every list filter from the response.
 */
package com.pelvolix.android.apps.cars.ui.presenters

import android.content.Context
import android.widget.Toast

import com.google.gson.Gson
import com.squareup.otto.Bus
import com.pelvolix.android.apps.cars.R
import com.pelvolix.android.apps.cars.controllers.CarsAdController
import com.pelvolix.android.apps.cars.controllers.CarsRequestMetaData
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsFilters
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsListFilters
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsOptionFilters
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsRangeFilters
import com.pelvolix.android.apps.commons.controller.ControllerCallback
import com.pelvolix.android.apps.commons.filters.FilterType
import com.pelvolix.android.apps.commons.filters.ListFilter
import com.pelvolix.android.apps.commons.filters.ListStringFilter
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer
import com.pelvolix.android.apps.commons.utils.Feedback

import java.util.ArrayList

import javax.inject.Inject

class CarsFiltersPresenter @Inject constructor(@ForActivityContext context: Context,
                                               adsController: CarsAdController,
                                               bus: Bus,
                                               gson: Gson)
    : BaseAdvancedSearchFormPresenter<CarsQuery, CarsRangeFilters, CarsListFilters, CarsOptionFilters>(context, adsController, bus, gson) {

    /**
     * Set only by init; createListOfFilters reads it, so calling that method before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carsFilters: CarsFilters

    /**
     * The assignments come first because createListOfFilters reads carsFilters and context, and
     * the later steps operate on the freshly built filters list.
     */
    public fun init(viewer: BaseFilterSearchFormViewer<CarsQuery>, query: CarsQuery, filters: CarsFilters) {
        this.viewer = viewer
        this.query = query
        this.carsFilters = filters
        createListOfFilters()
        applyValuesToFilters(this.filters)
        updateFilters()
    }

    override fun createListOfFilters() {
        // A new list is assigned on every call, so rebuilding never leaves duplicate entries from
        // an earlier build.
        filters = ArrayList()

        val sortFilters = carsFilters.carsSortFilters
        val listFilters = carsFilters.carsListFilters
        val rangeFilters = carsFilters.carsRangeFilters
        val optionFilters = carsFilters.carsOptionFilters

        // Entries are appended in call order, so the order of these calls is the order of the
        // resulting list.
        addSortFilter("order", context.getString(R.string.filter_order), sortFilters, filters)
        addListFilter("make", context.getString(R.string.detail_car_make), listFilters, filters)
        // Range filters take a min and a max name, and each pair must match the keys handled by
        // the Long overloads of setValueToQuery and getLongValue.
        addRangeFilter("price_min", "price_max", context.getString(R.string.detail_car_price), rangeFilters, filters)
        // Option filters receive a single field of the option filters object rather than the whole
        // object.
        addOptionFilter("decrease_price", context.getString(R.string.filter_decrease_price), optionFilters.decreasePrice, filters)
        addRangeFilter("mileage_min", "mileage_max", context.getString(R.string.detail_car_mileage), rangeFilters, filters)
        addRangeFilter("year_min", "year_max", context.getString(R.string.detail_car_year), rangeFilters, filters)
        addRangeFilter("doors_min", "doors_max", context.getString(R.string.detail_car_doors), rangeFilters, filters)
        addListFilter("car_type", context.getString(R.string.detail_car_type), listFilters, filters)
        addListFilter("model", context.getString(R.string.detail_car_model), listFilters, filters)
        addListFilter("transmission", context.getString(R.string.detail_car_transmission), listFilters, filters)
        addListFilter("fuel", context.getString(R.string.detail_car_fuel), listFilters, filters)
        addOptionFilter("photos", context.getString(R.string.filter_with_photo), optionFilters.photos, filters)
        addListFilter("date", context.getString(R.string.detail_car_date), listFilters, filters)
        addListFilter("region", context.getString(R.string.detail_car_region), listFilters, filters)
        addListFilter("city", context.getString(R.string.detail_car_city), listFilters, filters)
    }

    override fun getFilters() {
        sendEventSearching()
        // The what, page and serialized filters all come from the current query, so edits made
        // through setValueToQuery are included in the request.
        val data = CarsRequestMetaData(1).
                what(query.what).
                page(query.page.toString()).
                filters(query.getFilters(gson))
        adController.getFilters(data, object : ControllerCallback<CarsAdsResponse> {
            override fun onSuccess(carsAdsResponse: CarsAdsResponse) {
                // The query is replaced by the one returned by the server, so later writes go to
                // the response's query object.
                query = carsAdsResponse.query
                viewer.onSuccessLoadedFilters(query)
                val carsListFilters = carsAdsResponse.carsFilters.carsListFilters
                // Only filters of type LIST get new options, looked up by their filter name; range
                // and option filters keep their existing state.
                for (filter in filters) {
                    if (filter.type === FilterType.LIST) {
                        (filter as ListFilter).setOptions(carsListFilters.getOptionFilters(filter.getFilterName()))
                    }
                }
                // Runs after the option lists are replaced so the refresh shows the new options.
                updateFilters()
                updateTotalAds(carsAdsResponse.totalAds)
                sendEventSearchingEnd()
            }

            override fun onError() {
                // The application context is used for the toast; the query and filters are left
                // unchanged on failure.
                Feedback.showToast(context.applicationContext,
                        context.getString(R.string.connectivity_problem_toast),
                        Toast.LENGTH_SHORT)
                // Both callbacks end with sendEventSearchingEnd, pairing it with the
                // sendEventSearching issued before the request.
                sendEventSearchingEnd()
            }
		})
	}

    override fun setValueToQuery(filterName: String?, value: String?) {
        // Names not listed here are ignored and leave the query unchanged; null values clear the
        // field.
        when (filterName) {
            "city_area" -> query.cityArea = value
            "region" -> query.region = value
            "transmission" -> query.transmission = value
            "car_type" -> query.carType = value
            "city" -> query.city = value
            "date" -> query.date = value
            "fuel" -> query.fuel = value
            "make" -> query.make = value
            "model" -> query.model = value
            "order" -> query.sort = value

        }
    }

    /**
     * Values are narrowed with toInt, so a Long outside the Int range wraps: 3000000000 is stored
     * as -1294967296.
     */
    override fun setValueToQuery(filterName: String?, value: Long?) {
        when (filterName) {
            "price_min" -> query.priceMin = value?.toInt()
            "price_max" -> query.priceMax = value?.toInt()
            "year_min" -> query.yearMin = value?.toInt()
            "year_max" -> query.yearMax = value?.toInt()
            "doors_min" -> query.doorsMin = value?.toInt()
            "doors_max" -> query.doorsMax = value?.toInt()
            "mileage_min" -> query.mileageMin = value?.toInt()
            "mileage_max" -> query.mileageMax = value?.toInt()
        }
    }

    override fun setValueToQuery(filterName: String?, value: Boolean?) {
        when (filterName) {
            "decrease_price" -> query.decreasePrice = value
            "photos" -> query.hasPhotos = value
        }
    }

    /**
     * Any name without a string field yields null.
     */
    override fun getStringValue(filterName: String?): String? {
        when (filterName) {
            "city_area" -> return query.cityArea
            "region" -> return query.region
            "transmission" -> return query.transmission
            "car_type" -> return query.carType
            "city" -> return query.city
            "date" -> return query.date
            "fuel" -> return query.fuel
            "make" -> return query.make
            "model" -> return query.model
            "order" -> return query.sort
            else -> return null
        }
    }

    /**
     * Unknown names yield 0L rather than null, unlike the string and boolean readers; known fields
     * widen their Int back to Long, and a null field stays null.
     */
    override fun getLongValue(filterName: String?): Long? {
        when (filterName) {
            "price_min" -> return query.priceMin?.toLong()
            "price_max" -> return query.priceMax?.toLong()
            "year_min" -> return query.yearMin?.toLong()
            "year_max" -> return query.yearMax?.toLong()
            "doors_min" -> return query.doorsMin?.toLong()
            "doors_max" -> return query.doorsMax?.toLong()
            "mileage_min" -> return query.mileageMin?.toLong()
            "mileage_max"->  return query.mileageMax?.toLong()
            else -> return 0L
        }
    }

    /**
     * Any name other than the two option filters yields null.
     */
    override fun getBooleanValue(filterName: String?): Boolean? {
        when (filterName) {
            "decrease_price" -> return query.decreasePrice
            "photos"-> return  query.hasPhotos
            else -> return null
        }
    }

    /**
     * Builds a fresh query that keeps only country, what, sort and page, so every other filter
     * field, such as a price range of 1000 to 5000, goes back to the defaults of a new CarsQuery.
     */
    override fun resetQuery() {
        val oldQuery = query
        val newQuery = CarsQuery()
        newQuery.country = oldQuery.country
        newQuery.what = oldQuery.what
        newQuery.sort = oldQuery.sort
        newQuery.page = oldQuery.page
        query = newQuery
    }

    override fun applyListStringValuesToFilters(filter: ListStringFilter?) {

    }
}
