/*
 * Fills a CarsDetailsView from a CarsAd. The base binder's binding runs first. Title, year and
 * door count are then copied straight from the ad, while price, time, description, details and
 * mileage go through the injected AdFormatter. The same activity context is kept both to build new
 * detail views and to pass to the formatter's details parsing.
 */
package com.pelvolix.android.apps.cars.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.cars.ui.widgets.CarsDetailsView;
import com.pelvolix.android.apps.cars.utils.AdFormatter;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.binders.AdDetailsViewBinder;

import javax.inject.Inject;

public class CarsAdDetailsViewBinder extends AdDetailsViewBinder<CarsAd,CarsDetailsView> {

    private final Context context;
    private final AdFormatter adFormatter;

    @Inject
    public CarsAdDetailsViewBinder(@ForActivityContext Context context, AdFormatter adFormatter) {
        super(context);
        this.context = context;
        this.adFormatter = adFormatter;
    }

    @Override
    public void bind(CarsAd input, CarsDetailsView view, String tag) {
        // The base binding runs first, so these car-specific setters apply after whatever it
        // writes.
        super.bind(input, view, tag);

        view.setTopTitle(input.getTitle());
        view.setTopPrice(adFormatter.parsePrice(input));
        view.setDate(adFormatter.parseTime(input));
        view.setDescription(adFormatter.parseDescription(input));
        view.setDetails(adFormatter.parseDetails(context, input));
        // Mileage is shown as a bare number plus a separate unit, both taken from the formatter's
        // description formatter.
        view.setMileage(adFormatter.getDescriptionFormatter().parseMileageNoUnit(input), adFormatter.getDescriptionFormatter().getMileageUnit());
        view.setYear(input.getYear());
        view.setDoors(input.getDoors());
    }

    @Override
    public CarsDetailsView getView() {
        // Builds a new view on each call rather than reusing one.
        return new CarsDetailsView(context);
    }
}
