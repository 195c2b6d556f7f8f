/*
 * Converts a saved car search into a ViewSearch, copying the id and the active flag from the
 * search metadata and choosing a title.
 */
package com.pelvolix.android.apps.cars.utils;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

public class CarsSearchViewModelFactory
    implements SearchViewModelFactory<CarsQuery> {

  @Override
  public ViewSearch makeSearchViewModel(Search<CarsQuery> search) {
    ViewSearch viewSearch = new ViewSearch();

    CarsQuery query = search.getQuery();

    viewSearch.setId(search.getSearchMetadata().getSearchId());
    String name = search.getSearchMetadata().getName();
    // TextUtils.isEmpty treats null and "" alike, so an unnamed search is titled with the query's
    // getWhat text.
    viewSearch.setTitle(TextUtils.isEmpty(name) ? query.getWhat() : name);
    viewSearch.setIsActive(search.getSearchMetadata().isActive());

    return viewSearch;
  }
}
