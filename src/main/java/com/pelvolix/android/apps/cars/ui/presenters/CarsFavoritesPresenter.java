/*
 * Binds the shared favourites presenter to car ads and car queries so that it can be built by
 * injection. The constructor only forwards its seven dependencies to the superclass, taking the
 * context from the activity qualifier, and all favourites behaviour lives there.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;

import javax.inject.Inject;

public class CarsFavoritesPresenter extends FavoritesPresenter<CarsAd, CarsQuery> {
  @Inject
  public CarsFavoritesPresenter(@ForActivityContext Context context,
                                FavoriteController favoritesLoader,
                                EventTracker eventTracker,
                                Preferences preferences,
                                Shares shares,
                                Bus bus,
                                CarsNavigator navigator) {
    super(context, favoritesLoader, eventTracker, preferences, shares, bus, navigator);
  }
}
