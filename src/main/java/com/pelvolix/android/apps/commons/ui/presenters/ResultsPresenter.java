package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsViewer;

import java.util.List;

/**
 * The results of a search: loads its first page (keeps the search among the user's and reports it
 * to the attribution network), each next page as the list reaches its end while the one after is
 * prefetched, marks the ads the user has opened or made favourites, opens an ad (showing the ads
 * like it under it), toggles favourites and shares. A vertical builds the requests (M) from its
 * query (Q).
 */
public abstract class ResultsPresenter<A extends Ad, R extends AdsResponse<A>, AR,
    Q extends Query, M extends RequestMetaData> implements OnAdActionListener<A> {

  static final String SCREEN = "screen.serp";

  /** What the results were opened with. */
  public static class InitParams<Q> {
    public Q query;

    InitParams(Q query) {
      this.query = query;
    }
  }

  protected final Context context;
  protected final AdController<A, R, AR, Q, M> adController;
  protected final FavoriteController<A> favoriteController;
  protected final Bus bus;
  protected final Preferences preferences;
  protected final Shares shares;
  protected final CommonBaseNavigator<A, Q, R> navigator;
  protected final CrashTracker crashTracker;
  protected final EventTracker eventTracker;
  protected final ReportAdController reportAdController;
  protected final GoogleAppIndexingService appIndexingService;
  protected final SearchesRepository<Q> searchesRepository;
  protected final Gson gson;
  protected final ResultsCache<R> cache;
  protected final OnBoardStatus onBoardStatus;
  protected final UserFunnelController userFunnelController;
  protected final SourcesController sourcesController;
  protected final AbTestManager abTestManager;

  private AttributionTracker attributionTracker;

  /** The first page of the current search; null until it has come. */
  protected R adsResponse;
  private InitParams<Q> initParams;
  private ResultsViewer<A> viewer;
  private int page;
  private int loaded;
  private boolean loading;
  /** Counts the searches, so that an answer to a replaced search is dropped. */
  private int generation;

  @SuppressWarnings("unchecked")
  public ResultsPresenter(Context context, AdController adController,
      FavoriteController favoriteController, Bus bus, Preferences preferences, Shares shares,
      CommonBaseNavigator<A, Q, R> navigator, CrashTracker crashTracker,
      EventTracker eventTracker, ReportAdController reportAdController,
      GoogleAppIndexingService appIndexingService, SearchesRepository searchesRepository,
      Gson gson, ResultsCache cache, OnBoardStatus onBoardStatus,
      UserFunnelController userFunnelController, SourcesController sourcesController,
      AbTestManager abTestManager) {
    this.context = context;
    this.adController = adController;
    this.favoriteController = favoriteController;
    this.bus = bus;
    this.preferences = preferences;
    this.shares = shares;
    this.navigator = navigator;
    this.crashTracker = crashTracker;
    this.eventTracker = eventTracker;
    this.reportAdController = reportAdController;
    this.appIndexingService = appIndexingService;
    this.searchesRepository = searchesRepository;
    this.gson = gson;
    this.cache = cache;
    this.onBoardStatus = onBoardStatus;
    this.userFunnelController = userFunnelController;
    this.sourcesController = sourcesController;
    this.abTestManager = abTestManager;
  }

  /** The request of a page of the current search. */
  protected abstract M createLoadAdsMetadata(int page);

  /** The same request ahead of need, tied to the impression of the page before. */
  protected abstract M createLoadAdsPrefetchMetadata(int page, String impressionId);

  /** The request of the ads related to this one. */
  protected abstract M createLoadRelatedMetadata(String adId);

  /** Tells the search engine of the results page now shown. */
  protected abstract void indexForGoogle();

  /** The text searched for. */
  protected abstract String getQuery();

  /** Tells the app an ad was chosen, for its page to be opened. */
  protected abstract void postAdSelectedEvent(A ad);

  /** Opens the filters of the current results. */
  public abstract void advancedSearch();

  public InitParams<Q> getInitParams() {
    return initParams;
  }

  public void init(ResultsViewer<A> viewer, Q query, AttributionTracker attributionTracker) {
    this.viewer = viewer;
    this.attributionTracker = attributionTracker;
    initParams = new InitParams<>(query);
    loadFirstPage();
  }

  /** Shows the results of another query in this list. */
  public void updateQuery(Q query) {
    initParams.query = query;
    loadFirstPage();
  }

  /** Loads the current query again (e.g. after one of its filters was taken out). */
  public void reload() {
    loadFirstPage();
  }

  /** The list reached its end. */
  public void loadMore() {
    if (loading || adsResponse == null || loaded >= adsResponse.getTotalAds()) {
      return;
    }
    loading = true;
    final int search = generation;
    cache.getAds(createLoadAdsMetadata(page + 1), new ControllerCallback<R>() {
      @Override public void onSuccess(R response) {
        if (search != generation || viewer == null) {
          return;
        }
        loading = false;
        page++;
        List<A> ads = marked(response.getAds());
        loaded += ads.size();
        viewer.addAds(ads, hasMore(ads));
        prefetch(page + 1, response);
      }

      @Override public void onError() {
        loading = false;
      }
    });
  }

  public void destroy() {
    viewer = null;
    adController.dispose();
  }

  @Override public void onAdAction(A ad, AdAction action) {
    switch (action) {
      case OPEN:
        openAd(ad);
        break;
      case FAVORITE:
      case UNFAVORITE:
        favoriteController.toggleFavorite(ad, new ControllerCallback<A>() {
          @Override public void onSuccess(A changed) {
            if (viewer != null) {
              viewer.updateAd(changed);
            }
          }
        });
        break;
      case SHARE:
        shares.shareAd(ad, SCREEN);
        break;
    }
  }

  private void openAd(final A ad) {
    eventTracker.click(SCREEN, "click.ad");
    userFunnelController.reach(UserFunnelController.Step.AD_DETAIL);
    getDataProvider().addVisited(ad.getId());
    ad.setVisited(true);
    viewer.updateAd(ad);
    postAdSelectedEvent(ad);
    final int search = generation;
    adController.getAds(createLoadRelatedMetadata(ad.getId()), new ControllerCallback<R>() {
      @Override public void onSuccess(R related) {
        if (search == generation && viewer != null) {
          viewer.showRelatedAds(ad.getId(), marked(related.getAds()));
        }
      }
    });
  }

  private void loadFirstPage() {
    final int search = ++generation;
    adsResponse = null;
    page = 1;
    loaded = 0;
    loading = true;
    viewer.showLoading();
    cache.getAds(createLoadAdsMetadata(1), new ControllerCallback<R>() {
      @Override public void onSuccess(R response) {
        if (search != generation || viewer == null) {
          return;
        }
        loading = false;
        adsResponse = response;
        searchesRepository.addSearch(initParams.query);
        attributionTracker.trackSearch();
        userFunnelController.reach(UserFunnelController.Step.SEARCH);
        List<A> ads = marked(response.getAds());
        loaded = ads.size();
        if (ads.isEmpty()) {
          viewer.showEmpty(getQuery());
          return;
        }
        viewer.showAds(response.getTotalAds(), ads, hasMore(ads));
        indexForGoogle();
        prefetch(2, response);
      }

      @Override public void onError() {
        if (search == generation && viewer != null) {
          loading = false;
          viewer.showError();
        }
      }
    });
  }

  /** Asks for the page ahead, for the cache to hold when the list reaches it. */
  private void prefetch(int nextPage, R previous) {
    if (loaded < adsResponse.getTotalAds()) {
      cache.getAds(createLoadAdsPrefetchMetadata(nextPage, previous.getImpressionId()),
          new ControllerCallback<R>() {
            @Override public void onSuccess(R response) {
            }
          });
    }
  }

  private boolean hasMore(List<A> lastPage) {
    return !lastPage.isEmpty() && loaded < adsResponse.getTotalAds();
  }

  /** The ads with the user's marks: opened before, favourite. */
  public List<A> marked(List<A> ads) {
    DbAdapter<A, Q> marks = getDataProvider();
    for (A ad : ads) {
      ad.setVisited(marks.isVisited(ad.getId()));
      ad.setFavorite(marks.isFavorite(ad.getId()));
    }
    return ads;
  }

  private DbAdapter<A, Q> getDataProvider() {
    return adController.getDataProvider();
  }
}
