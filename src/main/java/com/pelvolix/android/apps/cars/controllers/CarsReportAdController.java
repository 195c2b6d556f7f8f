/*
 * Sends ad spam reports through the cars request builder, handing the raw HTTP response back to
 * the caller.
 */
package com.pelvolix.android.apps.cars.controllers;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.ReportAdController;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CarsReportAdController implements ReportAdController {

    private final ApiRequestManager apiManager;

    public CarsReportAdController(ApiRequestManager apiManager) {
        this.apiManager = apiManager;
    }

    @Override
    public Observable<Response<ResponseBody>> reportAd(String id, int spamReasonId) {
        // Builds a report request for the ad id with the chosen reason id; the caller subscribes
        // and reads the status from the returned Response.
        return apiManager.cars().id(id).reportId(spamReasonId).report();
    }
}
