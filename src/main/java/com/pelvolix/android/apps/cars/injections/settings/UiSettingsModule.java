/*
 * Supplies the bindings specific to the settings screens: the car search view-model factory, the
 * notification settings presenter and the settings navigator. The factory it provides also feeds
 * the presenter's SearchViewModelFactory parameter. The presenter's other dependencies, and the
 * CarsNavigator used by the navigator, must come from elsewhere in the component's graph.
 */
package com.pelvolix.android.apps.cars.injections.settings;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.utils.CarsSearchViewModelFactory;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

import dagger.Provides;

@dagger.Module
public class UiSettingsModule
{
    /**
     * The abstract SearchViewModelFactory is bound to the car-specific implementation. The method
     * has no scope annotation, so every request gets a new instance.
     */
    @Provides
    SearchViewModelFactory provideRecentSearchFactory()
    {
        return new CarsSearchViewModelFactory();
    }

    /**
     * Every parameter is resolved from the component graph. The Context is the one qualified as
     * the activity context, and the factory comes from provideRecentSearchFactory above.
     */
    @Provides
    NotificationSettingsPresenter provideNotificationSettingsPresenter(
                                                   @ForActivityContext Context context, Bus bus,
                                                   ApiRequestManager apiRequestManager,
                                                   DbAdapter<CarsAd, CarsQuery> dbAdapter,
                                                   SearchViewModelFactory searchViewModelFactory,
                                                   PushNotificationDialog pushNotificationDialog,
                                                   SearchesRepository searchesRepository,
                                                   EventTracker eventTracker)
    {
        // The diamond lets the presenter's type arguments be inferred from its constructor
        // arguments, while the method itself returns the raw presenter type.
        return new NotificationSettingsPresenter<>(context, bus, apiRequestManager, dbAdapter, searchViewModelFactory,
                pushNotificationDialog, searchesRepository, eventTracker);
    }

    /**
     * The car-specific navigator is wrapped in the shared SettingsNavigator, so settings screens
     * navigate through the cars app's routes.
     */
    @Provides
    SettingsNavigator provideSettingsNavigator(CarsNavigator navigator)
    {
        return new SettingsNavigator(navigator);
    }
}
