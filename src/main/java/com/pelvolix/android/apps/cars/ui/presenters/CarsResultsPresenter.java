/*
 * Adapts the shared results presenter to car searches by building the request metadata it sends
 * and by supplying car-specific navigation, indexing and event posting. Every request builder
 * reads the current search from getInitParams().query. Searches and prefetches use type 0 with the
 * search text, page number, query id and filters, and prefetches add an impression id. Related
 * requests use type 2 with the ad id, the query's impression id, search text and filters. The
 * response held in adsResponse feeds both indexing and the filters screen.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;

import javax.inject.Inject;

public class CarsResultsPresenter extends
    ResultsPresenter<CarsAd, CarsAdsResponse, CarsAdResponse, CarsQuery, RequestMetaData> {

  @Inject
  public CarsResultsPresenter(@ForActivityContext Context context,
                              AdController adsLoader,
                              FavoriteController favoriteController,
                              Bus bus,
                              Preferences preferences,
                              Shares shares,
                              CarsNavigator navigator,
                              CrashTracker crashTracker,
                              EventTracker eventTracker,
                              ReportAdController reportAdController,
                              GoogleAppIndexingService appIndexingService,
                              SearchesRepository searchesRepository,
                              Gson gson,
                              ResultsCache cache,
                              OnBoardStatus onBoardStatus,
                              UserFunnelController userFunnelController,
                              SourcesController sourcesController,
                              AbTestManager abTestManager) {
    super(context, adsLoader, favoriteController, bus, preferences, shares, navigator, crashTracker,
        eventTracker, reportAdController, appIndexingService, searchesRepository, gson, cache,
        onBoardStatus, userFunnelController, sourcesController, abTestManager);
  }

  @Override
  protected RequestMetaData createLoadAdsMetadata(int page) {
    // Request type 0: search
    return new RequestMetaData<CarsAd>(0)
        .what(getInitParams().query.getWhat())
        .page(String.valueOf(page))
        .searchId(getInitParams().query.getQueryId())
        .filters(getInitParams().query.getFilters(gson));
  }

  @Override
  protected RequestMetaData createLoadAdsPrefetchMetadata(int page, String impressionId) {
    // The same request as createLoadAdsMetadata with the caller's impression id added, so the two
    // builders need to change together.
    return new RequestMetaData<CarsAd>(0)
        .what(getInitParams().query.getWhat())
        .page(String.valueOf(page))
        .searchId(getInitParams().query.getQueryId())
        .impressionId(impressionId)
        .filters(getInitParams().query.getFilters(gson));
  }

  @Override
  protected RequestMetaData createLoadRelatedMetadata(String adId) {
    // Request type 2: related ads
    return new RequestMetaData<CarsAd>(2)
        .adId(adId)
        .what(getInitParams().query.getWhat())
        .impressionId(getInitParams().query.getImpressionId()).filters(getInitParams().query.getFilters(gson));
  }

  @Override
  protected void indexForGoogle() {
    String what = getInitParams().query.getWhat();
    // The localized title string is used as a format pattern, with the search text as its
    // argument.
    String title = String.format(context.getString(R.string.appindexing_title), what);
    // Casting the context to AppCompatActivity requires an activity context, which the constructor
    // takes through the activity qualifier. adsResponse is read without a null check, so a
    // response must already be loaded.
    appIndexingService.indexUri((AppCompatActivity) context, what,adsResponse.getWebUrl(), title);
  }

  @Override
  protected String getQuery() {
    return getInitParams().query.getWhat();
  }

  @Override
  protected void postAdSelectedEvent(CarsAd ad) {
    bus.post(new AdSelectedEvent<CarsAd>(ad));
  }

  @Override
  public void advancedSearch() {
    // Until a response has arrived adsResponse is null and this call does nothing, because the
    // filters screen is built from the loaded response.
    if (adsResponse != null) {
      navigator.goToFilters(adsResponse);
    }
  }
}
