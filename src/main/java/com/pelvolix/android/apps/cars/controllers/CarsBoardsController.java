/*
 * Fetches one car ad from the remote cars API for the shared boards controller and turns the raw
 * response body into a CarsAd. A 404, a body that fails to convert, or a body that converts to
 * nothing all come back as null, so callers must treat null as "no ad".
 */
package com.pelvolix.android.apps.cars.controllers;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdResponse;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class CarsBoardsController extends BoardsController<CarsAd> {

    public CarsBoardsController(Context context,
                                ApiRequestManager apiManager,
                                DbAdapter adapter,
                                GsonConverterFactory converter,
                                Preferences preferences,
                                CrashTracker crashTracker) {

        super(context, apiManager, adapter, converter, preferences, crashTracker);
    }

    /**
     * Builds the request from the cars endpoint using the country code and the ad id in refersTo.
     * blockingFirst waits on the calling thread for the first emitted response before going on.
     */
    @Override
    public CarsAd getRemoteAd(String countryCode, String refersTo) {
        Response<ResponseBody> response = apiManager.cars()
                .country(countryCode)
                .id(refersTo)
                .getAd()
                .blockingFirst();

        // A 404 means the ad does not exist, so this returns null before any conversion; Retrofit
        // leaves body() null for error responses in any case.
        if (response.code() == 404) {
            return null;
        }
        CarsAdResponse ad = null;
        try {
            // Asks the Gson factory for a CarsAdResponse converter, with no annotations and no
            // Retrofit instance, and applies it to the body. An IOException leaves ad null.
            ad = (CarsAdResponse) ((Converter) converter
                    .responseBodyConverter(CarsAdResponse.class, new Annotation[]{}, null))
                    .convert(response.body());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The body could not be converted
        if (ad == null) {
            return null;
        }
        // Unwraps the CarsAd from its response envelope.
        return ad.getAd();
    }
}
