/*
 * Cars variant of the searchable empty-state presenter: it passes its collaborators unchanged to
 * SearcheableEmptyPresenter and supplies only the query type.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

public class CarsSearcheableEmptyPresenter extends SearcheableEmptyPresenter<CarsQuery> {

  public CarsSearcheableEmptyPresenter(Preferences preferences, Bus bus,
      EventTracker eventTracker, SearchesRepository searchesRepository) {
    super(preferences, bus, eventTracker, searchesRepository);
  }

  /**
   * Turns a recent search string into a new CarsQuery with that text as its search term.
   */
  @Override protected CarsQuery getQuery(String recentSearch) {
    CarsQuery carsQuery = new CarsQuery();
    carsQuery.setWhat(recentSearch);
    return carsQuery;
  }
}
