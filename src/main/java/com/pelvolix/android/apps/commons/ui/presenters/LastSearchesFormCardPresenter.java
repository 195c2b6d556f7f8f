/*
 * Loads up to three stored searches into the search form card, shows their titles at once and,
 * when online, asks through RxUtils for each one's current ad count, which fills its row when it
 * arrives. load rebuilds the list and clears the base presenter's subscriptions first, so counts
 * from an earlier load are cancelled; the inherited destroy clears them too. init must run before
 * start, because start calls load and load uses the viewer.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.utils.BaseSearchFormatter;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The last searches card of the search form: the most recent searches with how many ads each
 * finds now. Picking one runs it again.
 */
public class LastSearchesFormCardPresenter<Q extends Query, R> extends EmptyPresenter {

  /**
   * What the card shows.
   */
  public interface Viewer<Q> {
    void showSearches(List<String> titles);

    void showCount(int position, String count);

    void hideSearches();

    void runSearch(Q query);
  }

  /**
   * Cap on rows: with five stored searches, only the first three in repository order are shown and
   * counted.
   */
  static final int MAX_SEARCHES = 3;

  private final Context context;
  private final Preferences preferences;
  private final AdController adController;
  private final SearchesRepository searchesRepository;
  private final EventTracker eventTracker;
  private final Device device;
  private final String screenOrigin;
  private final BaseSearchFormatter<Q> formatter;
  /**
   * Passed to each query's getFilters when a count request is built.
   */
  private final Gson gson = new Gson();

  private Viewer<Q> viewer;
  /**
   * Holds the shown searches in row order. Positions coming from the viewer index into this list,
   * so it must match what showSearches last received.
   */
  private List<Search<Q>> searches = Collections.emptyList();

  public LastSearchesFormCardPresenter(Context context, Preferences preferences,
                                       AdController adController,
                                       SearchesRepository searchesRepository,
                                       EventTracker eventTracker, Device device,
                                       String screenOrigin, BaseSearchFormatter<Q> formatter) {
    this.context = context;
    this.preferences = preferences;
    this.adController = adController;
    this.searchesRepository = searchesRepository;
    this.eventTracker = eventTracker;
    this.device = device;
    this.screenOrigin = screenOrigin;
    this.formatter = formatter;
  }

  public void init(Viewer<Q> viewer) {
    this.viewer = viewer;
  }

  @Override
  public void start() {
    super.start();
    load();
  }

  /**
   * Shows the stored searches again, e.g. after they changed. Counts are asked only when there
   * is a connection; each arrives on its own.
   */
  public void load() {
    // Cancels counts from an earlier load first. Their captured positions refer to the old list
    // and could otherwise write a count into the wrong row.
    subscriptions.clear();
    List<Search<Q>> recent = searchesRepository.getSearches();
    // Copies the first entries into a new list rather than keeping a subList view of the
    // repository's list; two stored searches give min(3, 2) = 2 rows.
    searches = new ArrayList<>(recent.subList(0, Math.min(MAX_SEARCHES, recent.size())));
    if (searches.isEmpty()) {
      viewer.hideSearches();
      return;
    }
    List<String> titles = new ArrayList<>();
    for (Search<Q> search : searches) {
      titles.add(formatter.parseTitle(search.getQuery().getWhat(), search.getName()));
    }
    viewer.showSearches(titles);
    // Without a connection the titles stay up with no counts, and nothing here tries again later.
    if (device.hasInternetConnection()) {
      for (int position = 0; position < searches.size(); position++) {
        count(position);
      }
    }
  }

  /**
   * Builds a first-page count request for the query in this row and subscribes to it; position is
   * captured so the answer goes to the row it was asked for.
   */
  private void count(final int position) {
    Q query = searches.get(position).getQuery();
    final RequestMetaData metaData = new RequestMetaData<>(0)
        .what(query.getWhat())
        .page("1")
        .filters(query.getFilters(gson));
    subscriptions.add(RxUtils.run(Observable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        return adController.getAdsCount(metaData);
      }
    }), new Consumer<Integer>() {
      // The total picks the plural form and is formatted with the default locale's grouping, so
      // 1234 shows as 1,234 in an English locale.
      @Override
      public void accept(Integer total) {
        // R is the response type here, hence the qualified resource class
        viewer.showCount(position, context.getResources().getQuantityString(
            com.pelvolix.android.apps.commons.R.plurals.last_searches_count, total,
            NumberFormat.getIntegerInstance().format(total)));
      }
    }, new Consumer<Throwable>() {
      // A failed count is dropped: the row keeps its title with no number, and the viewer hears
      // nothing.
      @Override
      public void accept(Throwable throwable) {
      }
    }));
  }

  /**
   * Position comes from the viewer and must be a row of the last load; the stored query runs
   * unchanged.
   */
  public void searchClicked(int position) {
    eventTracker.click(screenOrigin, "click.last_search");
    viewer.runSearch(searches.get(position).getQuery());
  }
}
