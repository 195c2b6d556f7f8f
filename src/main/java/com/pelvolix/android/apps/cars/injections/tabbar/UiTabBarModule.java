/*
 * Dagger module that supplies the tab-bar screen's presenters, view binders, adapters, adapter
 * delegates, ad view policies and a few qualified constants, each built from dependencies the
 * graph injects into its @Provides method. Its only state is the activity passed to its
 * constructor, whose support FragmentManager feeds the tab adapter and the fragment stack
 * controller. Several methods feed one another through the graph: the recent searches adapter
 * wraps the search view binder, the search card binder takes the filter view-model mapper, and the
 * two ad list delegates take the two qualified policies defined here. No method carries a scope
 * annotation, so Dagger calls a method again for every request of its type.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.controllers.CarsReportAdController;
import com.pelvolix.android.apps.cars.mappers.CarsFilterViewModelMapper;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.adapters.CarsTabBarAdapter;
import com.pelvolix.android.apps.cars.ui.binders.CarsAdDetailsViewBinder;
import com.pelvolix.android.apps.cars.ui.binders.CarsSearchCardViewBinder;
import com.pelvolix.android.apps.cars.ui.binders.CarsSearchViewBinder;
import com.pelvolix.android.apps.cars.ui.presenters.CarsAdPagePresenter;
import com.pelvolix.android.apps.cars.ui.presenters.CarsRequestInfoPresenter;
import com.pelvolix.android.apps.cars.ui.presenters.CarsSearcheableEmptyPresenter;
import com.pelvolix.android.apps.cars.ui.presenters.CarsSearchesRecentPresenter;
import com.pelvolix.android.apps.cars.utils.AdFormatter;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.FragmentStackController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForDisplayAdPolicy;
import com.pelvolix.android.apps.commons.injections.qualifier.ForFavoriteAdapterDelegate;
import com.pelvolix.android.apps.commons.injections.qualifier.ForFavoritePolicy;
import com.pelvolix.android.apps.commons.injections.qualifier.ForListAdPolicy;
import com.pelvolix.android.apps.commons.injections.qualifier.ForMediumSnippet;
import com.pelvolix.android.apps.commons.injections.qualifier.ForMediumTightSnippet;
import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedListAdapter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForRelatedSliderAdapter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForSearchesTitleColor;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.injections.qualifier.SearchButtonClick;
import com.pelvolix.android.apps.commons.mappers.FilterViewModelMapper;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SimpleSearchesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BannerSearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SearchCardViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.EmptyFragment;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FavoriteAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FullAccessAdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.AdPagePresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.WebPagePresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.Provides;

/**
 * The constructor takes an argument, so Dagger cannot create this module by itself; an instance
 * built with the activity has to be handed to the component.
 */
@dagger.Module
public class UiTabBarModule {
    /**
     * Read at each call to provideTabBarAdapter and provideFragmentStackController, which ties the
     * adapter and the stack controller to this activity's fragment manager.
     */
    private final BaseCommonActivity activity;

    public UiTabBarModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * CarsNavigator fills the presenter's navigator parameter, so navigation from the search form
     * goes through the cars navigator.
     */
    @Provides
    SearchFormWithToolbarPresenter provideSearchFormFullPresenter(Bus bus,
                                                                  EventTracker eventTracker,
                                                                  CarsNavigator navigator,
                                                                  SearchesRepository searchesRepository,
                                                                  Preferences preferences,
                                                                  SourcesController sourcesController) {
        return new SearchFormWithToolbarPresenter(bus, eventTracker, navigator,
                searchesRepository, preferences, sourcesController);
    }

    @ScreenOrigin
    @Provides
    String provideScreenOrigin() {
        return "screen.homescreen";
    }

    /**
     * Returned as a raw TabBarPresenter, so its type parameter is not checked where it is
     * injected.
     */
    @Provides
    TabBarPresenter provideTabBarPresenter(@ForActivityContext Context context,
                                           Bus eventBus,
                                           Preferences preferences,
                                           Gson gson,
                                           EventTracker eventTracker,
                                           ApiRequestManager apiRequestManager,
                                           SearchesRepository searchesRepository,
                                           AbTestManager abTestManager,
                                           OnBoardStatus onBoardStatus) {
        return new TabBarPresenter<>(context, eventBus, preferences,
                gson, eventTracker, apiRequestManager, searchesRepository, onBoardStatus);
    }

    /**
     * Binds the general TabBarAdapter type to CarsTabBarAdapter, so every consumer of
     * TabBarAdapter gets the cars tabs. The fragment manager comes from the module's activity, not
     * from the graph.
     */
    @Provides
    TabBarAdapter provideTabBarAdapter(OnBoardStatus onBoardStatus, Preferences preferences) {
        return new CarsTabBarAdapter(activity.getSupportFragmentManager(), onBoardStatus, preferences);
    }

    /**
     * The sort order is fixed here as SortType.NEW_ADS_DATE, so changing how recent searches are
     * ordered means changing this argument, not the presenter's consumers.
     */
    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     SearchesRepository repository,
                                                     Preferences preferences,
                                                     Bus eventBus,
                                                     CarsNavigator carsNavigator) {
        return new CarsSearchesRecentPresenter(context,
                attributionTracker,
                eventTracker,
                repository,
                preferences,
                eventBus,
                SearchesPresenter.SortType.NEW_ADS_DATE, carsNavigator);
    }

    /**
     * Binds SearchViewBinder to the cars implementation. provideRecentSearchesAdapter below
     * consumes this binding.
     */
    @Provides
    SearchViewBinder provideRecentSearchViewBinder(@ForActivityContext Context context,
                                                   SearchFormatter searchFormatter,
                                                   DateFormatter dateFormatter,
                                                   StringHelper stringHelper,
                                                   DigitsFormatter digitsFormatter){
        return new CarsSearchViewBinder(context, searchFormatter, dateFormatter,
                stringHelper, digitsFormatter);
    }

    /**
     * Wraps the SearchViewBinder from provideRecentSearchViewBinder. The diamond's type argument
     * is inferred against the raw return type.
     */
    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder searchViewBinder){
        return new SearchesRecyclerAdapter<>(searchViewBinder);
    }

    /**
     * Qualified for the same reason as the screen origin String: two unqualified String bindings
     * would conflict.
     */
    @SearchButtonClick
    @Provides
    String provideSearchBoxClick() {
        return "click.search_button";
    }

    /**
     * Neither SearchesAdapterDelegate parameter has a qualifier, so Dagger builds each one through
     * a separate call to provideSearchesAdapterDelegate. The recent and other sections therefore
     * get distinct instances with the same setup. The DbAdapter is typed to CarsAd and CarsQuery,
     * which ties this adapter to car data.
     */
    @Provides
    AllSearchesDelegatesAdapter provideAllSearchesDelegatesAdapter(@ForActivityContext Context context,
                                                                   SearchesAdapterDelegate recentSearchDelegate,
                                                                   SearchesAdapterDelegate otherSearchDelegates,
                                                                   SectionHeaderAdapterDelegate sectionHeaderDelegate,
                                                                   BannerSearchesAdapterDelegate bannerSearchesDelegate,
                                                                   DbAdapter<CarsAd, CarsQuery> dbAdapter){

        return new AllSearchesDelegatesAdapter<>(context, recentSearchDelegate, otherSearchDelegates,
                sectionHeaderDelegate, bannerSearchesDelegate, dbAdapter);

    }

    /**
     * Renders items with the SearchCardViewBinder from provideRecentSearchCardViewBinder, not with
     * the SearchViewBinder that the recent searches adapter uses.
     */
    @Provides
    SearchesAdapterDelegate provideSearchesAdapterDelegate(SearchCardViewBinder searchViewBinder){
        return new SearchesAdapterDelegate<>(null, searchViewBinder);
    }

    @Provides
    AdsAdapterDelegate provideAdListAdapterForSerp(@ForActivityContext Context context, @ForMediumSnippet AdViewBinder adViewBinder,
                                                   @ForListAdPolicy AdViewPolicy adViewPolicy){
        return new AdsAdapterDelegate(context, adViewBinder, adViewPolicy);
    }

    @ForFavoriteAdapterDelegate
    @Provides
    AdsAdapterDelegate provideAdListAdapterForFavorites(@ForActivityContext Context context, @ForMediumSnippet AdViewBinder adViewBinder,
                                                        @ForFavoritePolicy AdViewPolicy adViewPolicy){
        return new AdsAdapterDelegate(context, adViewBinder, adViewPolicy);
    }
    /**
     * The same qualifier sits on the method and on its RelatedAdsAdapter parameter, which pairs
     * the slider binder with the slider adapter.
     */
    @ForRelatedSliderAdapter
    @Provides
    RelatedAdsViewBinder provideRelatedAdSliderViewBinder(@ForRelatedSliderAdapter RelatedAdsAdapter relatedAdsAdapter){
        return new RelatedAdsViewBinder<>(relatedAdsAdapter);
    }

    @ForRelatedListAdapter
    @Provides
    RelatedAdsViewBinder provideRelatedAdListViewBinder(@ForRelatedListAdapter RelatedAdsAdapter relatedAdsAdapter){
        return new RelatedAdsViewBinder<>(relatedAdsAdapter);
    }

    /**
     * Built from the tight medium snippet binder and the display policy, both qualified bindings
     * taken from the graph, with Picasso passed for image loading.
     */
    @Provides
    DisplayView<CarsAd> provideDisplayView(@ForActivityContext Context context,
                                           Picasso picasso,
                                           @ForMediumTightSnippet AdViewBinder adViewBinder,
                                           @ForDisplayAdPolicy AdViewPolicy adViewPolicy){
        return new DisplayView<>(context, picasso, adViewBinder, adViewPolicy);
    }

    /**
     * Binds DetailsViewBinder to CarsAdDetailsViewBinder, which formats values through
     * AdFormatter.
     */
    @Provides
    DetailsViewBinder provideAdDetailsBinder(@ForActivityContext Context context,
                                             AdFormatter adFormatter){
        return new CarsAdDetailsViewBinder(context, adFormatter);
    }

    /**
     * Consumed by provideAdPagePresenter and provideWebPagePresenter. The binding is unscoped, so
     * each of them receives its own CarsReportAdController.
     */
    @Provides
    ReportAdController provideReportAdController(ApiRequestManager apiRequestManager){
        return new CarsReportAdController(apiRequestManager);
    }

    /**
     * Binds AdPagePresenter to CarsAdPagePresenter. Ad reports from this page go through the
     * ReportAdController bound above.
     */
    @Provides
    AdPagePresenter provideAdPagePresenter(@ForActivityContext Context context,
                                           EventTracker eventTracker,
                                           AttributionTracker attributionTracker,
                                           ApiRequestManager apiRequestManager,
                                           AdController adController,
                                           FavoriteController favoriteController,
                                           CarsNavigator carsNavigator,
                                           ReportAdController reportAdController,
                                           Bus eventBus,
                                           Shares shares,
                                           Gson gson){
        return new CarsAdPagePresenter(context, eventTracker, attributionTracker, apiRequestManager,
                adController, favoriteController, carsNavigator, reportAdController, eventBus, shares, gson);
    }

    /**
     * Full-access policy for result lists. Its qualifier matches the policy parameter of
     * provideAdListAdapterForSerp.
     */
    @ForListAdPolicy
    @Provides
    AdViewPolicy provideAdViewPolicy(){
        return new FullAccessAdViewPolicy();
    }

    @ForFavoritePolicy
    @Provides
    AdViewPolicy provideFavoriteAdViewPolicy(){
        return new FavoriteAdViewPolicy();
    }

    /**
     * Binds RequestInfoPresenter to the cars implementation.
     */
    @Provides
    RequestInfoPresenter provideRequestInfoPresenter(@ForActivityContext Context context,
                                                     EventTracker eventTracker,
                                                     Preferences preferences,
                                                     ApiRequestManager apiRequestManager){
        return new CarsRequestInfoPresenter(context, eventTracker, preferences, apiRequestManager);
    }

    /**
     * Binds SearcheableEmptyPresenter to the cars implementation.
     */
    @Provides
    SearcheableEmptyPresenter provideSearcheableEmptyPresenter(Preferences preferences, Bus eventBus,
                                                               EventTracker eventTracker,
                                                               SearchesRepository searchesRepository){

        return new CarsSearcheableEmptyPresenter(preferences, eventBus, eventTracker, searchesRepository);

    }

    @Provides
    FilterModelViewBinder provideFilterModelViewBinder(@ForActivityContext Context context) {
        return new FilterModelViewBinder(context);
    }

    /**
     * Typed to CarsQuery, so the adapter formats car search queries through SearchFormatter.
     */
    @Provides
    SimpleSearchesAdapter<CarsQuery> provideSimpleSearchesAdapter(SearchFormatter formatter) {
        return new SimpleSearchesAdapter<>(formatter);
    }

    /**
     * Obtained through FragmentStackController.getInstance rather than a constructor. It targets
     * R.id.fragments_container in the activity's fragment manager, and each call passes a new
     * EmptyFragment along with the CrashTracker.
     */
    @Provides
    FragmentStackController provideFragmentStackController(CrashTracker crashTracker) {
        return FragmentStackController.getInstance(activity.getSupportFragmentManager(),
                R.id.fragments_container, new EmptyFragment(), crashTracker);
    }

    @Provides
    WebPagePresenter provideWebPagePresenter(@ForActivityContext Context context,
                                             EventTracker eventTracker,
                                             OnBoardStatus onBoardStatus,
                                             ReportAdController reportAdController,
                                             Shares shares,
                                             @ForUserPreferences SharedPreferences preferences,
                                             CarsNavigator carsNavigator,
                                             SourcesController sourcesController,
                                             AbTestManager abTestManager){
        return new WebPagePresenter(context, eventTracker, onBoardStatus, reportAdController,
                shares, preferences, carsNavigator, sourcesController, abTestManager);
    }

    /**
     * Binds SearchCardViewBinder, which provideSearchesAdapterDelegate consumes. Beyond the inputs
     * of the plain search binder, it also takes Gson and the mapper from
     * provideFilterViewModelMapper.
     */
    @Provides
    SearchCardViewBinder provideRecentSearchCardViewBinder(@ForActivityContext Context context,
                                                           SearchFormatter searchFormatter,
                                                           DateFormatter dateFormatter,
                                                           StringHelper stringHelper,
                                                           DigitsFormatter digitsFormatter,
                                                           Gson gson, FilterViewModelMapper viewModelMapper){
        return new CarsSearchCardViewBinder(context, searchFormatter, dateFormatter, stringHelper,
                digitsFormatter, gson, viewModelMapper);
    }

    /**
     * Binds the commons FilterViewModelMapper type to CarsFilterViewModelMapper.
     */
    @Provides
    FilterViewModelMapper provideFilterViewModelMapper(@ForActivityContext Context context,
                                                       StringHelper stringHelper){
        return new CarsFilterViewModelMapper(context, stringHelper);
    }

    /**
     * Returns the framework resource id android.R.color.black, not a resolved colour value, so the
     * receiver gets a resource id. The qualifier is needed because an unqualified int binding is
     * open to clashes.
     */
    @Provides
    @ForSearchesTitleColor
    int provideSearchesTitleColor() {
        return android.R.color.black;
    }
}
