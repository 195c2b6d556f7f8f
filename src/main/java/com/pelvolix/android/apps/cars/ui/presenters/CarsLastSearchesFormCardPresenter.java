/*
 * Specialises the shared last-searches card presenter for car queries and car ad responses. It
 * adds no behaviour of its own and only forwards its eight dependencies to the superclass. It is
 * created by injection, with qualifiers picking out the context and the screen origin string.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.LastSearchesFormCardPresenter;

import javax.inject.Inject;

public class CarsLastSearchesFormCardPresenter
    extends LastSearchesFormCardPresenter<CarsQuery, CarsAdsResponse> {

  @Inject
  public CarsLastSearchesFormCardPresenter(@ForActivityContext Context context,
                                           Preferences preferences,
                                           AdController controller,
                                           SearchesRepository searchesLoader,
                                           EventTracker eventTracker,
                                           Device device,
                                           @ScreenOrigin String screenOrigin,
                                           SearchFormatter formatter) {
    super(context, preferences, controller, searchesLoader, eventTracker, device, screenOrigin,
        formatter);
  }
}
