/*
 * Fills in the cars parts of the results screen with a toolbar. The superclass gets the injected
 * toolbar presenter and asks newResultsListFragment for the list it places under the toolbar.
 * newInstance stores the query with ResultsListFragment.arguments, the same helper the list
 * fragment uses, so both read it from the same key.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.cars.ui.presenters.CarsResultsToolbarPresenter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsToolbarPresenter;

import javax.inject.Inject;

/**
 * The results screen of a car search: its toolbar over its list.
 */
public class CarsResultsListWithToolbarFragment
    extends ResultsListWithToolbarFragment<CarsQuery> {

  @Inject CarsResultsToolbarPresenter toolbarPresenter;

  public static CarsResultsListWithToolbarFragment newInstance(CarsQuery query) {
    CarsResultsListWithToolbarFragment fragment = new CarsResultsListWithToolbarFragment();
    fragment.setArguments(ResultsListFragment.arguments(query));
    return fragment;
  }

  @Override protected ResultsToolbarPresenter<CarsQuery> getToolbarPresenter() {
    return toolbarPresenter;
  }

  /**
   * Builds the inner list through its own newInstance, so the list receives the query in its
   * arguments rather than through a setter.
   */
  @Override protected ResultsListFragment<?, CarsQuery> newResultsListFragment(CarsQuery query) {
    return CarsResultsListFragment.newInstance(query);
  }
}
