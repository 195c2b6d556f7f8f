/*
 * Cars variant of the searches presenter, which fixes the query type to CarsQuery and adds no
 * behaviour of its own.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

public class CarsSearchesRecentPresenter extends SearchesPresenter<CarsQuery> {

  public CarsSearchesRecentPresenter(Context context,
      AttributionTracker attributionTracker, EventTracker eventTracker,
      SearchesRepository searchesRepository, Preferences preferences, Bus serviceBus,
      SearchesPresenter.SortType sortType, CarsNavigator navigator) {
    super(context, attributionTracker, eventTracker, searchesRepository, preferences, serviceBus,
        sortType, navigator);
  }
}
