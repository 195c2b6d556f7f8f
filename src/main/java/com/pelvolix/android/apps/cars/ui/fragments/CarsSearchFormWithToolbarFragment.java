/*
 * Hosts the search form as a child fragment and serves a SearchFormWithToolbarPresenter through
 * the Viewer callbacks: showSerp hands the query to the enclosing TabBarActivity, and
 * showNoConnection shows a snackbar. The presenter is initialised and started in onViewCreated and
 * destroyed in onDestroyView, so its lifetime follows the view, not the fragment. The query
 * argument is passed unchanged to the child form.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;

import javax.inject.Inject;

/**
 * The search tab: the search form (CarsSearchFormFragment) under the tab bar activity's action
 * bar. Its searches open the results in that activity.
 */
public class CarsSearchFormWithToolbarFragment extends BaseFragment
    implements SearchFormWithToolbarPresenter.Viewer {

  private static final String ARG_QUERY = "query";

  @Inject
  SearchFormWithToolbarPresenter presenter;

  public static CarsSearchFormWithToolbarFragment newInstance(CarsQuery query) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_QUERY, query);
    CarsSearchFormWithToolbarFragment fragment = new CarsSearchFormWithToolbarFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search_form_with_toolbar, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // After re-creation the child fragment manager restores the form on its own; checking the
    // container first keeps a second form from being added on top of it.
    if (getChildFragmentManager().findFragmentById(R.id.search_form_container) == null) {
      CarsQuery query = getArguments() != null
          ? getArguments().<CarsQuery>getParcelable(ARG_QUERY) : null;
      getChildFragmentManager().beginTransaction()
          .add(R.id.search_form_container, CarsSearchFormFragment.newInstance(query))
          .commit();
    }
    // init comes before start so the presenter holds its Viewer when it begins; each view creation
    // repeats the pair, and destroy in onDestroyView matches it.
    presenter.init(this);
    presenter.start();
  }

  @Override
  public void onDestroyView() {
    presenter.destroy();
    super.onDestroyView();
  }

  /**
   * Both casts assume a TabBarActivity of CarsQuery as host and a CarsQuery from the presenter;
   * any other type throws ClassCastException here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void showSerp(Query query) {
    ((TabBarActivity<CarsQuery>) requireActivity()).showSerp((CarsQuery) query);
  }

  @Override
  public void showNoConnection() {
    // requireView throws when the fragment has no view, so this call is only valid between
    // onViewCreated and onDestroyView.
    Snackbar.make(requireView(), R.string.searchbox_no_connection, Snackbar.LENGTH_LONG).show();
  }
}
