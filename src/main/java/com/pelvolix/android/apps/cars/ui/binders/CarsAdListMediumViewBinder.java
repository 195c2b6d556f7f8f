/*
 * Binds a CarsAd into an inflated medium list-item view. It first picks a thumbnail URL and photo
 * count, then fills title, address, price, labels, relative date, favorite state, price-drop
 * percentage, overlay, mileage, year and doors using the two formatters. The layout resource given
 * to the constructor decides which view getView inflates, and bind expects that view.
 */
package com.pelvolix.android.apps.cars.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.widgets.CarsAdListItemMediumView;
import com.pelvolix.android.apps.cars.utils.DescriptionFormatter;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.binders.AdListMediumViewBinder;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import java.util.List;

public class CarsAdListMediumViewBinder extends AdListMediumViewBinder<CarsAd, CarsAdListItemMediumView> {
    private DateFormatter dateFormatter;
    private int layoutResId;
    private DescriptionFormatter descriptionFormatter;

    public CarsAdListMediumViewBinder(DateFormatter dateFormatter, DescriptionFormatter descriptionFormatter, int layoutResId) {
        this.dateFormatter = dateFormatter;
        this.descriptionFormatter = descriptionFormatter;
        this.layoutResId = layoutResId;
    }

    @Override
    public void bind(CarsAd input, CarsAdListItemMediumView view) {
        // For an ad without photos the URL stays null and the count stays 0, so the view receives
        // a null URL together with the placeholder resource.
        String imageUrl = null;
        int photos = 0;
        if (input.hasPhotos()) {
            List<PhotoFormats> multiPhotos = input.getMultiPhotos();
            // An empty multi-photo list sets the count to 1 even when getPhotoFormats() returns
            // null and the URL therefore stays null.
            if (multiPhotos.isEmpty()) {
                photos = 1;
                imageUrl = input.getPhotoFormats() != null ? input.getPhotoFormats().getXhigh().getUrl() : null;
            } else {
                // Otherwise the first photo's xhigh URL is used, and the count comes from
                // getNumOfPhotos() rather than from the list size.
                imageUrl = multiPhotos.get(0).getXhigh().getUrl();
                photos = input.getNumOfPhotos();
            }
        }

        view.setImage(imageUrl, R.drawable.car_placeholder);
        view.setTitle(input.getTitle());
        view.setDescription(descriptionFormatter.parseAddress(input));
        view.setPrice(descriptionFormatter.parsePrice(input));
        view.setLabels(input.isNewAd(), input.isSponsored(), input.hasForm(), input.isExpired());
        view.setDate(dateFormatter.formatDateTime(input.getDate(),
                R.plurals.time_month,
                R.plurals.time_week,
                R.plurals.time_day,
                R.plurals.time_hour,
                R.plurals.time_minute,
                R.plurals.time_second));
        view.setFavorite(input.isFavorite());
        view.setPriceDecreases(calculatePercentage(input.getPrice(),input.getPreviousPrice()));
        view.setPhotosCount(photos);
        view.setOverlay(input.isVisited(), input.isExpired());
        view.setMileage(descriptionFormatter.parseMileageNoUnit(input),descriptionFormatter.getMileageUnit());
        view.setYear(input.getYear());
        view.setDoors(input.getDoors());
    }

    /**
     * Returns the price drop as a whole percentage of the previous price, and a price rise gives
     * 0. A drop under 1% is raised to 1, so any drop reports at least 1. For example, previous
     * 20000 and price 19900 gives 0.5, returned as 1, while previous 20000 and price 15000 gives
     * 25.
     */
    private float calculatePercentage(long price, long previousPrice) {
        // A previous price of 0 returns 0 and avoids dividing by zero.
        if (previousPrice == 0) {
            return 0;
        }

        // The difference is cast to float before dividing, so the division is not integer division
        // truncating to 0.
        float percentage = Math.max((float) (previousPrice - price) / previousPrice, 0f) * 100;
        return Math.round(percentage < 1 && percentage > 0 ?  1 : percentage);
    }

    @Override
    public CarsAdListItemMediumView getView(Context context) {
        // Inflates with a null parent, so the layout's root must itself be a
        // CarsAdListItemMediumView or the cast fails.
        return (CarsAdListItemMediumView) LayoutInflater.from(context).inflate(layoutResId, null);
    }
}
