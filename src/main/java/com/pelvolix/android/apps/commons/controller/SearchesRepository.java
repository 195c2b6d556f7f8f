package com.pelvolix.android.apps.commons.controller;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.api.pojos.SearchMetadata;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.services.SearchesSyncService;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The user's searches: every search run is kept on the device (the database tells the bus of
 * each change with a SearchesDbChangeEvent), listed for the current country, newest first, and
 * kept in step with the server by the searches sync service.
 */
public class SearchesRepository<Q extends Query> {

  /** A search kept because it was run. */
  public static final int SAVE_MODE_AUTO = 0;
  /** A search the user saved. */
  public static final int SAVE_MODE_MANUAL = 1;

  private final Context context;
  private final DbAdapter<?, Q> dbAdapter;
  private final Bus bus;
  private final CountryController countryController;
  private final Preferences preferences;
  private final ApiRequestManager apiRequestManager;

  @SuppressWarnings("unchecked")
  public SearchesRepository(Context context, DbAdapter dbAdapter, Bus bus,
      CountryController countryController, Preferences preferences,
      ApiRequestManager apiRequestManager) {
    this.context = context;
    this.dbAdapter = dbAdapter;
    this.bus = bus;
    this.countryController = countryController;
    this.preferences = preferences;
    this.apiRequestManager = apiRequestManager;
  }

  /**
   * Keeps a search that was run, named after its text, in the current country when it names none.
   * Running the same text again updates the kept one (the database matches searches by text).
   */
  public void addSearch(Q query) {
    addSearch(query, SAVE_MODE_AUTO);
  }

  public void addSearch(Q query, int saveMode) {
    if (query.getCountry() == null) {
      query.setCountry(countryController.getCountry());
    }
    SearchMetadata metadata = new SearchMetadata(0);
    metadata.setName(query.getWhat());
    metadata.setDatetime(new SimpleDateFormat(DateFormatter.DATE_TIME_PATTERN, Locale.US)
        .format(new Date()));
    metadata.setActive(true);
    metadata.setSaveMode(saveMode);
    dbAdapter.addSearch(new Search<>(query, metadata));
  }

  /** The searches of the current country, newest first. */
  public List<Search<Q>> getSearches() {
    String country = countryController.getCountry();
    List<Search<Q>> searches = new ArrayList<>();
    for (Search<Q> search : dbAdapter.findSearches()) {
      String searchCountry = search.getQuery() != null ? search.getQuery().getCountry() : null;
      if (country == null || searchCountry == null || country.equalsIgnoreCase(searchCountry)) {
        searches.add(search);
      }
    }
    return searches;
  }

  /** The newest search of the current country, or null when there is none. */
  public Search<Q> getLastSearch() {
    List<Search<Q>> searches = getSearches();
    return searches.isEmpty() ? null : searches.get(0);
  }

  public Search<Q> getSearch(int searchId) {
    return dbAdapter.findSearch(searchId);
  }

  /**
   * Removes the search from the lists at once; the next sync deletes it on the server and then
   * for good.
   */
  public void removeSearch(int searchId) {
    dbAdapter.removeSearch(searchId);
    syncSearches();
  }

  /** Starts a sync with the server in the background. */
  public void syncSearches() {
    SearchesSyncService.start(context);
  }
}
