/*
 * Declares a Dagger component that injects the settings screens and the settings activity, using
 * app-wide bindings from CarsAppComponent plus the bindings of four modules. A caller obtains it
 * through Initializer.init and then passes a screen to the matching inject overload.
 */
package com.pelvolix.android.apps.cars.injections.settings;

import com.pelvolix.android.apps.cars.injections.AdaptersModule;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.SettingsActivity;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;
import com.pelvolix.android.apps.commons.ui.fragments.DevSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.fragments.LibrariesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment;

import dagger.Component;

/**
 * The per-activity scope caches scoped bindings for the life of one component instance, and each
 * init call builds a new instance.
 */
@PerActivityScope
@Component(dependencies = {CarsAppComponent.class},
        modules = {AdaptersModule.class, ActivityModule.class, UiModule.class, UiSettingsModule.class})
public interface UiSettingsComponent
{
    // Each inject overload fills the injectable members of the object passed in, so a screen must
    // call it before using those members.
    void inject(CountriesFragment countriesFragment);

    void inject(DevSettingsFragment devSettingsFragment);

    void inject(FeedbackFragment feedbackFragment);

    void inject(LibrariesFragmentDialog librariesFragmentDialog);

    void inject(NotificationSettingsFragment notificationSettingsFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(SettingsActivity settingsActivity);

    final class Initializer
    {
        /**
         * The activity is used twice: to reach the application's shared component, and as the
         * argument to UiModule.
         */
        public static UiSettingsComponent init(BaseCommonActivity activity)
        {
            // Both casts throw ClassCastException unless the application is a BaseApplication
            // whose component is a CarsAppComponent. Only UiModule is passed in here, so
            // UiSettingsModule, which takes no constructor arguments, is left to the builder to
            // create.
            return DaggerUiSettingsComponent.builder().carsAppComponent(
                    (com.pelvolix.android.apps.cars.injections.CarsAppComponent) ((BaseApplication) activity
                            .getApplication()).getComponent())
                    .uiModule(new UiModule(activity)).build();
        }
    }
}
