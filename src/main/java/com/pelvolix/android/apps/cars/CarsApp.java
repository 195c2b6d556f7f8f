/*
 * Application class that builds the app's dependency component, injects its own fields through a
 * reflection-based injector and starts Adjust tracking with the injected AdjustConfig. It also
 * gives each activity its own UI-level injector. Adjust is started only after super.onCreate()
 * returns, so it uses whatever adjustConfig holds by then.
 */
package com.pelvolix.android.apps.cars;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.injections.UiComponent;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity;

import javax.inject.Inject;

public class CarsApp extends BaseApplication<CarsAppComponent> {

    @Inject AdjustConfig adjustConfig;

    @Override
    public void onCreate(){
        super.onCreate();
        Adjust.onCreate(adjustConfig);
    }

    @Override
    protected void onCreateObjectGraph() {
        component = CarsAppComponent.Initializer.init(this);
        // The component must be assigned first, because the injector wraps that exact instance to
        // inject this application.
        injector = new ComponentReflectionInjector<>(CarsAppComponent.class, component);
        injector.inject(this);
    }

    @Override
    public ComponentReflectionInjector getUiComponentInjector(BaseInjectActivity baseInjectActivity) {
        // A new UiComponent and injector are built on every call; none is cached per activity.
        return new ComponentReflectionInjector<>(
                UiComponent.class, UiComponent.Initializer.init(baseInjectActivity));
    }


}
