/*
 * Fills a saved-search card for cars from a Search holding a CarsQuery. bindInternal builds the
 * title and relative date, converts the query to a string map with Gson and hands it to the filter
 * mapper. It then sets the new-ads badge, the push state and a fixed manual search-type icon. The
 * query and its metadata are dereferenced with !!, so both must be non-null when binding.
 */
package com.pelvolix.android.apps.cars.ui.binders

import android.content.Context

import com.google.gson.Gson
import com.pelvolix.android.apps.cars.R
import com.pelvolix.android.apps.cars.utils.SearchFormatter
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery
import com.pelvolix.android.apps.commons.api.pojos.Search
import com.pelvolix.android.apps.commons.mappers.FilterViewModelMapper
import com.pelvolix.android.apps.commons.strings.StringHelper
import com.pelvolix.android.apps.commons.ui.binders.SearchCardViewBinder
import com.pelvolix.android.apps.commons.ui.widgets.SearchCardItemView
import com.pelvolix.android.apps.commons.utils.DateFormatter
import com.pelvolix.android.apps.commons.utils.DigitsFormatter

class CarsSearchCardViewBinder(context: Context,
                               private val searchFormatter: SearchFormatter,
                               private val dateFormatter: DateFormatter,
                               private val stringHelper: StringHelper,
                               private val digitsFormatter: DigitsFormatter,
                               private val gson: Gson,
                               private val filterMapper: FilterViewModelMapper) : SearchCardViewBinder<CarsQuery>(context) {

    override fun bindInternal(search: Search<CarsQuery>, view: SearchCardItemView) {
        val title = searchFormatter.parseTitle(
                search.query!!.what,
                search.name)
        val date = dateFormatter.formatDateTime(
                search.searchMetadata!!.datetime,
                R.plurals.time_month,
                R.plurals.time_week,
                R.plurals.time_day,
                R.plurals.time_hour,
                R.plurals.time_minute,
                R.plurals.time_second)
        view.setTitle(title)
        view.setDate(date)

        // The filter mapper receives the query fields as a string map built with the injected
        // Gson.
        val filtersMap = search.query!!.asMap(gson)
        view.setFilters(filterMapper.map(filtersMap))

        // Zero or negative counts clear the badge with an empty string, and 1 to 99 are
        // digit-formatted and pluralised by their own count. A count of 150 shows "+99" with the
        // plural chosen for 99.
        if (search.query!!.newAdsCount > 0) {
            if (search.query!!.newAdsCount > 99) {
                view.setNewAds(stringHelper.getFormattedString(99, "+99", R.plurals.new_ads))
            } else {
                val newAds = digitsFormatter.format(search.query!!.newAdsCount)
                view.setNewAds(stringHelper.getFormattedString(search.query!!.newAdsCount, newAds, R.plurals.new_ads))
            }
        } else {
            view.setNewAds("")
        }

        view.setPushEnabled(search.query!!.isPushEnabled)
        // The icon is always the manual search type, whatever the query holds.
        view.setSearchType(R.drawable.vector_search_type_manual)
        view.setPushEnabled(search.query!!.isPushEnabled)
    }
}
