/*
 * Declares the activity-scoped Dagger component for the car ad page and web page screens, listing
 * the activities, fragments and views whose fields it fills. It takes app-wide bindings from
 * CarsAppComponent and combines five modules, among them this package's clickout module and the
 * request-info module. Initializer ties a component to one activity: it reads the app component
 * from the activity's application and builds a UiModule around that activity.
 */
package com.pelvolix.android.apps.cars.injections.result;

import com.pelvolix.android.apps.cars.injections.AdaptersModule;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.injections.requestinfo.UiRequestInfoModule;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsWebPageActivity;
import com.pelvolix.android.apps.cars.ui.fragments.CarsWebPageFragment;
import com.pelvolix.android.apps.cars.ui.widgets.CarsDetailsView;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.AdPageFragment;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.RelatedAdsListView;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.ErrorEmptyView;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.FakeNotificationBottomNavigationTabbar;

import dagger.Component;

/**
 * Bindings marked with PerActivityScope are shared within one component instance, so each activity
 * that calls init gets its own set of them.
 */
@PerActivityScope
@Component(
        dependencies = CarsAppComponent.class,
        modules = {
                ActivityModule.class,
                UiModule.class,
                AdaptersModule.class,
                UiClickoutModule.class,
                UiRequestInfoModule.class
        }
)
public interface UiClickoutComponent {

    void inject(CarsAdPageActivity activity);

    void inject(CarsWebPageActivity activity);

    void inject(CarsWebPageFragment fragment);

    void inject(CarsDetailsView view);

    // The type arguments are part of the injection target, so only an AdPageFragment typed with
    // CarsAd and CarsDetailsView matches this method.
    void inject(AdPageFragment<CarsAd, CarsDetailsView> fragment);

    void inject(IconedSnippetTopView iconedSnippetTopView);

    void inject(RelatedAdsListView relatedAdsListView);

    void inject(RequestInfoView requestInfoView);

    void inject(MonetizeView monetizeView);

    void inject(ErrorEmptyView errorEmptyView);

    void inject(FakeNotificationBottomNavigationTabbar fakeNotificationBottomNavigationTabbar);

    final class Initializer {
        /**
         * Both casts assume the application is a BaseApplication whose component is a
         * CarsAppComponent; if it is not, a ClassCastException is thrown. The builder must create
         * any module that is not passed here on its own.
         */
        public static UiClickoutComponent init(BaseCommonActivity activity) {
            return DaggerUiClickoutComponent.builder()
                    .carsAppComponent(
                            (CarsAppComponent) ((BaseApplication) activity.getApplication())
                                    .getComponent())
                    .uiModule(new UiModule(activity))
                    .build();
        }
    }
}
