package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

/**
 * The home screen with its tabs: it re-runs the last search when the app opens, and keeps the
 * count of new ads of the saved searches on their tab.
 */
public class TabBarPresenter<Q extends Query> extends EmptyPresenter {

  public interface Viewer<Q> {
    void showSerp(Q query);

    void showSearchesBadge(int newAds);
  }

  static final String ORIGIN = "screen.tabbar";
  static final String LABEL_LAST_SEARCH = "auto.last_search";

  private final Bus bus;
  private final EventTracker eventTracker;
  private final SearchesRepository<Q> searchesRepository;
  private final OnBoardStatus onBoardStatus;
  private Viewer<Q> viewer;

  @SuppressWarnings("unchecked")
  public TabBarPresenter(Context context, Bus bus, Preferences preferences, Gson gson,
      EventTracker eventTracker, ApiRequestManager apiRequestManager,
      SearchesRepository searchesRepository, OnBoardStatus onBoardStatus) {
    this.bus = bus;
    this.eventTracker = eventTracker;
    this.searchesRepository = searchesRepository;
    this.onBoardStatus = onBoardStatus;
  }

  public void init(Viewer<Q> viewer) {
    this.viewer = viewer;
  }

  /**
   * Runs the newest search of the current country again. Before the first search (onboarding not
   * done) there is none to run.
   *
   * @return whether a search was run
   */
  public boolean fireLastSearch() {
    if (!onBoardStatus.isOnBoardCompleted()) {
      return false;
    }
    Search<Q> last = searchesRepository.getLastSearch();
    if (last == null || last.getQuery() == null) {
      return false;
    }
    eventTracker.click(ORIGIN, LABEL_LAST_SEARCH);
    viewer.showSerp(last.getQuery());
    return true;
  }

  @Override
  public void start() {
    super.start();
    bus.register(this);
    updateNewAds();
  }

  @Override
  public void destroy() {
    if (isStarted()) {
      bus.unregister(this);
    }
    super.destroy();
  }

  @Subscribe
  public void onSearchesChanged(SearchesDbChangeEvent event) {
    updateNewAds();
  }

  private void updateNewAds() {
    int newAds = 0;
    for (Search<Q> search : searchesRepository.getSearches()) {
      if (search.getQuery() != null) {
        newAds += search.getQuery().getNewAdsCount();
      }
    }
    viewer.showSearchesBadge(newAds);
  }
}
