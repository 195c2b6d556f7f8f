package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.events.AdSelectedEvent;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.ErrorEmptyView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The list of a search's results, page after page; with nothing found it offers recent searches,
 * with an error a retry. Inside the results screen, which holds its toolbar.
 */
public abstract class ResultsListFragment<A extends Ad, Q extends Query> extends BaseFragment
    implements ResultsViewer<A> {

  public static final String ARG_QUERY = "query";
  static final int MULTI_COLUMN_MIN_WIDTH_DP = 600;

  @Inject protected Bus bus;
  @Inject protected AttributionTracker attributionTracker;

  private RecyclerView list;
  private LoadingView loading;
  private SearcheableEmptyView empty;
  private ErrorEmptyView error;

  /** Otto finds no @Subscribe methods of superclasses, so the fragment listens through this. */
  private final Object adSelectedListener = new Object() {
    @SuppressWarnings("unchecked")
    @Subscribe public void onAdSelected(AdSelectedEvent event) {
      openAd((A) event.getAd());
    }
  };

  protected abstract ResultsPresenter<A, ?, ?, Q, ?> getPresenter();

  protected abstract SerpDelegatesAdapter<A> getAdapter();

  /** Opens the page of an ad selected in these results. */
  protected abstract void openAd(A ad);

  /** The arguments of a results fragment (list or screen) showing this query. */
  public static Bundle arguments(Query query) {
    Bundle arguments = new Bundle();
    arguments.putParcelable(ARG_QUERY, (Parcelable) query);
    return arguments;
  }

  @SuppressWarnings("unchecked")
  public Q getQuery() {
    return (Q) getArguments().getParcelable(ARG_QUERY);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_results_list, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    list = view.findViewById(R.id.results_list);
    loading = view.findViewById(R.id.results_loading);
    empty = view.findViewById(R.id.results_empty);
    error = view.findViewById(R.id.results_error);

    final SerpDelegatesAdapter<A> adapter = getAdapter();
    adapter.setOnAdActionListener(getPresenter());
    adapter.setOnLoadMoreListener(getPresenter()::loadMore);
    int widthDp = getResources().getConfiguration().screenWidthDp;
    int columns = adapter.allowMultiColumn() && widthDp >= MULTI_COLUMN_MIN_WIDTH_DP ? 2 : 1;
    final GridLayoutManager layout = new GridLayoutManager(getContext(), columns);
    layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        return adapter.isFullWidth(position) ? layout.getSpanCount() : 1;
      }
    });
    list.setLayoutManager(layout);
    list.setAdapter(adapter);
    getPresenter().init(this, getQuery(), attributionTracker);
  }

  /**
   * Only the results in front open the ads selected. Back in front, the ads show the marks the
   * user may have changed on the pages opened from here (a favourite saved on its page).
   */
  @SuppressWarnings("unchecked")
  @Override public void onResume() {
    super.onResume();
    bus.register(adSelectedListener);
    List<A> ads = new ArrayList<>();
    for (Object item : getAdapter().getItems()) {
      if (item instanceof Ad) {
        ads.add((A) item);
      }
    }
    getPresenter().marked(ads);
    getAdapter().notifyDataSetChanged();
  }

  @Override public void onPause() {
    bus.unregister(adSelectedListener);
    super.onPause();
  }

  @Override public void onDestroyView() {
    getPresenter().destroy();
    super.onDestroyView();
  }

  /** Shows the results of another query here. */
  public void updateQuery(Q query) {
    getArguments().putParcelable(ARG_QUERY, (Parcelable) query);
    getPresenter().updateQuery(query);
  }

  public void reload() {
    getPresenter().reload();
  }

  public void advancedSearch() {
    getPresenter().advancedSearch();
  }

  @Override public void showLoading() {
    show(null);
    loading.show();
  }

  @Override public void showAds(int totalAds, List<A> ads, boolean hasMore) {
    show(list);
    list.scrollToPosition(0);
    getAdapter().showAds(getResources().getQuantityString(R.plurals.results_total, totalAds,
        totalAds), ads, hasMore);
  }

  @Override public void addAds(List<A> ads, boolean hasMore) {
    getAdapter().addAds(ads, hasMore);
  }

  /** Running a recent search shows it on the whole results screen (its toolbar too). */
  @SuppressWarnings("unchecked")
  @Override public void showEmpty(String what) {
    show(empty);
    empty.show(what, query -> {
      if (getParentFragment() instanceof ResultsListWithToolbarFragment) {
        ((ResultsListWithToolbarFragment<Q>) getParentFragment()).updateQuery((Q) query);
      } else {
        updateQuery((Q) query);
      }
    });
  }

  @Override public void showError() {
    show(error);
    error.show(v -> reload());
  }

  @Override public void updateAd(A ad) {
    getAdapter().updateAd(ad);
  }

  @Override public void showRelatedAds(String adId, List<A> ads) {
    getAdapter().showRelatedAds(adId, ads);
  }

  /** Shows this one of the list, the empty view and the error view (none for null). */
  private void show(View shown) {
    loading.hide();
    for (View view : new View[] {list, empty, error}) {
      view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
    }
  }
}
