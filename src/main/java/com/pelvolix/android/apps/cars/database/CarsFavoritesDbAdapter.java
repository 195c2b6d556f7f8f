/*
 * Converts car ads to and from rows of the favorites table for the generic favorites adapter it
 * extends. createFavoriteContentValues flattens a CarsAd into ContentValues keyed by column name,
 * and getAdFromCursor rebuilds a CarsAd from the current cursor row. adFields, both methods and
 * CREATE_TABLE_FAVORITES in Tables each repeat the same column names, so adding a column means
 * changing all four. Flags are stored as 1 or 0 and read back by comparing with 1. Only one photo
 * URL is kept, the xhigh one, and on read that single URL fills every photo size.
 */
package com.pelvolix.android.apps.cars.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.pelvolix.android.apps.cars.database.Tables.FavoriteColumns;
import com.pelvolix.android.apps.commons.api.pojos.Photo;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.ShareUrls;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.database.FavoritesDbAdapter;

import java.util.Date;

public class CarsFavoritesDbAdapter extends FavoritesDbAdapter<CarsAd> {

    /**
     * Column list handed to the base class through getAdFields; it covers every column
     * getAdFromCursor reads, plus date_stamp, which is written but never read back. A name read by
     * getAdFromCursor but absent from a query's columns makes getColumnIndexOrThrow throw
     * IllegalArgumentException. is_sponsored and car_type exist in the table but are neither
     * listed nor written here.
     */
    private String[] adFields = {"id", "country", FavoriteColumns.TITLE,
            FavoriteColumns.DESCRIPTION, FavoriteColumns.DATE, FavoriteColumns.PHOTO_URL, FavoriteColumns.URL,
            FavoriteColumns.SHARE_URL_TWITTER, FavoriteColumns.SHARE_URL_GOOGLE_PLUS,
            FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION, FavoriteColumns.SHARE_URL_MAIL,
            FavoriteColumns.SHARE_URL_FAVORITES, FavoriteColumns.SHARE_URL_ADPAGE, FavoriteColumns.SOURCE,
            FavoriteColumns.REGION, FavoriteColumns.CITY, FavoriteColumns.CITY_AREA, FavoriteColumns.POSTCODE,
            FavoriteColumns.PRICE, FavoriteColumns.PREVIOUS_PRICE, FavoriteColumns.MAKE, FavoriteColumns.MODEL,
            FavoriteColumns.COLOR, FavoriteColumns.FUEL, FavoriteColumns.TRANSMISSION, FavoriteColumns.MILEAGE,
            FavoriteColumns.DOORS, FavoriteColumns.ENGINE_SIZE, FavoriteColumns.POWER, FavoriteColumns.SEATS,
            FavoriteColumns.GEARS, FavoriteColumns.YEAR, "date_stamp", "phone",
            "adpage", "is_expired", "is_removed",
            FavoriteColumns.IS_NEW_CAR,
            FavoriteColumns.FUEL_CONSUMPTION, FavoriteColumns.CO2_EMISSION, FavoriteColumns.ECO_SCORE,
            FavoriteColumns.VIN_DATABASE};

    @Override
    protected String[] getAdFields() {
        return adFields;
    }

    /**
     * Builds the row for one favorite. Every call stamps "date_stamp" with the current time, which
     * the store keeps only for an ad not already a favourite.
     */
    @Override
    protected ContentValues createFavoriteContentValues(CarsAd ad) {

        ContentValues favoritesData = new ContentValues();
        favoritesData.put("id", ad.getId());
        favoritesData.put("country", ad.getCountry());
        favoritesData.put(FavoriteColumns.TITLE, ad.getTitle());
        favoritesData.put(FavoriteColumns.DESCRIPTION, ad.getDescription());
        favoritesData.put(FavoriteColumns.DATE, ad.getDate());
        favoritesData.put(FavoriteColumns.URL, ad.getUrl());
        // Assumes the xhigh photo is present whenever the formats object is. With no formats, the
        // photo_url key is left out of the values entirely rather than set to null.
        if (ad.getPhotoFormats() != null)
            favoritesData.put(FavoriteColumns.PHOTO_URL, ad.getPhotoFormats().getXhigh().getUrl());
        ShareUrls shareUrls = ad.getShareUrls();
        // A null ShareUrls leaves all six share columns out of the values, so none of them is set.
        if (shareUrls != null) {
            favoritesData.put(FavoriteColumns.SHARE_URL_ADPAGE, shareUrls.getAdPage());
            favoritesData.put(FavoriteColumns.SHARE_URL_TWITTER, shareUrls.getTwitter());
            favoritesData.put(FavoriteColumns.SHARE_URL_GOOGLE_PLUS, shareUrls.getGooglePlus());
            favoritesData.put(FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION,
                    shareUrls.getGooglePlusCallToAction());
            favoritesData.put(FavoriteColumns.SHARE_URL_MAIL, shareUrls.getMail());
            favoritesData.put(FavoriteColumns.SHARE_URL_FAVORITES, shareUrls.getFavorites());
        }
        favoritesData.put(FavoriteColumns.SOURCE, ad.getSource());
        favoritesData.put(FavoriteColumns.REGION, ad.getRegion());
        favoritesData.put(FavoriteColumns.CITY, ad.getCity());
        favoritesData.put(FavoriteColumns.CITY_AREA, ad.getCityArea());
        favoritesData.put(FavoriteColumns.POSTCODE, ad.getPostcode());
        favoritesData.put(FavoriteColumns.PRICE, ad.getPrice());
        favoritesData.put(FavoriteColumns.PREVIOUS_PRICE, ad.getPreviousPrice());
        favoritesData.put(FavoriteColumns.MAKE, ad.getMake());
        favoritesData.put(FavoriteColumns.MODEL, ad.getModel());
        favoritesData.put(FavoriteColumns.COLOR, ad.getColor());
        favoritesData.put(FavoriteColumns.FUEL, ad.getFuel());
        favoritesData.put(FavoriteColumns.TRANSMISSION, ad.getTransmission());
        favoritesData.put(FavoriteColumns.MILEAGE, ad.getMileage());
        favoritesData.put(FavoriteColumns.DOORS, ad.getDoors());
        favoritesData.put(FavoriteColumns.ENGINE_SIZE, ad.getEngineSize());
        favoritesData.put(FavoriteColumns.POWER, ad.getPower());
        favoritesData.put(FavoriteColumns.SEATS, ad.getSeats());
        favoritesData.put(FavoriteColumns.GEARS, ad.getGears());
        favoritesData.put(FavoriteColumns.YEAR, ad.getYear());
        // Milliseconds since the epoch as a long; the column is declared TEXT, so SQLite's text
        // affinity stores the number in its text form.
        favoritesData.put("date_stamp", new Date().getTime());
        favoritesData.put("phone", ad.getPhone());
        // Booleans become 1 or 0 here, and getAdFromCursor turns them back with == 1, so both
        // sides must keep that encoding.
        favoritesData.put("adpage", ad.hasAdPage() ? 1 : 0);
        favoritesData.put("is_expired", ad.isExpired() ? 1 : 0);
        favoritesData.put("is_removed", ad.isRemoved() ? 1 : 0);
        // Stored as whatever getIsNewCar returns and read back with getInt, so the value must fit
        // in an integer column.
        favoritesData.put(FavoriteColumns.IS_NEW_CAR, ad.getIsNewCar());
        favoritesData.put(FavoriteColumns.FUEL_CONSUMPTION, ad.getFuelConsumption());
        favoritesData.put(FavoriteColumns.CO2_EMISSION, ad.getCo2Emission());
        favoritesData.put(FavoriteColumns.ECO_SCORE, ad.getEcoScore());
        favoritesData.put(FavoriteColumns.VIN_DATABASE, ad.getVinDatabase());
        return favoritesData;
    }

    /**
     * Reads the row the cursor currently points at, looking each column up by name, so the column
     * order in the query does not matter but every name used below must be present.
     */
    @Override
    protected CarsAd getAdFromCursor(Cursor cursor) {
        CarsAd car = new CarsAd();
        car.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
        car.setCountry(cursor.getString(cursor.getColumnIndexOrThrow("country")));
        car.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.TITLE)));
        car.setDescription(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.DESCRIPTION)));
        car.setDate(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.DATE)));
        String photo_url = cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.PHOTO_URL));
        // A NULL or empty photo_url gives an ad with no photo formats at all, which matches the
        // write side skipping the column when formats are null.
        if (photo_url != null && !photo_url.isEmpty()) {
            // One Photo object is shared by all four sizes, so changing the URL on any size
            // changes it for all of them.
            PhotoFormats photoFormats = new PhotoFormats();
            Photo photo = new Photo();
            photo.setUrl(photo_url);
            photoFormats.setLow(photo);
            photoFormats.setMedium(photo);
            photoFormats.setHigh(photo);
            photoFormats.setXhigh(photo);
            car.setPhotoFormats(photoFormats);
        } else {
            car.setPhotoFormats(null);
        }
        car.setUrl(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.URL)));
        // Unlike the write side, a ShareUrls object is always created here. An ad saved with null
        // share URLs therefore comes back with a non-null ShareUrls whose fields are all null.
        ShareUrls shareUrls = new ShareUrls();
        shareUrls.setTwitter(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SHARE_URL_TWITTER)));
        shareUrls.setGooglePlus(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SHARE_URL_GOOGLE_PLUS)));
        shareUrls.setGooglePlusCallToAction(
                cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION)));
        shareUrls.setMail(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SHARE_URL_MAIL)));
        shareUrls.setFavorites(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SHARE_URL_FAVORITES)));
        shareUrls.setAdPage(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SHARE_URL_ADPAGE)));
        car.setShareUrls(shareUrls);
        car.setSource(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.SOURCE)));
        car.setRegion(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.REGION)));
        car.setCity(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.CITY)));
        car.setCityArea(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.CITY_AREA)));
        car.setPostcode(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.POSTCODE)));
        // No isNull check is made for numeric columns, so these getters cannot tell a stored NULL
        // from a stored 0. The searches adapter checks isNull for new_ads instead.
        car.setPrice(cursor.getLong(cursor.getColumnIndexOrThrow(FavoriteColumns.PRICE)));
        car.setPreviousPrice(cursor.getLong(cursor.getColumnIndexOrThrow(FavoriteColumns.PREVIOUS_PRICE)));
        car.setMake(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.MAKE)));
        car.setModel(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.MODEL)));
        car.setColor(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.COLOR)));
        car.setFuel(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.FUEL)));
        car.setTransmission(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.TRANSMISSION)));
        car.setMileage(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.MILEAGE)));
        car.setDoors(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.DOORS)));
        car.setEngineSize(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.ENGINE_SIZE)));
        car.setPower(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.POWER)));
        car.setSeats(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.SEATS)));
        car.setGears(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.GEARS)));
        car.setYear(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.YEAR)));
        car.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("phone")));
        // Any value other than 1, including NULL, reads as false.
        car.setAdPage(cursor.getInt(cursor.getColumnIndexOrThrow("adpage")) == 1);
        car.setExpired(cursor.getInt(cursor.getColumnIndexOrThrow("is_expired")) == 1);
        car.setRemoved(cursor.getInt(cursor.getColumnIndexOrThrow("is_removed")) == 1);
        car.setIsNewCar(cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteColumns.IS_NEW_CAR)));
        car.setFuelConsumption(cursor.getFloat(cursor.getColumnIndexOrThrow(FavoriteColumns.FUEL_CONSUMPTION)));
        car.setCo2Emission(cursor.getFloat(cursor.getColumnIndexOrThrow(FavoriteColumns.CO2_EMISSION)));
        car.setEcoScore(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.ECO_SCORE)));
        car.setVinDatabase(cursor.getString(cursor.getColumnIndexOrThrow(FavoriteColumns.VIN_DATABASE)));
        // Sponsorship is not stored, so every ad read back is unsponsored. Every row in this table
        // is a favorite, so the flag is set to true unconditionally.
        car.setSponsored(false);
        car.setFavorite(true);
        return car;
    }
}
