/*
 * Defines the tab-bar screen's Dagger component, layered on the app-wide CarsAppComponent and
 * adding adapter, activity, UI and tab-bar modules. Initializer.init builds a fresh component per
 * activity and passes the activity into both UiModule and UiTabBarModule. The activity, its
 * fragments and a set of custom views and widgets from the cars and commons packages then get
 * their @Inject members filled through the inject overloads.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.cars.injections.AdaptersModule;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.fragments.CarsFavoritesWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsResultsListFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsResultsListWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchesWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsWebPageFragment;
import com.pelvolix.android.apps.cars.ui.widgets.CarsDetailsView;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.CarsLastSearchesFormCardView;
import com.pelvolix.android.apps.cars.ui.widgets.homescreen.SearchFormCardView;
import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.AdPageFragment;
import com.pelvolix.android.apps.commons.ui.fragments.EmptyFragment;
import com.pelvolix.android.apps.commons.ui.widgets.AdsSlider;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.commons.ui.widgets.RelatedAdsListView;
import com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView;
import com.pelvolix.android.apps.commons.ui.widgets.SearchCardItemView;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.ErrorEmptyView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.BottomNavigationTabbar;
import com.pelvolix.android.apps.commons.ui.widgets.tabbar.FakeNotificationBottomNavigationTabbar;

import dagger.Component;

/**
 * Scope-annotated bindings are cached once per component instance, so they live as long as the
 * component built by one init call, not across activities.
 */
@PerActivityScope
@Component(
        dependencies = { CarsAppComponent.class },
        modules = { AdaptersModule.class, ActivityModule.class, UiModule.class, UiTabBarModule.class }
)
public interface UiTabBarComponent {

    final class Initializer {

        /**
         * The casts throw ClassCastException unless the activity's application is a
         * BaseApplication whose component is a CarsAppComponent. AdaptersModule and ActivityModule
         * are not given to the builder, so build() must be able to create them without the
         * activity.
         */
        public static UiTabBarComponent init(BaseCommonActivity activity) {
            return DaggerUiTabBarComponent
                    .builder()
                    .carsAppComponent(
                            ((CarsAppComponent) ((BaseApplication) (activity.getApplication())).getComponent())
                    )
                    .uiModule(new UiModule(activity))
                    .uiTabBarModule(new UiTabBarModule(activity))
                    .build();
        }
    }

    // Java picks an overload by the argument's static type. Dagger then fills only the @Inject
    // members declared in that parameter type and its superclasses, so a subclass passed through a
    // parent's overload keeps its own fields unset.
    void inject(CarsTabBarActivity tabBarActivity);

    void inject(CarsFavoritesWithToolbarFragment carsFavoritesWithToolbarFragment);

    void inject(CarsResultsListFragment carsResultsListFragment);

    void inject(CarsResultsListWithToolbarFragment carsResultsListWithToolbarFragment);

    void inject(CarsSearchFormFragment carsSearchFormFragment);

    void inject(CarsSearchFormWithToolbarFragment carsSearchFormWithToolbarFragment);

    void inject(CarsSearchesWithToolbarFragment carsSearchesWithToolbarFragment);

    void inject(CarsWebPageFragment carsWebPageFragment);

    // CarsDetailsView also appears as the view type of the AdPageFragment overload. Each needs its
    // own call, because injecting the fragment does not inject a view it holds.
    void inject(CarsDetailsView carsDetailsView);

    void inject(CarsLastSearchesFormCardView carsSearchFormCardView);

    void inject(SearchFormCardView carsSearchFormCardView);

    // Only this exact parameterization is accepted: an AdPageFragment with other type arguments
    // does not compile against this method.
    void inject(AdPageFragment<CarsAd, CarsDetailsView> adPageFragment);

    void inject(EmptyFragment emptyFragment);

    void inject(AdsSlider adsSlider);

    void inject(IconedSnippetTopView iconedSnippetTopView);

    void inject(LoadingButton loadingButton);

    void inject(RelatedAdsListView relatedAdsListView);

    void inject(RequestInfoView requestInfoView);

    void inject(SearchCardItemView searchCardItemView);

    void inject(SearchListItemView searchListItemView);

    void inject(MonetizeView monetizeView);

    void inject(ErrorEmptyView errorEmptyView);

    void inject(SearcheableEmptyView searcheableEmptyView);

    void inject(BottomNavigationTabbar bottomNavigationTabbar);

    void inject(FakeNotificationBottomNavigationTabbar fakeNotificationBottomNavigationTabbar);
}
