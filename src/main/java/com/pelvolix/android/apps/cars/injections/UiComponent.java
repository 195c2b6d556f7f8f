/*
 * Declares the per-activity Dagger component that injects the cars activities, several shared
 * activities, FeedbackFragment and IconedSnippetTopView. It combines the adapters, dialogs,
 * activity and UI modules with bindings exported by CarsAppComponent, which must already exist on
 * the application. Initializer.init builds one instance from a BaseInjectActivity: it takes the
 * app component from the application and wraps the activity in a UiModule.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.cars.ui.activities.CarsPolicyActivity;
import com.pelvolix.android.apps.cars.ui.activities.FiltersActivity;
import com.pelvolix.android.apps.cars.ui.activities.PushActivity;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity;
import com.pelvolix.android.apps.commons.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.activities.ShareAppActivity;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;

import dagger.Component;

@Component(
    modules = {AdaptersModule.class, DialogsModule.class, ActivityModule.class, UiModule.class},
    dependencies = CarsAppComponent.class)
@PerActivityScope
public interface UiComponent {
    void inject(CarsPolicyActivity activity);

    void inject(FiltersActivity activity);

    void inject(PushActivity activity);

    void inject(AppRateActivity activity);

    void inject(FeedbackActivity activity);

    void inject(PhotoSlideActivity activity);

    void inject(PolicyActivity activity);

    void inject(ShareAppActivity activity);

    void inject(FeedbackFragment fragment);

    void inject(IconedSnippetTopView view);

    final class Initializer {
        public static UiComponent init(BaseInjectActivity baseActivity) {
            // These casts throw ClassCastException unless the Application is a BaseApplication
            // whose getComponent() returns a CarsAppComponent. AdaptersModule, DialogsModule and
            // ActivityModule are not passed here, so Dagger must be able to create or skip them on
            // its own.
            return DaggerUiComponent.builder()
                    .carsAppComponent((CarsAppComponent) ((BaseApplication) baseActivity
                            .getApplication()).getComponent())
                    .uiModule(new UiModule(baseActivity))
                    .build();
        }
    }

}
