package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsToolbarViewer;

/**
 * The toolbar of a results list: a vertical turns its query's filters into chips and takes one
 * out when its chip is removed; a new text starts a new search in the chosen country.
 */
public abstract class ResultsToolbarPresenter<Q extends Query> {

  static final String KEY_COUNTRY = "country_code";

  protected final Context context;
  protected final Bus bus;
  protected final StringHelper stringHelper;
  protected final Preferences preferences;
  protected final Gson gson;
  protected ResultsToolbarViewer<Q> viewer;

  public ResultsToolbarPresenter(Context context, Bus bus, StringHelper stringHelper,
      Preferences preferences, Gson gson) {
    this.context = context;
    this.bus = bus;
    this.stringHelper = stringHelper;
    this.preferences = preferences;
    this.gson = gson;
  }

  public abstract void updateFilters(Q query);

  /** A new query searching only for this text. */
  protected abstract Q initQuery(String what);

  /** Takes the filter out of the query and has the results loaded again. */
  public abstract void removeFilter(Q query, String filterId);

  public void init(ResultsToolbarViewer<Q> viewer, Q query) {
    this.viewer = viewer;
    updateFilters(query);
  }

  /** Starts a new search for the text; an empty text starts nothing. */
  public void search(String what) {
    if (StringHelper.isNullOrEmpty(what == null ? null : what.trim())) {
      return;
    }
    Q query = initQuery(what.trim());
    query.setCountry(preferences.getString(KEY_COUNTRY));
    viewer.showNewSearch(query);
  }
}
