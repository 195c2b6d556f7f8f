package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.events.FiltersAppliedEvent;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsToolbarViewer;

import java.util.List;

import javax.inject.Inject;

/**
 * The results screen: a toolbar with the search text (a new text starts a new search), a button
 * to the filters and the search's filters as chips (taking one out reloads), over the list.
 */
public abstract class ResultsListWithToolbarFragment<Q extends Query> extends BaseFragment
    implements ResultsToolbarViewer<Q> {

  @Inject FilterModelViewBinder filterBinder;
  @Inject Bus bus;

  private EditText search;
  private ViewGroup chips;
  /** This screen opened the filters, so the filters applied are for it. */
  private boolean awaitingFilters;

  /** Otto finds no @Subscribe methods of superclasses, so the fragment listens through this. */
  private final Object filtersListener = new Object() {
    @SuppressWarnings("unchecked")
    @Subscribe public void onFiltersApplied(FiltersAppliedEvent event) {
      if (awaitingFilters) {
        awaitingFilters = false;
        updateQuery((Q) event.getQuery());
      }
    }
  };

  protected abstract ResultsToolbarPresenter<Q> getToolbarPresenter();

  protected abstract ResultsListFragment<?, Q> newResultsListFragment(Q query);

  @SuppressWarnings("unchecked")
  public Q getQuery() {
    return (Q) getArguments().getParcelable(ResultsListFragment.ARG_QUERY);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_results_list_with_toolbar, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    search = view.findViewById(R.id.results_search);
    chips = view.findViewById(R.id.results_chips);
    search.setText(getQuery().getWhat());
    search.setOnEditorActionListener((field, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH
          || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        getToolbarPresenter().search(field.getText().toString());
        return true;
      }
      return false;
    });
    view.findViewById(R.id.results_filters).setOnClickListener(v -> {
      awaitingFilters = true;
      getList().advancedSearch();
    });
    getToolbarPresenter().init(this, getQuery());
    if (getList() == null) {
      getChildFragmentManager().beginTransaction()
          .add(R.id.results_container, newResultsListFragment(getQuery()))
          .commitNow();
    }
  }

  /** The filters screen ends while this one is in the back, so it listens all its life. */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bus.register(filtersListener);
  }

  @Override public void onDestroy() {
    bus.unregister(filtersListener);
    super.onDestroy();
  }

  /** Shows another query: in the toolbar and in the list. */
  public void updateQuery(Q query) {
    getArguments().putParcelable(ResultsListFragment.ARG_QUERY, (Parcelable) query);
    if (getView() == null) {
      return;
    }
    search.setText(query.getWhat());
    getToolbarPresenter().updateFilters(query);
    getList().updateQuery(query);
  }

  @Override public void showFilters(List<FilterViewModel> filters) {
    chips.removeAllViews();
    for (FilterViewModel filter : filters) {
      View chip = filterBinder.getView(chips);
      filterBinder.bind(filter, chip,
          removed -> getToolbarPresenter().removeFilter(getQuery(), removed.getKey()));
      chips.addView(chip);
    }
    chips.setVisibility(filters.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /** The query lost a filter: its chips and its results are shown again. */
  @Override public void reloadResults() {
    getToolbarPresenter().updateFilters(getQuery());
    getList().updateQuery(getQuery());
  }

  @Override public void showNewSearch(Q query) {
    updateQuery(query);
  }

  @SuppressWarnings("unchecked")
  private ResultsListFragment<?, Q> getList() {
    return (ResultsListFragment<?, Q>) getChildFragmentManager()
        .findFragmentById(R.id.results_container);
  }
}
