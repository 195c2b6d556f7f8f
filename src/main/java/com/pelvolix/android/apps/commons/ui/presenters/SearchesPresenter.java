package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The user's searches tab: lists the searches (kept up to date as the database changes and
 * synced with the server while shown), runs the one tapped, deletes the one asked.
 */
public class SearchesPresenter<Q extends Query> {

  static final String SCREEN = "screen.searches";

  /** DATE: newest first. NEW_ADS_DATE: searches with new ads first, each group newest first. */
  public enum SortType {
    DATE, NEW_ADS_DATE
  }

  public interface Viewer<Q> {
    void showSearches(List<Search<Q>> searches);

    /** Shows the results of this search. */
    void openSearch(Q query);
  }

  protected final Context context;
  protected final AttributionTracker attributionTracker;
  protected final EventTracker eventTracker;
  protected final SearchesRepository<Q> searchesRepository;
  protected final Preferences preferences;
  protected final Bus bus;
  protected final SortType sortType;
  protected final Navigator navigator;
  private Viewer<Q> viewer;

  /** Otto finds no @Subscribe methods of superclasses, so the presenter listens through this. */
  private final Object databaseListener = new Object() {
    @Subscribe public void onSearchesChanged(SearchesDbChangeEvent event) {
      load();
    }
  };

  @SuppressWarnings("unchecked")
  public SearchesPresenter(Context context, AttributionTracker attributionTracker,
      EventTracker eventTracker, SearchesRepository searchesRepository, Preferences preferences,
      Bus bus, SortType sortType, Navigator navigator) {
    this.context = context;
    this.attributionTracker = attributionTracker;
    this.eventTracker = eventTracker;
    this.searchesRepository = searchesRepository;
    this.preferences = preferences;
    this.bus = bus;
    this.sortType = sortType;
    this.navigator = navigator;
  }

  /** Shows the searches and asks the server for their new ads. */
  public void start(Viewer<Q> viewer) {
    this.viewer = viewer;
    bus.register(databaseListener);
    load();
    searchesRepository.syncSearches();
  }

  public void stop() {
    bus.unregister(databaseListener);
  }

  public void searchClicked(Search<Q> search) {
    eventTracker.click(SCREEN, "click.search");
    viewer.openSearch(search.getQuery());
  }

  public void searchDeleted(Search<Q> search) {
    eventTracker.click(SCREEN, "click.delete_search");
    searchesRepository.removeSearch(search.getSearchMetadata().getSearchId());
  }

  protected void load() {
    List<Search<Q>> searches = new ArrayList<>(searchesRepository.getSearches());
    Collections.sort(searches, comparator());
    viewer.showSearches(searches);
  }

  private Comparator<Search<Q>> comparator() {
    final Comparator<Search<Q>> byDate = (first, second) ->
        String.valueOf(second.getSearchMetadata().getDatetime())
            .compareTo(String.valueOf(first.getSearchMetadata().getDatetime()));
    if (sortType == SortType.DATE) {
      return byDate;
    }
    return (first, second) -> {
      boolean firstNew = first.getQuery().getNewAdsCount() > 0;
      boolean secondNew = second.getQuery().getNewAdsCount() > 0;
      return firstNew != secondNew ? (firstNew ? -1 : 1) : byDate.compare(first, second);
    };
  }
}
