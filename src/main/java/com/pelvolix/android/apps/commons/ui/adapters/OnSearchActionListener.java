package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Search;

/**
 * Told when the user taps a search of a list (to run it) or deletes it.
 */
public interface OnSearchActionListener<Q> {

  void onSearchClicked(Search<Q> search);

  void onSearchDeleted(Search<Q> search);
}
