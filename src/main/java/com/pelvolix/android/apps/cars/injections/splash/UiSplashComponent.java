/*
 * Defines the splash screen's Dagger component, layered on the app-wide CarsAppComponent.
 * Initializer.init builds one per call from the activity, and the two inject methods fill the
 * @Inject members of SplashActivity and CountriesFragment.
 */
package com.pelvolix.android.apps.cars.injections.splash;

import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.SplashActivity;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;

import dagger.Component;

@PerActivityScope
@Component(
        dependencies = { CarsAppComponent.class },
        modules = { ActivityModule.class, UiModule.class, UiSplashModule.class }
)
public interface UiSplashComponent {

    final class Initializer {

        /**
         * Throws ClassCastException unless the activity's application is a BaseApplication whose
         * component is a CarsAppComponent; only UiModule needs the activity, and the other modules
         * are left for the builder to create.
         */
        public static UiSplashComponent init(BaseCommonActivity activity) {
            return DaggerUiSplashComponent
                    .builder()
                    .carsAppComponent(
                            ((CarsAppComponent) ((BaseApplication) (activity.getApplication())).getComponent())
                    )
                    .uiModule(new UiModule(activity))
                    .build();
        }
    }


    void inject(SplashActivity splashActivity);

    void inject(CountriesFragment countriesFragment);
}
