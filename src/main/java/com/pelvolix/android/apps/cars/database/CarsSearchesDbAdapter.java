/*
 * Saves car searches as rows, keeping the whole CarsQuery as JSON in the query column and copying
 * what and the new-ads count into columns of their own. On read, getSearchFromCursor parses the
 * JSON and then overwrites what, the query id, the push flag and, when present, the new-ads count
 * with the column values. So the columns win over the JSON whenever they differ. Duplicates are
 * found either by matching what or by matching id. gson and dateFormatter are fields inherited
 * from the base class.
 */
package com.pelvolix.android.apps.cars.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.database.SearchesDbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

public class CarsSearchesDbAdapter extends SearchesDbAdapter<CarsQuery> {

    public CarsSearchesDbAdapter(Gson gson, DateFormatter dateFormatter, CrashTracker crashTracker) {
        super(gson, dateFormatter, crashTracker);
    }

    @Override
    protected String getDuplicatesWhereQuery() {
        // One placeholder, filled by getDuplicatesWhereArgs with the search's what text.
        return "what" + "= ? ";
    }

    @Override
    protected String[] getDuplicatesWhereArgs(Search<CarsQuery> search) {
        // String.valueOf turns a null what into the text "null", so such a search matches only a
        // row whose what is literally that text.
        return new String[]{String.valueOf(search.getQuery().getWhat())};
    }

    @Override
    protected String getDuplicatesIdWhereQuery() {
        return "id" + "=?";
    }

    @Override
    protected String[] getDuplicatesIdWhereArgs(Search<CarsQuery> search) {
        // Boxes the int id and renders it in decimal, e.g. 42 becomes "42" for the id placeholder.
        return new String[]{Integer.valueOf(search.getSearchMetadata().getSearchId()).toString()};
    }

    @Override
    protected String[] getSearchesColumns() {
        // Includes is_removed, which getSearchFromCursor does not read.
        return new String[]{"id", "name", "datetime",
                "is_active", "save_mode", "query", "what",
                "new_ads", "is_removed"};
    }

    @Override
    protected Search<CarsQuery> getSearchFromCursor(Cursor cursor) {
        SearchMetadata metadata = new SearchMetadata(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        metadata.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        metadata.setDatetime(cursor.getString(cursor.getColumnIndexOrThrow("datetime")));
        metadata.setActive(cursor.getInt(cursor.getColumnIndexOrThrow("is_active")) == 1);
        metadata.setSaveMode(cursor.getInt(cursor.getColumnIndexOrThrow("save_mode")));
        // Requires the query column to hold a JSON object. For a NULL value, Gson's fromJson
        // returns null and the setter call on the next line would throw.
        CarsQuery query =
                gson.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("query")), CarsQuery.class);
        // Column values replace what was serialized: a row with id 7 and is_active 1 yields
        // queryId 7 with push enabled, whatever the JSON says. is_active feeds both the metadata's
        // active flag and the query's push flag.
        query.setWhat(cursor.getString(cursor.getColumnIndexOrThrow("what")));
        query.setQueryId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        query.setIsPushEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("is_active")) == 1);
        // A NULL new_ads leaves the count as it came from the JSON instead of forcing it to 0.
        if (!cursor.isNull(cursor.getColumnIndexOrThrow("new_ads")))
            query.setNewAdsCount(cursor.getInt(cursor.getColumnIndexOrThrow("new_ads")));
        return new Search<>(query, metadata);
    }

    @Override
    protected ContentValues createContentValuesSearches(Search<CarsQuery> search) {
        CarsQuery carsQuery = search.getQuery();
        SearchMetadata searchMetadata = search.getSearchMetadata();

        // Both parts are needed because id, name and flags come from the metadata, while the JSON,
        // what and new_ads come from the query.
        if (carsQuery == null || searchMetadata == null) {
            throw new IllegalArgumentException("query and metadata mustn't be null");
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", searchMetadata.getSearchId());
        contentValues.put("name", searchMetadata.getName());
        // A null or empty datetime is replaced by today's date as formatted by dateFormatter.
        contentValues.put("datetime",
                !TextUtils.isEmpty(searchMetadata.getDatetime()) ? searchMetadata.getDatetime()
                        : dateFormatter.formatToday());
        contentValues.put("is_active", searchMetadata.isActive() ? 1 : 0);
        contentValues.put("save_mode", searchMetadata.getSaveMode());
        // The serialized JSON also contains what and the new-ads count, so those values are stored
        // twice.
        contentValues.put("query", gson.toJson(carsQuery));
        contentValues.put("what", carsQuery.getWhat());
        contentValues.put("new_ads", carsQuery.getNewAdsCount());
        return contentValues;
    }
}
