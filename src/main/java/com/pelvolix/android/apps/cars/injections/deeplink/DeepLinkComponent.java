/*
 * Defines the activity-scoped injector for the deep link screen. It draws app-wide bindings from
 * CarsAppComponent and screen bindings from ActivityModule, UiModule and DeepLinkModule, and
 * Initializer.init builds it from a running activity.
 */
package com.pelvolix.android.apps.cars.injections.deeplink;

import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.DeepLinkActivity;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;

import dagger.Component;

@PerActivityScope
@Component(
        dependencies = CarsAppComponent.class,
        modules = {ActivityModule.class,
                UiModule.class,
                DeepLinkModule.class
        }
)

public interface DeepLinkComponent {

    void inject(DeepLinkActivity activity);

    void inject(CountriesFragment fragment);

    final class Initializer {
        /**
         * The application must be a BaseApplication whose getComponent() returns a
         * CarsAppComponent, or one of the casts throws ClassCastException. UiModule is built
         * around the same activity that is passed in.
         */
        public static DeepLinkComponent init(BaseCommonActivity activity) {

            return DaggerDeepLinkComponent.builder()
                    .carsAppComponent((CarsAppComponent) ((BaseApplication) activity.getApplication())
                            .getComponent())
                    .uiModule(new UiModule(activity))
                    .build();
        }
    }
}
