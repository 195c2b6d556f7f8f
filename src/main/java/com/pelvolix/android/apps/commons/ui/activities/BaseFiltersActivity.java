package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.events.FiltersAppliedEvent;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseFilterSearchFormViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.util.List;

import javax.inject.Inject;

/**
 * The advanced filters of a results list, opened with its query (Q) and the server's filters (F)
 * under EXTRA_QUERY and EXTRA_FILTERS. Each change asks the server again (the count shows on the
 * apply button); applying ends the screen with the new query (see applyFilters).
 */
public abstract class BaseFiltersActivity<Q extends Query, F extends Parcelable>
    extends BaseCommonActivity implements BaseFilterSearchFormViewer<Q> {

  public static final String EXTRA_QUERY = "query";
  public static final String EXTRA_FILTERS = "filters";

  @Inject protected CrashTracker crashTracker;
  /** Its own field, filled apart from BaseCommonActivity's (see FiltersActivity's injector). */
  @Inject protected Preferences preferences;
  @Inject protected AdController adController;
  @Inject protected StringHelper stringHelper;
  @Inject protected DigitsFormatter digitsFormatter;
  @Inject protected Gson gson;
  @Inject protected FiltersAdapter adapter;

  protected Q backupQuery;
  protected F filters;
  protected LoadingView loadingView;
  protected View loadingViewMask;
  private TextView apply;
  private Q query;

  protected abstract FiltersAdapter getAdapter();

  protected abstract BaseAdvancedSearchFormPresenter getPresenter();

  /** The new query the screen ended with, from its result. */
  public static <Q> Q getQuery(Intent result) {
    return result == null ? null : result.getParcelableExtra(EXTRA_QUERY);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filters);
    init();
    getPresenter().getFilters();
  }

  /** Reads the extras and sets the views up; subclasses start their presenter after it. */
  protected void init() {
    backupQuery = getIntent().getParcelableExtra(EXTRA_QUERY);
    filters = getIntent().getParcelableExtra(EXTRA_FILTERS);
    query = backupQuery;
    loadingView = findViewById(R.id.filters_loading);
    loadingViewMask = findViewById(R.id.filters_loading_mask);
    apply = findViewById(R.id.filters_apply);
    RecyclerView list = findViewById(R.id.filters_list);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(getAdapter());
    apply.setOnClickListener(v -> applyFilters());
    findViewById(R.id.filters_reset).setOnClickListener(v -> getPresenter().resetFilters());
  }

  @Override public void onSuccessLoadedFilters(Q loaded) {
    query = loaded;
  }

  @Override public void showFilters(List<Filter> shown) {
    getAdapter().setFilters(shown);
  }

  @Override public void showTotalAds(int totalAds) {
    apply.setText(getResources().getQuantityString(R.plurals.filters_apply, totalAds,
        digitsFormatter.format(totalAds)));
  }

  /**
   * Ends with the query as the server last understood it, from its first page: as the result,
   * and on the bus for the results screen that opened this one.
   */
  protected void applyFilters() {
    query.setPage(1);
    Intent result = new Intent();
    result.putExtra(EXTRA_QUERY, (Parcelable) query);
    setResult(RESULT_OK, result);
    bus.post(new FiltersAppliedEvent<>(query));
    finish();
  }
}
