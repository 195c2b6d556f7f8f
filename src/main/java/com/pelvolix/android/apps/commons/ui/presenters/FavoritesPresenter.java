/*
 * Lists the favourites returned by the favourite controller and routes each list action. Opening
 * goes to the navigator, unfavouriting removes the ad from the store and then from the viewer, and
 * sharing goes to the share helper. start must run before any action, because onAdAction uses the
 * viewer that start keeps. The bus, context and preferences are protected fields that this class
 * never reads.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;

import java.util.List;

/**
 * The favourites tab: the favourite ads of the current country, newest first; one opens, is
 * unfavourited (leaving the list) or shared.
 */
public class FavoritesPresenter<A extends Ad, Q extends Query> implements OnAdActionListener<A> {

  /**
   * Origin sent with each tracked click and each share from this tab.
   */
  static final String SCREEN = "screen.favorites";

  public interface Viewer<A> {
    void showFavorites(List<A> favorites);

    void removeFavorite(A ad);

    void showEmpty();
  }

  protected final Context context;
  protected final FavoriteController<A> favoriteController;
  protected final EventTracker eventTracker;
  protected final Preferences preferences;
  protected final Shares shares;
  protected final Bus bus;
  protected final CommonBaseNavigator<A, Q, ?> navigator;
  private Viewer<A> viewer;

  /**
   * The controller comes in raw and is assigned to the typed field unchecked, so callers must pass
   * one that holds ads of type A; otherwise a ClassCastException shows up later, where its items
   * are used as A.
   */
  @SuppressWarnings("unchecked")
  public FavoritesPresenter(Context context, FavoriteController favoriteController,
      EventTracker eventTracker, Preferences preferences, Shares shares, Bus bus,
      CommonBaseNavigator<A, Q, ?> navigator) {
    this.context = context;
    this.favoriteController = favoriteController;
    this.eventTracker = eventTracker;
    this.preferences = preferences;
    this.shares = shares;
    this.bus = bus;
    this.navigator = navigator;
  }

  /** Shows the favourites as they are now (they change on the ad page and with each sync). */
  public void start(Viewer<A> viewer) {
    this.viewer = viewer;
    List<A> favorites = favoriteController.getFavorites();
    // An empty result gets the empty state rather than an empty list.
    if (favorites.isEmpty()) {
      viewer.showEmpty();
    } else {
      viewer.showFavorites(favorites);
    }
  }

  @Override public void onAdAction(A ad, AdAction action) {
    switch (action) {
      case OPEN:
        eventTracker.click(SCREEN, "click.ad");
        navigator.goToDetail(ad, null);
        break;
      // The ad leaves the store before the check below runs, so the check reads the list without
      // it; removing the only favourite leaves zero items and the empty state shows.
      case UNFAVORITE:
        eventTracker.click(SCREEN, "click.unfavorite");
        favoriteController.removeFavorite(ad);
        viewer.removeFavorite(ad);
        if (favoriteController.getFavorites().isEmpty()) {
          viewer.showEmpty();
        }
        break;
      case SHARE:
        shares.shareAd(ad, SCREEN);
        break;
      default:
        break;
    }
  }
}
