/*
 * Declares the per-activity component for the ads-collection screen, injecting
 * CarsAdsCollectionActivity and IconedSnippetTopView. Its bindings come from
 * UiAdsCollectionModule, AdaptersModule, ActivityModule and UiModule, plus those exported by
 * CarsAppComponent. Initializer.init casts the application's component to CarsAppComponent and
 * hands the same activity to both UiModule and UiAdsCollectionModule.
 */
package com.pelvolix.android.apps.cars.injections.adsCollection;

import com.pelvolix.android.apps.cars.injections.AdaptersModule;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdsCollectionActivity;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;

import dagger.Component;

@Component(
    modules = {
            UiAdsCollectionModule.class, AdaptersModule.class,
            ActivityModule.class, UiModule.class
    },
    dependencies = CarsAppComponent.class
)
@PerActivityScope
public interface UiAdsCollectionComponent {

    void inject(CarsAdsCollectionActivity carsAdsCollectionActivity);
    void inject(IconedSnippetTopView iconedSnippetTopView);

    final class Initializer {
        public static UiAdsCollectionComponent init(BaseCommonActivity baseActivity) {
            // UiAdsCollectionModule has no no-arg constructor and only instance provider methods,
            // so it must be passed in here; leaving it out would make build() throw.
            return DaggerUiAdsCollectionComponent.builder()
                    .carsAppComponent((CarsAppComponent)((BaseApplication)baseActivity
                            .getApplication()).getComponent())
                    .uiModule(new UiModule(baseActivity))
                    .uiAdsCollectionModule(new UiAdsCollectionModule(baseActivity))
                    .build();
        }
    }

}
