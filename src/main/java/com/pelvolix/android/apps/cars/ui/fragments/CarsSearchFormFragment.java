/*
 * Sets up the search form layout and connects the last searches card to the superclass's
 * searchListener, so tapping a stored search starts a search the same way the form does. The
 * superclass calls onSearchesChanged, which reloads the card.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.CarsLastSearchesFormCardView;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;

/**
 * The home search form and, below it, the last searches card. A query given to newInstance fills
 * the form's "what".
 */
public class CarsSearchFormFragment extends SearchFormFragment<CarsQuery> {

  private static final String ARG_QUERY = "query";

  private CarsLastSearchesFormCardView lastSearchesCard;

  public static CarsSearchFormFragment newInstance(CarsQuery query) {
    Bundle args = new Bundle();
    args.putParcelable(ARG_QUERY, query);
    CarsSearchFormFragment fragment = new CarsSearchFormFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_search_form;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // lastSearchesCard stays null until this runs, so onSearchesChanged would throw if it were
    // called before the view was created.
    lastSearchesCard = view.findViewById(R.id.last_searches_card);
    lastSearchesCard.setOnSearchListener(searchListener);
    CarsQuery query =
        getArguments() != null ? getArguments().<CarsQuery>getParcelable(ARG_QUERY) : null;
    // Prefills only on first creation, not when the fragment is re-created from saved state. A
    // null query, or a null or empty what, leaves the form as it is.
    if (savedInstanceState == null && query != null
        && !StringHelper.isNullOrEmpty(query.getWhat())) {
      searchFormCard.setWhat(query.getWhat());
    }
  }

  @Override
  protected void onSearchesChanged() {
    lastSearchesCard.refresh();
  }
}
