/*
 * Supplies the car-specific parts of the shared ads collection presenter. The last favourite comes
 * from the database adapter. Related-ad requests are built as type 2 metadata that carries an ad
 * id, an empty search text and an impression id. The adapter is passed to the superclass and also
 * kept here, typed for car ads and queries.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;

public class CarsAdsCollectionPresenter
    extends AdsCollectionPresenter<CarsAd, CarsAdsResponse, RequestMetaData> {

  private DbAdapter<CarsAd, CarsQuery> dbAdapter;

  public CarsAdsCollectionPresenter(DbAdapter<CarsAd, CarsQuery> dbAdapter,
                                    AdController adsLoader,
                                    ApiRequestManager requestManager,
                                    CarsNavigator navigator) {
    super(dbAdapter, adsLoader, requestManager, navigator);
    this.dbAdapter = dbAdapter;
  }

  @Override
  protected CarsAd getLastFavorite() {
    return dbAdapter.findLastFavorite();
  }

  @Override
  protected RequestMetaData createLoadRelatedMetadata(String adId, String impressionId) {
    // Request type 2: related ads
    return new RequestMetaData<CarsAd>(2)
        .adId(adId)
        .what("")
        .impressionId(impressionId);
  }
}
