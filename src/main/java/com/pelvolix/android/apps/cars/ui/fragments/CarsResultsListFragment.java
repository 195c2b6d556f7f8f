/*
 * Binds the generic results list to cars. The superclass gets its presenter and adapter through
 * the getters and calls openAd when an ad is chosen, and openAd hands the ad and the screen's
 * query to the injected navigator. The query travels in the fragment arguments, built by the
 * superclass's arguments helper.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.adapters.CarsSerpDelegatesAdapter;
import com.pelvolix.android.apps.cars.ui.presenters.CarsResultsPresenter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;

import javax.inject.Inject;

/**
 * The list of a car search's results.
 */
public class CarsResultsListFragment extends ResultsListFragment<CarsAd, CarsQuery> {

  @Inject CarsResultsPresenter presenter;
  @Inject CarsSerpDelegatesAdapter adapter;
  @Inject CarsNavigator navigator;

  public static CarsResultsListFragment newInstance(CarsQuery query) {
    CarsResultsListFragment fragment = new CarsResultsListFragment();
    // The query goes in through setArguments, which the framework keeps when it re-creates the
    // fragment, so getQuery still finds it after a restore.
    fragment.setArguments(arguments(query));
    return fragment;
  }

  @Override protected ResultsPresenter<CarsAd, ?, ?, CarsQuery, ?> getPresenter() {
    return presenter;
  }

  @Override protected SerpDelegatesAdapter<CarsAd> getAdapter() {
    return adapter;
  }

  @Override protected void openAd(CarsAd ad) {
    navigator.goToDetail(ad, getQuery());
  }
}
