/*
 * Checks CarsQuery in two ways: how its filter map is built from JSON-bound fields and how
 * removing a key clears the matching field, and that a query and an ad come back from a Parcel
 * equal to what went in.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The filter map the results toolbar and the requests read, and the parcels the screens pass.
 */
@RunWith(RobolectricTestRunner.class)
public class CarsQueryTest {

  private final Gson gson = new Gson();

  @Test public void filtersHoldOnlySetFiltersUnderTheirWireNames() {
    // Free text, country and page are bound too but must stay out of the filter map, which keeps
    // the other keys in the order shown.
    CarsQuery query = gson.fromJson("{\"what\":\"leon\",\"country\":\"es\",\"page\":2,"
        + "\"price_max\":20000,\"make\":\"seat\",\"order\":\"price_asc\",\"photos\":true}",
        CarsQuery.class);

    assertEquals("{order=price_asc, photos=true, price_max=20000, make=seat}",
        query.getFilters(gson).toString());
    // asMap, unlike getFilters, carries the page, as a string.
    assertEquals("2", query.asMap(gson).get("page"));

    query.removeFilter(gson, "photos");
    // what is not a filter key, so removing it leaves the field set.
    query.removeFilter(gson, "what");
    assertNull(query.getHasPhotos());
    assertEquals("leon", query.getWhat());
    assertEquals(Arrays.asList("order", "price_max", "make"),
        new ArrayList<>(query.getFilters(gson).keySet()));
  }

  @Test public void queryAndAdSurviveAParcel() {
    CarsQuery query = new CarsQuery();
    query.setWhat("leon");
    query.setYearMin(2015);
    query.setDecreasePrice(false);
    query.setNewAdsCount(4);
    CarsAd ad = gson.fromJson("{\"id\":\"a1\",\"description\":\"d\",\"price\":12500,"
        + "\"fuel_consumption\":4.5,\"amenities\":{\"airbag\":true},"
        + "\"multi_photos\":[{\"xhigh\":{\"url\":\"u\"}}],\"share_urls\":{\"mail\":\"m\"},"
        + "\"has_ad_page\":true,\"region\":\"Madrid\"}",
        CarsAd.class);
    ad.setFavorite(true);

    Parcel parcel = Parcel.obtain();
    // Written and read in the same order, starting from position 0 after the rewind.
    parcel.writeParcelable(query, 0);
    parcel.writeParcelable(ad, 0);
    parcel.setDataPosition(0);
    CarsQuery readQuery = parcel.readParcelable(CarsQuery.class.getClassLoader());
    CarsAd readAd = parcel.readParcelable(CarsAd.class.getClassLoader());
    // Returns the parcel to Android's pool once both objects are read.
    parcel.recycle();

    // The query is compared through asMap; the new-ads count is checked on its own after it.
    assertEquals(query.asMap(gson), readQuery.asMap(gson));
    assertEquals(4, readQuery.getNewAdsCount());
    // The ad is compared by its JSON, and the favourite flag and one amenity value are also
    // checked directly.
    assertEquals(gson.toJson(ad), gson.toJson(readAd));
    assertEquals(true, readAd.isFavorite());
    assertEquals(true, readAd.getAmenities().get("airbag"));
  }
}
