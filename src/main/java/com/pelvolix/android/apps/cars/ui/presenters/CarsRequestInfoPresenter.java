/*
 * Binds the shared request-info presenter to car ads; it adds nothing and passes its context,
 * event tracker, preferences and request manager straight to the superclass. Its constructor
 * carries no @Inject, so it is built by explicit construction rather than constructor injection.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

public class CarsRequestInfoPresenter extends RequestInfoPresenter<CarsAd> {

  public CarsRequestInfoPresenter(Context context,
                                  EventTracker eventTracker,
                                  Preferences preferences,
                                  ApiRequestManager requestManager) {
    super(context, eventTracker, preferences, requestManager);
  }
}
