/*
 * Binds the car ad page's collaborators to the common types that the shared screens request: a
 * details view binder, an ad page presenter, a report-ad controller and a web page presenter. Each
 * provider method takes its dependencies as parameters, which the component resolves from other
 * modules or the app component, and returns a new object. The ReportAdController built here is
 * itself a parameter of both presenter methods. Because that binding is unscoped, each presenter
 * receives its own CarsReportAdController.
 */
package com.pelvolix.android.apps.cars.injections.result;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.controllers.CarsReportAdController;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.binders.CarsAdDetailsViewBinder;
import com.pelvolix.android.apps.cars.ui.presenters.CarsAdPagePresenter;
import com.pelvolix.android.apps.cars.utils.AdFormatter;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.AdPagePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.WebPagePresenter;

import dagger.Provides;

@dagger.Module
public class UiClickoutModule {
    /**
     * Returns the car-specific binder under the common DetailsViewBinder type and passes it the
     * activity context and the ad formatter.
     */
    @Provides
    DetailsViewBinder provideAdDetailsBinder(@ForActivityContext Context context,
                                             AdFormatter formatter) {
        return new CarsAdDetailsViewBinder(context, formatter);
    }

    /**
     * The eleven dependencies are passed to CarsAdPagePresenter in the order its constructor
     * declares them. The navigator is requested as the concrete CarsNavigator, so that type must
     * be bound somewhere in the graph.
     */
    @Provides
    AdPagePresenter provideAdPagePresenter(@ForActivityContext Context context,
                                           EventTracker eventTracker,
                                           AttributionTracker attributionTracker,
                                           ApiRequestManager apiRequestManager,
                                           AdController adController,
                                           FavoriteController favoriteController,
                                           CarsNavigator navigator,
                                           ReportAdController reportAdController,
                                           Bus bus,
                                           Shares shares,
                                           Gson gson) {
        return new CarsAdPagePresenter(context, eventTracker, attributionTracker, apiRequestManager,
                adController, favoriteController, navigator, reportAdController,
                bus, shares, gson);
    }

    /**
     * This is the graph's ReportAdController binding, and both presenter methods in this module
     * consume it; every request gets a new CarsReportAdController on the given API request
     * manager.
     */
    @Provides
    public ReportAdController provideReportAdInteractor(ApiRequestManager apiManager) {
        return new CarsReportAdController(apiManager);
    }

    /**
     * Builds the common WebPagePresenter directly rather than a car subclass. The
     * SharedPreferences passed in is the one bound under the ForUserPreferences qualifier, kept
     * apart from any unqualified SharedPreferences binding.
     */
    @Provides
    WebPagePresenter provideWebPagePresenter(@ForActivityContext Context context,
                                             EventTracker tracker,
                                             OnBoardStatus onBoardStatus,
                                             ReportAdController reportAdController,
                                             Shares shares,
                                             @ForUserPreferences SharedPreferences userPreferences,
                                             CarsNavigator navigator,
                                             SourcesController sourcesController,
                                             AbTestManager manager) {
        return new WebPagePresenter(context,
                tracker,
                onBoardStatus,
                reportAdController,
                shares,
                userPreferences,
                navigator,
                sourcesController, manager);
    }

}
