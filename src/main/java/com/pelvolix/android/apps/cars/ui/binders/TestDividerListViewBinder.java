/*
 * Binds medium car list items exactly as CarsAdListMediumViewBinder does, then calls
 * setDividerPadding on the view. It takes the same constructor arguments, so it can be used
 * wherever the parent binder is.
 */
package com.pelvolix.android.apps.cars.ui.binders;

import com.pelvolix.android.apps.cars.ui.widgets.CarsAdListItemMediumView;
import com.pelvolix.android.apps.cars.utils.DescriptionFormatter;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class TestDividerListViewBinder extends CarsAdListMediumViewBinder {

    public TestDividerListViewBinder(DateFormatter dateFormatter, DescriptionFormatter descriptionFormatter, int layoutResId) {
        super(dateFormatter, descriptionFormatter, layoutResId);
    }

    @Override
    public void bind(CarsAd input, CarsAdListItemMediumView view) {
        // The full parent binding runs before the divider padding is applied.
        super.bind(input,view);
        view.setDividerPadding();
    }

}
