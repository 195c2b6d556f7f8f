/*
 * Fetches the ads the server finds related to the newest favourite and shows them, or an empty or
 * error state. Before showing them, it sets each ad's visited and favourite state from the local
 * database. init must run first: it stores the viewer and the favourite controller that onAdAction
 * relies on. destroy drops the viewer and disposes the controller, so a response that arrives
 * later is ignored.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.OnAdActionListener;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;

import java.util.List;

/**
 * The ads collection: the ads the server finds like the user's last favourite. One opens (and is
 * marked visited), or stops being a favourite.
 */
public abstract class AdsCollectionPresenter<A extends Ad, R extends AdsResponse<A>,
    M extends RequestMetaData> implements OnAdActionListener<A> {

  /**
   * The screen this presenter draws on; updateAd redraws a single row after its state changes.
   */
  public interface Viewer<A> {
    void showLoading();

    /** The ads like favorite. */
    void showAds(A favorite, List<A> ads);

    /** There is no favourite, or nothing like it. */
    void showEmpty();

    void showError();

    void updateAd(A ad);
  }

  protected final DbAdapter dbAdapter;
  protected final AdController adController;
  protected final ApiRequestManager requestManager;
  protected final CommonBaseNavigator navigator;
  private Viewer<A> viewer;
  private FavoriteController<A> favoriteController;

  public AdsCollectionPresenter(DbAdapter dbAdapter, AdController adController,
      ApiRequestManager requestManager, CommonBaseNavigator navigator) {
    this.dbAdapter = dbAdapter;
    this.adController = adController;
    this.requestManager = requestManager;
    this.navigator = navigator;
  }

  /** The newest favourite, or null when there is none. */
  protected abstract A getLastFavorite();

  /** The request of the ads related to this one. */
  protected abstract M createLoadRelatedMetadata(String adId, String impressionId);

  @SuppressWarnings("unchecked")
  public void init(Viewer<A> viewer, FavoriteController<A> favoriteController) {
    this.viewer = viewer;
    this.favoriteController = favoriteController;
    final A favorite = getLastFavorite();
    if (favorite == null) {
      viewer.showEmpty();
      return;
    }
    viewer.showLoading();
    // The request is built from the favourite's id alone, with a null impression id.
    adController.getAds(createLoadRelatedMetadata(favorite.getId(), null),
        new ControllerCallback<R>() {
          @Override public void onSuccess(R response) {
            // A response that arrives after destroy finds the viewer null and is dropped without
            // drawing.
            if (AdsCollectionPresenter.this.viewer == null) {
              return;
            }
            List<A> ads = response.getAds();
            // Visited and favourite come from the database for every ad, replacing whatever the
            // response held, so the rows match what the user did on this device.
            for (A ad : ads) {
              ad.setVisited(dbAdapter.isVisited(ad.getId()));
              ad.setFavorite(dbAdapter.isFavorite(ad.getId()));
            }
            // An empty result shows the same state as having no favourite at all.
            if (ads.isEmpty()) {
              AdsCollectionPresenter.this.viewer.showEmpty();
            } else {
              AdsCollectionPresenter.this.viewer.showAds(favorite, ads);
            }
          }

          @Override public void onError() {
            if (AdsCollectionPresenter.this.viewer != null) {
              AdsCollectionPresenter.this.viewer.showError();
            }
          }
        });
  }

  /**
   * Clearing the viewer here is what makes the pending callbacks above return early.
   */
  public void destroy() {
    viewer = null;
    adController.dispose();
  }

  @SuppressWarnings("unchecked")
  @Override public void onAdAction(A ad, AdAction action) {
    switch (action) {
      case OPEN:
        // The visit is stored and the row redrawn before the page opens, so the ad already shows
        // as visited when the user comes back. The null query means goToDetail adds no search to
        // the page.
        dbAdapter.addVisited(ad.getId());
        ad.setVisited(true);
        viewer.updateAd(ad);
        navigator.goToDetail(ad, null);
        break;
      case UNFAVORITE:
        favoriteController.removeFavorite(ad);
        // The row is redrawn from whatever state removeFavorite left on the ad.
        viewer.updateAd(ad);
        break;
      // FAVORITE and SHARE do nothing in this list.
      default:
        break;
    }
  }
}
