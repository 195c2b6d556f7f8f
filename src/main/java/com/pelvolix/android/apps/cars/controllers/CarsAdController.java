/*
 * Car-ad controller that builds requests through ApiRequestManager's cars() builder and sends
 * parsed results to ControllerCallback objects. Lists, related ads and filters are all parsed as
 * CarsAdsResponse through the inherited processResponse, and a single ad is parsed as
 * CarsAdResponse by its own mapper. The asynchronous calls add their RxUtils.run result to the
 * inherited subscriptions container, while getAdsCount blocks the calling thread. The inherited
 * preferences, converter, crashTracker and ntpTimeUtils come from the super constructor.
 */
package com.pelvolix.android.apps.cars.controllers;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.NtpTimeUtils;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

public class CarsAdController extends
        AdController<CarsAd, CarsAdsResponse, CarsAdResponse, CarsQuery, RequestMetaData> {

    /**
     * Returned as the data provider by getDataProvider; this class never reads it itself.
     */
    private DbAdapter<CarsAd, CarsQuery> dbAdapter;
    private ApiRequestManager requestManager;

    @Inject
    public CarsAdController(DbAdapter<CarsAd, CarsQuery> dbAdapter,
                            ApiRequestManager requestManager,
                            Preferences preferences,
                            GsonConverterFactory converter,
                            CrashTracker crashTracker,
                            NtpTimeUtils ntpTimeUtils) {
        super(preferences, converter, crashTracker, ntpTimeUtils);
        this.dbAdapter = dbAdapter;
        this.requestManager = requestManager;
    }

    @Override
    public DbAdapter<CarsAd, CarsQuery> getDataProvider() {
        return dbAdapter;
    }

    /**
     * Sets the prefetch flag on the caller's RequestMetaData, so the change stays on that object
     * after the call. It then blocks until the first parsed response arrives and returns its total
     * ad count. Any failure, including a parse error, reports a generic exception rather than the
     * cause and makes the method return 0.
     */
    @Override
    public int getAdsCount(RequestMetaData requestMetaData) {
        requestMetaData.prefetch(true);
        Observable<Response<ResponseBody>> observable = requestManager.cars()
                .what(requestMetaData.getWhat())
                .page(requestMetaData.getPage())
                .filters(requestMetaData.getFilters())
                .searchId(requestMetaData.getSearchId())
                .prefetch(requestMetaData.isPrefetch())
                .ads();
        try {
            return processResponse(observable, CarsAdsResponse.class).blockingFirst()
                    .getTotalAds();
        } catch (Exception exception) {
            crashTracker.sendException(
                    new Exception("Error prefetching results count"));
        }
        return 0;
    }

    /**
     * Picks the request by origin. Origin 0 sends a paged search with search id and prefetch flag,
     * and origin 2 asks for ads related to one ad id and impression id, with no paging. Any other
     * origin throws IllegalArgumentException at once, before any request is built.
     */
    @Override
    public void getAds(RequestMetaData requestMetaData,
                       final ControllerCallback<CarsAdsResponse> callback) {
        // origin 0: search results, origin 2: ads related to a given ad
        switch (requestMetaData.getOrigin()) {
            case 0:
                Observable<Response<ResponseBody>> observable = requestManager.cars()
                        .what(requestMetaData.getWhat())
                        .page(requestMetaData.getPage())
                        .filters(requestMetaData.getFilters())
                        .searchId(requestMetaData.getSearchId())
                        .prefetch(requestMetaData.isPrefetch())
                        .ads();

                subscriptions.add(
                        RxUtils.run(processResponse(
                                observable, CarsAdsResponse.class),
                                new Consumer<CarsAdsResponse>() {
                                    @Override
                                    public void accept(CarsAdsResponse carsAdsResponse) {
                                        callback.onSuccess(carsAdsResponse);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Only the search branch passes the error to
                                        // processCallError before telling the callback; the
                                        // related-ads branch below only calls onError.
                                        processCallError(throwable);
                                        callback.onError();
                                    }
                                }));
                break;
            case 2:
                // Reuses the variable declared in case 0, which Java allows because both cases
                // share the switch's scope; it is assigned fresh here.
                observable = requestManager.cars()
                        .id(requestMetaData.getAdId())
                        .what(requestMetaData.getWhat())
                        .impressionId(requestMetaData.getImpressionId())
                        .filters(requestMetaData.getFilters())
                        .related();

                subscriptions.add(RxUtils.run(
                        (processResponse(observable, CarsAdsResponse.class)),
                        new Consumer<CarsAdsResponse>() {
                            @Override
                            public void accept(CarsAdsResponse carsAdsResponse) {
                                callback.onSuccess(carsAdsResponse);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                callback.onError();
                            }
                        }));
                break;
            default:
                throw new IllegalArgumentException("Wrong or no origin");
        }
    }

    /**
     * Same what, page and filters inputs as a search, but sent to the filters endpoint; the result
     * is still parsed as CarsAdsResponse, and failures only reach callback.onError.
     */
    @Override
    public void getFilters(RequestMetaData requestMetaData,
                           final ControllerCallback<CarsAdsResponse> callback) {
        Observable<Response<ResponseBody>> observable = requestManager.cars()
                .what(requestMetaData.getWhat())
                .page(requestMetaData.getPage())
                .filters(requestMetaData.getFilters())
                .filters();

        subscriptions.add(RxUtils.run(
                (processResponse(observable, CarsAdsResponse.class)),
                new Consumer<CarsAdsResponse>() {
                    @Override
                    public void accept(CarsAdsResponse carsAdsResponse) {
                        callback.onSuccess(carsAdsResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onError();
                    }
                }));
    }

    /**
     * Loads one ad by id and country. retryWhen sits before map, so only errors from the request
     * itself are retried; an ExpiredAdException thrown while mapping a 404 goes straight to the
     * error consumer.
     */
    @Override
    public void getAd(RequestMetaData requestMetaData,
                      final ControllerCallback<CarsAdResponse> callback) {
        Observable<Response<ResponseBody>> observable =
                requestManager.cars().id(requestMetaData.getAdId())
                        .country(requestMetaData.getCountry())
                        .getAd();

        subscriptions.add(RxUtils.run(
                observable.retryWhen(retryFiveOnError()).map(processCarsAd()),
                new Consumer<CarsAdResponse>() {
                    @Override
                    public void accept(CarsAdResponse carsAdResponse) {
                        callback.onSuccess(carsAdResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An expired ad is reported through onFail with the exception's code, so
                        // callers can tell a removed ad apart from a general error.
                        if (throwable instanceof ExpiredAdException) {
                            callback.onFail(((ExpiredAdException) throwable).code());
                        } else {
                            callback.onError();
                        }
                    }
                }));
    }

    /**
     * Turns an ad response into CarsAdResponse. It throws ExpiredAdException on HTTP 404 and
     * otherwise parses the body with Gson; a body that cannot be read throws its IOException.
     */
    private Function<Response<ResponseBody>, CarsAdResponse> processCarsAd() {
        return new Function<Response<ResponseBody>, CarsAdResponse>() {
        @Override
        public CarsAdResponse apply(Response<ResponseBody> response) throws Exception {
            if (response.code() == HttpURLConnection.HTTP_NOT_FOUND){
                throw new ExpiredAdException(response.message());
            } else {
                try {
                    // The Gson factory picks its converter from the target class, so an empty
                    // annotation array and a null Retrofit instance are passed here.
                    return (CarsAdResponse) converter
                            .responseBodyConverter(CarsAdResponse.class,
                                    new Annotation[0],
                                    null)
                            .convert(response.body());
                } catch (IOException e) {
                    // Rethrowing after printing makes the Rx chain end with an error, which the
                    // error consumer in getAd turns into onError.
                    e.printStackTrace();
                    throw e;
                }
            }
        }
    };
    }

}
