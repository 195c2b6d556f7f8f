/*
 * Builds the recent search texts offered when a search finds nothing, and turns the one tapped
 * into a new query. init walks the repository's searches in the order it returns them. It drops
 * empty texts and texts equal to the failed search or to an earlier entry, ignoring case and
 * surrounding spaces, and keeps at most five. recentSearchClicked uses the viewer that init
 * stores, so init must come first.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A search that found nothing: offers the texts of the user's recent searches; a tap runs one in
 * the chosen country.
 */
public abstract class SearcheableEmptyPresenter<Q extends Query> {

  /**
   * Once this many texts are kept, the loop skips every remaining search.
   */
  static final int MAX_RECENT_SEARCHES = 5;
  static final String SCREEN = "screen.serp_empty";
  static final String KEY_COUNTRY = "country_code";

  public interface Viewer<Q> {
    void showRecentSearches(List<String> recentSearches);

    void runSearch(Q query);
  }

  protected final Preferences preferences;
  protected final Bus bus;
  protected final EventTracker eventTracker;
  protected final SearchesRepository<Q> searchesRepository;
  private Viewer<Q> viewer;

  /**
   * The raw repository is stored in the typed field, hence the suppressed unchecked warning.
   */
  @SuppressWarnings("unchecked")
  public SearcheableEmptyPresenter(Preferences preferences, Bus bus, EventTracker eventTracker,
      SearchesRepository searchesRepository) {
    this.preferences = preferences;
    this.bus = bus;
    this.eventTracker = eventTracker;
    this.searchesRepository = searchesRepository;
  }

  /** The query running this recent search text. */
  protected abstract Q getQuery(String recentSearch);

  /** Shows the texts of the latest searches, each once, leaving out the one to skip. */
  public void init(Viewer<Q> viewer, String skippedWhat) {
    this.viewer = viewer;
    List<String> texts = new ArrayList<>();
    // Keys are trimmed and lower-cased in the default locale, and there are at most six of them:
    // five texts plus the skipped one.
    List<String> seen = new ArrayList<>();
    if (skippedWhat != null) {
      // The failed search counts as seen, so it is never offered: skipping "Flat " also drops
      // "flat".
      seen.add(skippedWhat.trim().toLowerCase(Locale.getDefault()));
    }
    for (Search<Q> search : searchesRepository.getSearches()) {
      String what = search.getQuery() == null ? null : search.getQuery().getWhat();
      if (StringHelper.isNullOrEmpty(what) || texts.size() == MAX_RECENT_SEARCHES) {
        continue;
      }
      String key = what.trim().toLowerCase(Locale.getDefault());
      if (!seen.contains(key)) {
        seen.add(key);
        // The text is kept as typed, and the first occurrence wins: the searches "Bike", "bike "
        // and "Car" show "Bike" and "Car".
        texts.add(what);
      }
    }
    viewer.showRecentSearches(texts);
  }

  public void recentSearchClicked(String recentSearch) {
    eventTracker.click(SCREEN, "click.recent_search");
    Q query = getQuery(recentSearch);
    // The country is set after the subclass builds the query, so the query uses the country
    // currently chosen in preferences.
    query.setCountry(preferences.getString(KEY_COUNTRY));
    viewer.runSearch(query);
  }
}
