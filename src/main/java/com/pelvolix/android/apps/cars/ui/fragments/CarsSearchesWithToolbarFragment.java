package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment;

/**
 * The searches tab of the cars app.
 */
public class CarsSearchesWithToolbarFragment extends SearchesWithToolbarFragment {

  public static CarsSearchesWithToolbarFragment newInstance() {
    return new CarsSearchesWithToolbarFragment();
  }
}
