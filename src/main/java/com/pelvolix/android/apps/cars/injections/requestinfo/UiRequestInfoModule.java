/*
 * Supplies the request-info presenter for injection: any component that includes this Dagger
 * module gets its RequestInfoPresenter as a CarsRequestInfoPresenter built from the activity
 * context, event tracker, preferences and API request manager.
 */
package com.pelvolix.android.apps.cars.injections.requestinfo;

import android.content.Context;

import com.pelvolix.android.apps.cars.ui.presenters.CarsRequestInfoPresenter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

import dagger.Provides;

@dagger.Module
public class UiRequestInfoModule {
    /**
     * No scope annotation is present, so every injection of RequestInfoPresenter runs this method
     * and gets a new presenter.
     */
    @Provides
    RequestInfoPresenter provideRequestInfoPresenter(@ForActivityContext Context context,
                                                     EventTracker eventTracker,
                                                     Preferences preferences,
                                                     ApiRequestManager apiRequestManager) {
        return new CarsRequestInfoPresenter(context, eventTracker, preferences, apiRequestManager);
    }
}
