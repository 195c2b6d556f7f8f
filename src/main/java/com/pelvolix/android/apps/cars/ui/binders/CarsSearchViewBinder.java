/*
 * Binds a saved search into a SearchListItemView. The title comes from the search formatter, using
 * the query's what value and the search name. The subtitle is the relative time from the search
 * metadata. The query also supplies a new-ads label and the push state; the label is empty for
 * zero, a localized count for 1 to 99, and a fixed "+99" text above that.
 */
package com.pelvolix.android.apps.cars.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

public class CarsSearchViewBinder extends SearchViewBinder<CarsQuery> {

    private final Context context;
    private final SearchFormatter recentFormatter;
    private final DateFormatter dateFormatter;
    private final StringHelper stringHelper;
    private final DigitsFormatter digitsFormatter;

    public CarsSearchViewBinder(Context context, SearchFormatter recentFormatter, DateFormatter dateFormatter, StringHelper stringHelper, DigitsFormatter digitsFormatter) {
        super(context);
        this.context = context;
        this.recentFormatter = recentFormatter;
        this.dateFormatter = dateFormatter;
        this.stringHelper = stringHelper;
        this.digitsFormatter = digitsFormatter;
    }

    @Override
    public void bindInternal(Search<CarsQuery> item, SearchListItemView view) {
        String title = recentFormatter.parseTitle(item.getQuery().getWhat(), item.getName());
        String date = dateFormatter.formatDateTime(item.getSearchMetadata().getDatetime(),
                R.plurals.time_month,
                R.plurals.time_week,
                R.plurals.time_day,
                R.plurals.time_hour,
                R.plurals.time_minute,
                R.plurals.time_second);
        view.setTitle(title);
        view.setSubtitle(date);

        // Counts of 0 or below clear the label with an empty string.
        if (item.getQuery().getNewAdsCount() > 0) {
            if (item.getQuery().getNewAdsCount() > 99) {
                // Counts over 99 are capped, with the plural chosen for 99 and the literal "+99"
                // shown as the quantity, so 150 new ads shows +99.
                view.setNewAds(stringHelper.getFormattedString(99 , "+99", R.plurals.new_ads));
            } else {
                // In range, DigitsFormatter formats the count for display, and the same count
                // picks the plural form.
                String quantity = digitsFormatter.format(item.getQuery().getNewAdsCount());
                view.setNewAds(stringHelper.getFormattedString(item.getQuery().getNewAdsCount() , quantity, R.plurals.new_ads));
            }
        } else {
            view.setNewAds("");
        }
        view.setPushEnabled(item.getQuery().isPushEnabled());
    }
}
