package com.pelvolix.android.apps.commons.utils;

import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;

/**
 * Makes the row model of a search for the lists that show searches by name (e.g. the
 * notification settings).
 */
public interface SearchViewModelFactory<Q> {

  ViewSearch makeSearchViewModel(Search<Q> search);
}
