package com.pelvolix.android.apps.commons.controller;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reports an ad (spam, fraud, ...); the caller reads the server's answer.
 */
public interface ReportAdController {

  Observable<Response<ResponseBody>> reportAd(String id, int spamReasonId);
}
