/*
 * Holds the column names and the SQL that creates, upgrades and drops the cars app's SQLite
 * schema. onCreate runs the CREATE statements for the favorites and visited tables, then calls the
 * add* helpers inherited from SuperTables. onClean drops those two tables, calls the matching del*
 * helpers and drops the push-scheduled table. onUpgrade applies version-gated steps to older
 * databases. FavoriteColumns extends the base interface, so names from both are reachable through
 * it.
 */
package com.pelvolix.android.apps.cars.database;

import android.database.sqlite.SQLiteDatabase;

import com.pelvolix.android.apps.commons.database.SuperTables;

public class Tables extends SuperTables {

    /**
     * Column names for the visited table, used by CarsVisitedDbAdapter.
     */
    public interface VisitedColumns {

        String CAR_ID = "car_ad_id";
        String DATE_STAMP = "date_stamp";

    }

    /**
     * IS_SPONSORED and CAR_TYPE are declared and created in the table but are not written or read
     * by CarsFavoritesDbAdapter.
     */
    public interface FavoriteColumns extends SuperTables.FavoriteColumns {
        String TITLE = "title";
        String DESCRIPTION = "description";
        String DATE = "date";
        String URL = "url";

        String IS_SPONSORED = "is_sponsored";
        String SHARE_URL_TWITTER = "share_url_twitter";
        String SHARE_URL_GOOGLE_PLUS = "share_url_google_plus";
        String SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION = "share_url_google_plus_call_to_action";
        String SHARE_URL_MAIL = "share_url_mail";
        String SHARE_URL_FAVORITES = "share_url_favorites";
        String SHARE_URL_ADPAGE = "share_url_ad_page";

        String SOURCE = "source";

        String REGION = "region";
        String CITY = "city";
        String CITY_AREA = "city_area";
        String POSTCODE = "postcode";

        String PRICE = "price";
        String PREVIOUS_PRICE = "previous_price";

        String MAKE = "make";
        String MODEL = "model";
        String COLOR = "color";
        String FUEL = "fuel";
        String TRANSMISSION = "transmission";
        String MILEAGE = "mileage";
        String DOORS = "doors";
        String ENGINE_SIZE = "engine_size";
        String POWER = "power";
        String SEATS = "seats";
        String GEARS = "gears";
        String CAR_TYPE = "car_type";
        String YEAR = "year";
        String PHOTO_URL = "photo_url";
        String IS_NEW_CAR = "is_new_car";

        String FUEL_CONSUMPTION = "fuel_consumption";
        String CO2_EMISSION = "co2_emission";
        String ECO_SCORE = "eco_score";
        String VIN_DATABASE = "vin_database";

    }

    /**
     * Adds no members; it only re-exposes SearchesNewColumns under a cars-specific name.
     */
    public interface CarsSearchesNewColumns extends SearchesNewColumns {
    }

    /**
     * id is the TEXT primary key, so there is at most one favorite row per ad id. IF NOT EXISTS
     * makes a repeated run leave an existing table and its rows untouched. Column order here
     * differs from adFields, which is harmless because the adapters look columns up by name.
     */
    private static final String CREATE_TABLE_FAVORITES = "CREATE TABLE IF NOT EXISTS " + "favorites" + " ("
            + "id" + " TEXT PRIMARY KEY, "
            + "country" + " TEXT, "
            + FavoriteColumns.TITLE + " TEXT, "
            + FavoriteColumns.DESCRIPTION + " TEXT, "
            + FavoriteColumns.DATE + " TEXT, "
            + FavoriteColumns.URL + " TEXT, "
            + FavoriteColumns.SOURCE + " TEXT, "
            + FavoriteColumns.IS_SPONSORED + " NUMERIC, "
            + FavoriteColumns.SHARE_URL_TWITTER + " TEXT, "
            + FavoriteColumns.SHARE_URL_GOOGLE_PLUS + " TEXT, "
            + FavoriteColumns.SHARE_URL_GOOGLE_PLUS_CALL_TO_ACTION + " TEXT, "
            + FavoriteColumns.SHARE_URL_MAIL + " TEXT, "
            + FavoriteColumns.SHARE_URL_FAVORITES + " TEXT, "
            + FavoriteColumns.SHARE_URL_ADPAGE + " TEXT, "
            + FavoriteColumns.CITY + " TEXT, "
            + FavoriteColumns.REGION + " TEXT, "
            + FavoriteColumns.PRICE + " INTEGER, "
            + FavoriteColumns.PREVIOUS_PRICE + " INTEGER, "
            + FavoriteColumns.MAKE + " TEXT, "
            + FavoriteColumns.MODEL + " TEXT, "
            + FavoriteColumns.COLOR + " TEXT, "
            + FavoriteColumns.FUEL + " TEXT, "
            + FavoriteColumns.TRANSMISSION + " TEXT, "
            + FavoriteColumns.MILEAGE + " INTEGER, "
            + FavoriteColumns.POWER + " INTEGER, "
            + FavoriteColumns.GEARS + " INTEGER, "
            + FavoriteColumns.CAR_TYPE + " TEXT, "
            + FavoriteColumns.PHOTO_URL + " TEXT, "
            + FavoriteColumns.CITY_AREA + " TEXT, "
            + FavoriteColumns.POSTCODE + " TEXT, "
            + FavoriteColumns.DOORS + " INTEGER, "
            + FavoriteColumns.ENGINE_SIZE + " INTEGER, "
            + FavoriteColumns.SEATS + " INTEGER, "
            + FavoriteColumns.YEAR + " INTEGER, "
            + "date_stamp" + " TEXT,"
            + "phone" + " TEXT,"
            + "adpage" + " NUMERIC, "
            + "is_expired" + " NUMERIC, "
            + "is_removed" + " NUMERIC, "
            + FavoriteColumns.IS_NEW_CAR + " INTEGER, "
            + FavoriteColumns.FUEL_CONSUMPTION + " FLOAT, "
            + FavoriteColumns.CO2_EMISSION + " FLOAT, "
            + FavoriteColumns.ECO_SCORE + " TEXT, "
            + FavoriteColumns.VIN_DATABASE + " TEXT);";


    private static final String DROP_TABLE_FAVORITES = "DROP TABLE IF EXISTS " + "favorites";

    /**
     * One row per car ad id, holding its stamp as text.
     */
    private static final String CREATE_TABLE_VISITED = "CREATE TABLE IF NOT EXISTS " + "visited" + " ("
            + VisitedColumns.CAR_ID + " TEXT PRIMARY KEY, "
            + VisitedColumns.DATE_STAMP + " TEXT);";

    private static final String DROP_TABLE_VISITED = "DROP TABLE IF EXISTS " + "visited";


    /**
     * Creates this module's own tables first and then runs the inherited helpers in a fixed order.
     */
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_FAVORITES);
        db.execSQL(CREATE_TABLE_VISITED);

        addPhotosAndContactedTables(db);
        addDiscardsTable(db);
        addPushNotificationsTable(db);
        addHomesSearchesWithNewsAndRemoveSync(db);
        addPushScheduledTable(db);
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An equal or lower old version does nothing, so downgrades leave the schema as it is.
        if (oldVersion < newVersion) {
            // The checks are independent ifs rather than else-ifs, so steps accumulate in order.
            // For example, oldVersion 17 runs all three steps, 19 runs only the last one, and 21
            // runs none.
            if (oldVersion <= 17) {
                alterSearchesNewTableAddNewsAndRemoved(db);
            }
            if (oldVersion <= 18) {
                addPushScheduledTable(db);
            }
            if (oldVersion <= 20) {
                alterPushNotificationsTableAddQueries(db);
            }
        }
    }

    /**
     * Drops everything onCreate builds; each statement uses IF EXISTS or a helper, so it also
     * works on a partly built schema.
     */
    public static void onClean(SQLiteDatabase db) {
        db.execSQL(DROP_TABLE_FAVORITES);
        db.execSQL(DROP_TABLE_VISITED);
        delPhotosAndContactedTables(db);
        delDiscardsTable(db);
        delPushNotificationsTable(db);
        delHomesSearchesWithNewsAndRemoveSync(db);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUSH_SCHEDULED);
    }

    private static void alterPushNotificationsTableAddQueries(SQLiteDatabase db) {
        // Adds the query column with no declared type, which SQLite allows. SQLite rejects adding
        // a column that already exists, so this must run only once per database, which is why it
        // is reached only through the version check in onUpgrade.
        String sql = "ALTER TABLE " + "push_notifications" + " ADD COLUMN " + "query";
        db.execSQL(sql);
    }
}
