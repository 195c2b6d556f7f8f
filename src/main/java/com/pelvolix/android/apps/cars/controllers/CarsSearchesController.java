/*
 * Supplies Gson parsing of stored search JSON into CarsQuery-typed Search objects for the generic
 * SearchesController, which holds the data adapter, request manager and crash tracker.
 */
package com.pelvolix.android.apps.cars.controllers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.lang.reflect.Type;
import java.util.List;

public class CarsSearchesController extends SearchesController<CarsQuery> {

    private final Gson gson;

    public CarsSearchesController(DbAdapter dbAdapter, ApiRequestManager requestManager, Gson gson, CrashTracker crashTracker) {
        super(dbAdapter, requestManager, crashTracker);
        this.gson = gson;
    }

    @Override
    protected Search<CarsQuery> fromJsonToSearch(String json) {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds a CarsQuery
        // inside the Search rather than a generic map.
        Type type = new TypeToken<Search<CarsQuery>>() {}.getType();
        return gson.fromJson(json, type);
    }

    @Override
    protected List<Search<CarsQuery>> fromJsonToSearches(String json) {
        Type type = new TypeToken<List<Search<CarsQuery>>>() {}.getType();
        // The list form needs its own TypeToken so that each element is typed as Search<CarsQuery>
        // too.
        return gson.fromJson(json, type);
    }
}
