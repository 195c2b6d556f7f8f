/*
 * Supplies the generic favourites screen with its cars pieces: the superclass asks for a presenter
 * and an adapter through the two getters, which return the injected fields typed to CarsAd and
 * CarsQuery. Both getters return null until injection has filled the fields.
 */
package com.pelvolix.android.apps.cars.ui.fragments;

import com.pelvolix.android.apps.cars.ui.adapters.CarsFavoritesDelegatesAdapter;
import com.pelvolix.android.apps.cars.ui.presenters.CarsFavoritesPresenter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;

import javax.inject.Inject;

/**
 * The favourites tab of the cars app.
 */
public class CarsFavoritesWithToolbarFragment
    extends FavoritesWithToolbarFragment<CarsAd, CarsQuery> {

  @Inject CarsFavoritesPresenter presenter;
  @Inject CarsFavoritesDelegatesAdapter adapter;

  /**
   * Takes no arguments and sets none; all of the fragment's state comes from injection.
   */
  public static CarsFavoritesWithToolbarFragment newInstance() {
    return new CarsFavoritesWithToolbarFragment();
  }

  @Override protected FavoritesPresenter<CarsAd, CarsQuery> getPresenter() {
    return presenter;
  }

  @Override protected FavoritesDelegatesAdapter<CarsAd> getAdapter() {
    return adapter;
  }
}
