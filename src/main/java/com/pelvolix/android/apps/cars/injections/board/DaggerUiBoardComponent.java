/*
 * Builds the object graph for the cars board screen and injects CarsBoardActivity,
 * EmptyBoardListView and SearcheableEmptyView from a parent CarsAppComponent plus UiModule,
 * UiBoardModule and AdaptersModule. Builder collects those four inputs, build validates them, and
 * the private constructor runs initialize, which wires chains of the form parent API service, then
 * API client factory, then request factory. Each inject method hands its target to member
 * injectors that call private get helpers, and almost every helper builds fresh objects on each
 * call. The permission reporter is the one value cached per component, through DoubleCheck.
 */
package com.pelvolix.android.apps.cars.injections.board;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.pelvolix.android.apps.cars.injections.AdaptersModule;
import com.pelvolix.android.apps.cars.injections.AdaptersModule_ProvideAdMediumViewBinderFactory;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.activities.CarsBoardActivity;
import com.pelvolix.android.apps.cars.utils.DescriptionFormatter;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Preferences_Factory;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiCommonDataController_Factory;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.clients.BoardApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.HomesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.PoisApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.PushApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.RedirectApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SearchApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SourcesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.TrackingApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient_Factory;
import com.pelvolix.android.apps.commons.api.requests.BoardRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.CarsRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.FavoritesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.HomesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.JobsRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.PushRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.RedirectRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SearchRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SourcesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SuggestRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.TrackingRequest_Factory;
import com.pelvolix.android.apps.commons.api.services.BoardApiService;
import com.pelvolix.android.apps.commons.api.services.ConfigurationApiService;
import com.pelvolix.android.apps.commons.api.services.FavoritesApiService;
import com.pelvolix.android.apps.commons.api.services.PoisApiService;
import com.pelvolix.android.apps.commons.api.services.PushApiService;
import com.pelvolix.android.apps.commons.api.services.RedirectApiService;
import com.pelvolix.android.apps.commons.api.services.ReengageFeedbackApiService;
import com.pelvolix.android.apps.commons.api.services.RequestInfoApiService;
import com.pelvolix.android.apps.commons.api.services.SearchApiService;
import com.pelvolix.android.apps.commons.api.services.SourcesApiService;
import com.pelvolix.android.apps.commons.api.services.SuggestApiService;
import com.pelvolix.android.apps.commons.api.services.TrackingApiService;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.UiModule_ProvideActivityContextFactory;
import com.pelvolix.android.apps.commons.injections.UiModule_ProvidePermissionReporterFactory;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BoardActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardCollaboratorsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardListEmptyAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.EmptyBoardListView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.EmptyBoardListView_MembersInjector;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView;
import com.pelvolix.android.apps.commons.ui.widgets.empty.SearcheableEmptyView_MembersInjector;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements UiBoardComponent. All instance fields are written once, inside initialize, and only
 * read afterwards, so a built component can serve any number of inject calls.
 */
public final class DaggerUiBoardComponent implements UiBoardComponent {
  /**
   * Wrapped in DoubleCheck, so the first get creates the reporter and every later get returns that
   * same object. Every CarsBoardActivity injected by this component therefore shares one
   * PermissionReporter.
   */
  public Provider<PermissionReporter> providePermissionReporterProvider;

  /**
   * Shared by two client factories: verticalApiClientProvider and homesApiClientProvider both
   * receive this same wrapper as their first argument.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideVerticalApiService provideVerticalApiServiceProvider;

  /**
   * Only used as an input to apiCommonDataControllerProvider. The Preferences handed to
   * activities, views and presenters come from getPreferences instead, which calls the parent
   * component directly.
   */
  public Preferences_Factory preferencesProvider;

  /**
   * Together with the next five wrapper fields, this is passed to Preferences_Factory.create in
   * the same order as the seven constructor arguments in getPreferences: account manager,
   * application context, package info, default prefs, user prefs, app, crash tracker.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideAccountManager provideAccountManagerProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideApplicationContext provideApplicationContextProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePackageInfo providePackageInfoProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideDefaultSharedPreferences provideDefaultSharedPreferencesProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideUserSharedPreferences provideUserSharedPreferencesProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePelvolixApp providePelvolixAppProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideCrashTracker provideCrashTrackerProvider;

  /**
   * Passed as the second argument to each of the fourteen API client factories, so they all draw
   * on one controller factory built from preferencesProvider and providePelvolixAppProvider.
   */
  public ApiCommonDataController_Factory apiCommonDataControllerProvider;

  /**
   * Backs two request factories: carsRequestProvider and jobsRequestProvider both wrap this same
   * client factory.
   */
  public VerticalApiClient_Factory verticalApiClientProvider;

  /**
   * This and the other fourteen request factory fields are read only by getApiRequestManager,
   * which passes all fifteen into every new ApiRequestManager.
   */
  public CarsRequest_Factory carsRequestProvider;

  /**
   * Built from provideVerticalApiServiceProvider, the same service wrapper as the vertical client,
   * not from a homes-specific service.
   */
  public HomesApiClient_Factory homesApiClientProvider;

  public HomesRequest_Factory homesRequestProvider;

  public JobsRequest_Factory jobsRequestProvider;

  public ConfigurationApiClient_Factory configurationApiClientProvider;

  /**
   * Assigned inside the argument list of ConfigurationApiClient_Factory.create in initialize
   * rather than as a separate statement. The field and the factory hold the same wrapper object.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideConfigurationApiService provideConfigurationApiServiceProvider;

  public ConfigurationRequest_Factory configurationRequestProvider;

  public PushApiClient_Factory pushApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePushApiService providePushApiServiceProvider;

  public PushRequest_Factory pushRequestProvider;

  public SearchApiClient_Factory searchApiClientProvider;

  /**
   * Despite its name, this wrapper yields a SearchApiService and feeds searchApiClientProvider.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRecentApiService provideRecentApiServiceProvider;

  public SearchRequest_Factory searchRequestProvider;

  public SuggestApiClient_Factory suggestApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSuggestApiService provideSuggestApiServiceProvider;

  public SuggestRequest_Factory suggestRequestProvider;

  public RequestInfoApiClient_Factory requestInfoApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRequestInfoApiService provideRequestInfoApiServiceProvider;

  public RequestInfoRequest_Factory requestInfoRequestProvider;

  public PoisApiClient_Factory poisApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePoisApiService providePoisApiServiceProvider;

  public PoisRequest_Factory poisRequestProvider;

  public FavoritesApiClient_Factory favoritesApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideFavoritesApiService provideFavoritesApiServiceProvider;

  public FavoritesRequest_Factory favoritesRequestProvider;

  public ReengageFeedbackApiClient_Factory reengageFeedbackApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideReengageFeedbackApiService provideReengageFeedbackApiServiceProvider;

  public ReengageFeedbackRequest_Factory reengageFeedbackRequestProvider;

  public RedirectApiClient_Factory redirectApiClientProvider;

  /**
   * Wraps provideRedirectService on the parent and yields a RedirectApiService for
   * redirectApiClientProvider.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRedirectService provideRedirectServiceProvider;

  public RedirectRequest_Factory redirectRequestProvider;

  public BoardApiClient_Factory boardApiClientProvider;

  /**
   * Assigned as its own statement in initialize, before boardApiClientProvider is created.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideBoardApiService provideBoardApiServiceProvider;

  /**
   * Read only by the board client factory, which is the one client here that takes a fourth
   * argument.
   */
  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideGsonConverterFactory provideGsonConverterFactoryProvider;

  public BoardRequest_Factory boardRequestProvider;

  /**
   * Declared before trackingApiClientProvider but assigned after it in initialize. Field order is
   * irrelevant; assignment order is what matters.
   */
  public TrackingRequest_Factory trackingRequestProvider;

  public TrackingApiClient_Factory trackingApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideTrackingApiService provideTrackingApiServiceProvider;

  public SourcesApiClient_Factory sourcesApiClientProvider;

  public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSourcesApiService provideSourcesApiServiceProvider;

  public SourcesRequest_Factory sourcesRequestProvider;

  /**
   * Copied from the builder and passed as the first argument to every UiBoardModule proxy call:
   * presenter, ads delegate, ad view policy, adapter and empty presenter.
   */
  public UiBoardModule uiBoardModule;

  /**
   * Source of every parent-component value. The get helpers call its provide methods directly on
   * each use instead of going through the wrapper providers.
   */
  public CarsAppComponent carsAppComponent;

  /**
   * Read only through UiModule_ProvideActivityContextFactory to obtain the activity context for
   * the navigator, shares, ads delegate and adapter.
   */
  public UiModule uiModule;

  /**
   * Never null after build, because the builder substitutes a new AdaptersModule when none was
   * set.
   */
  public AdaptersModule adaptersModule;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing UiModule,
   * UiBoardModule or CarsAppComponent.
   */
  private DaggerUiBoardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of statements matters. Each create call captures the current value of the fields it is
   * given, so a provider passed in before its own assignment would be captured as null. For
   * example, preferencesProvider must follow the seven parent wrappers it consumes.
   */
  private void initialize(final Builder builder) {
    // Set first because the direct get helpers and injectors read this field, not
    // builder.carsAppComponent.
    this.carsAppComponent = builder.carsAppComponent;
    // The only provider in this component that is memoized; every other chain built below creates
    // values on demand.
    this.providePermissionReporterProvider =
        DoubleCheck.provider(UiModule_ProvidePermissionReporterFactory.create(builder.uiModule));
    this.uiBoardModule = builder.uiBoardModule;
    this.uiModule = builder.uiModule;
    this.adaptersModule = builder.adaptersModule;
    this.provideVerticalApiServiceProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideVerticalApiService(builder.carsAppComponent);
    this.provideAccountManagerProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideAccountManager(builder.carsAppComponent);
    this.provideApplicationContextProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideApplicationContext(builder.carsAppComponent);
    this.providePackageInfoProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePackageInfo(builder.carsAppComponent);
    this.provideDefaultSharedPreferencesProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideDefaultSharedPreferences(builder.carsAppComponent);
    this.provideUserSharedPreferencesProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideUserSharedPreferences(builder.carsAppComponent);
    this.providePelvolixAppProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePelvolixApp(builder.carsAppComponent);
    this.provideCrashTrackerProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideCrashTracker(builder.carsAppComponent);
    // Needs the seven wrappers assigned just above. Moving this statement before them would hand
    // Preferences_Factory null references.
    this.preferencesProvider =
        Preferences_Factory.create(
            provideAccountManagerProvider,
            provideApplicationContextProvider,
            providePackageInfoProvider,
            provideDefaultSharedPreferencesProvider,
            provideUserSharedPreferencesProvider,
            providePelvolixAppProvider,
            provideCrashTrackerProvider);
    // Must be built before any API client factory below, since all fourteen take it as their
    // second argument.
    this.apiCommonDataControllerProvider =
        ApiCommonDataController_Factory.create(preferencesProvider, providePelvolixAppProvider);
    // Client factories take the service wrapper, the shared controller factory and the app
    // wrapper, in that order.
    this.verticalApiClientProvider =
        VerticalApiClient_Factory.create(
            provideVerticalApiServiceProvider,
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    // Cars requests and jobs requests both go through the vertical client.
    this.carsRequestProvider = CarsRequest_Factory.create(verticalApiClientProvider);
    this.homesApiClientProvider =
        HomesApiClient_Factory.create(
            provideVerticalApiServiceProvider,
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.homesRequestProvider = HomesRequest_Factory.create(homesApiClientProvider);
    this.jobsRequestProvider = JobsRequest_Factory.create(verticalApiClientProvider);
    // The assignment expression inside the argument list sets
    // provideConfigurationApiServiceProvider and passes the same wrapper in one step. The push,
    // search, suggest, request info, pois, favorites, reengage feedback, redirect, tracking and
    // sources chains below follow the same pattern.
    this.configurationApiClientProvider =
        ConfigurationApiClient_Factory.create(
            provideConfigurationApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideConfigurationApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.configurationRequestProvider =
        ConfigurationRequest_Factory.create(configurationApiClientProvider);
    this.pushApiClientProvider =
        PushApiClient_Factory.create(
            providePushApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePushApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.pushRequestProvider = PushRequest_Factory.create(pushApiClientProvider);
    this.searchApiClientProvider =
        SearchApiClient_Factory.create(
            provideRecentApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRecentApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.searchRequestProvider = SearchRequest_Factory.create(searchApiClientProvider);
    this.suggestApiClientProvider =
        SuggestApiClient_Factory.create(
            provideSuggestApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSuggestApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.suggestRequestProvider = SuggestRequest_Factory.create(suggestApiClientProvider);
    this.requestInfoApiClientProvider =
        RequestInfoApiClient_Factory.create(
            provideRequestInfoApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRequestInfoApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.requestInfoRequestProvider =
        RequestInfoRequest_Factory.create(requestInfoApiClientProvider);
    this.poisApiClientProvider =
        PoisApiClient_Factory.create(
            providePoisApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePoisApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.poisRequestProvider = PoisRequest_Factory.create(poisApiClientProvider);
    this.favoritesApiClientProvider =
        FavoritesApiClient_Factory.create(
            provideFavoritesApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideFavoritesApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.favoritesRequestProvider = FavoritesRequest_Factory.create(favoritesApiClientProvider);
    this.reengageFeedbackApiClientProvider =
        ReengageFeedbackApiClient_Factory.create(
            provideReengageFeedbackApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideReengageFeedbackApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.reengageFeedbackRequestProvider =
        ReengageFeedbackRequest_Factory.create(reengageFeedbackApiClientProvider);
    this.redirectApiClientProvider =
        RedirectApiClient_Factory.create(
            provideRedirectServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRedirectService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.redirectRequestProvider = RedirectRequest_Factory.create(redirectApiClientProvider);
    // The board service and Gson converter wrappers are assigned before the client because the
    // board client factory reads both.
    this.provideBoardApiServiceProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideBoardApiService(builder.carsAppComponent);
    this.provideGsonConverterFactoryProvider =
        new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideGsonConverterFactory(builder.carsAppComponent);
    // The board client is the only client built with a GsonConverterFactory provider as a fourth
    // argument.
    this.boardApiClientProvider =
        BoardApiClient_Factory.create(
            provideBoardApiServiceProvider,
            apiCommonDataControllerProvider,
            providePelvolixAppProvider,
            provideGsonConverterFactoryProvider);
    // Request factories each take only their client factory.
    this.boardRequestProvider = BoardRequest_Factory.create(boardApiClientProvider);
    this.trackingApiClientProvider =
        TrackingApiClient_Factory.create(
            provideTrackingApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideTrackingApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    this.trackingRequestProvider = TrackingRequest_Factory.create(trackingApiClientProvider);
    this.sourcesApiClientProvider =
        SourcesApiClient_Factory.create(
            provideSourcesApiServiceProvider =
                new com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSourcesApiService(builder.carsAppComponent),
            apiCommonDataControllerProvider,
            providePelvolixAppProvider);
    // Last statement; once initialize returns, every provider field referenced by
    // getApiRequestManager is non-null.
    this.sourcesRequestProvider = SourcesRequest_Factory.create(sourcesApiClientProvider);
  }

  /**
   * The inject overloads are chosen by the static type of the argument; each of the three
   * non-empty ones delegates to a private injector and discards the returned instance.
   */
  @Override
  public void inject(EmptyBoardListView view) {
    // Sets only the event tracker on the view; no other dependency is supplied.
    injectEmptyBoardListView(view);
  }

  @Override
  public void inject(IconedSnippetTopView view) {
    // Nothing to inject into this view
  }

  /**
   * The view receives a freshly built SearcheableEmptyPresenter on every call.
   */
  @Override
  public void inject(SearcheableEmptyView view) {
    injectSearcheableEmptyView(view);
  }

  /**
   * Each call builds a new adapter, presenter and several Preferences for the activity; only the
   * permission reporter is reused across calls.
   */
  @Override
  public void inject(CarsBoardActivity carsBoardActivity) {
    injectCarsBoardActivity(carsBoardActivity);
  }

  /**
   * Returns a new manager on each call, built from the fifteen request factories held in fields.
   * The factories themselves are shared, but every PelvolixAdManager gets its own ApiRequestManager.
   */
  private ApiRequestManager getApiRequestManager() {
    return new ApiRequestManager(
        carsRequestProvider,
        homesRequestProvider,
        jobsRequestProvider,
        configurationRequestProvider,
        pushRequestProvider,
        searchRequestProvider,
        suggestRequestProvider,
        requestInfoRequestProvider,
        poisRequestProvider,
        favoritesRequestProvider,
        reengageFeedbackRequestProvider,
        redirectRequestProvider,
        boardRequestProvider,
        trackingRequestProvider,
        sourcesRequestProvider);
  }

  /**
   * Every Device gets its own PelvolixLocationListener, built from the same location manager and bus
   * as the Device itself.
   */
  private Device getDevice() {
    // Reads five values from the parent component on every call, each checked for null, then adds
    // a new listener from getPelvolixLocationListener.
    return new Device(
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideOttoBus()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideConnectivityManager()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideApplicationContext()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideLocationManager()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.providePackageManager()),
        getPelvolixLocationListener());
  }

  /**
   * Built with the application context, so it does not depend on uiModule.
   */
  private DigitsFormatter getDigitsFormatter() {
    return new DigitsFormatter(
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideApplicationContext()));
  }

  /**
   * A new Preferences on each call. One injectCarsBoardActivity call builds five: one injected
   * directly, two through the StringHelpers behind the date and description formatters, one for
   * the presenter and one inside its CarsNavigator.
   */
  private Preferences getPreferences() {
    // Reads a static of Preferences before the instance is built
    Object emailPattern = Preferences.EMAIL_PATTERN;
    // Argument order matches Preferences_Factory.create in initialize; every parent value is
    // passed through checkNotNullFromComponent, so a null from the parent throws
    // NullPointerException here.
    return new Preferences(
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideAccountManager()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideApplicationContext()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.providePackageInfo()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideDefaultSharedPreferences()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideUserSharedPreferences()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.providePelvolixApp()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideCrashTracker()));
  }

  /**
   * Each StringHelper gets its own Preferences and DigitsFormatter, so these are never shared
   * between helpers.
   */
  private StringHelper getStringHelper() {
    return new StringHelper(
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideApplicationContext()),
        getPreferences(),
        getDigitsFormatter());
  }

  /**
   * Builds its own StringHelper, separate from the one in getDescriptionFormatter.
   */
  private DateFormatter getDateFormatter() {
    return new DateFormatter(getStringHelper());
  }

  /**
   * With getDateFormatter, one medium ad view binder therefore creates two StringHelpers, two
   * Preferences and two DigitsFormatters.
   */
  private DescriptionFormatter getDescriptionFormatter() {
    return new DescriptionFormatter(
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideApplicationContext()),
        getStringHelper());
  }

  /**
   * Uses the activity context from uiModule, unlike the formatters, which use the application
   * context. Each navigator also builds its own PelvolixAdManager, and with it its own
   * ApiRequestManager.
   */
  private CarsNavigator getCarsNavigator() {
    // Arguments are in order: activity context, Preferences, country configs, user shared
    // preferences, ad manager and connectivity manager. Only the ad manager and Preferences are
    // built here; the rest come from uiModule or the parent.
    return new CarsNavigator(
        UiModule_ProvideActivityContextFactory.proxyProvideActivityContext(uiModule),
        getPreferences(),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideCountryConfigs()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideUserSharedPreferences()),
        getPelvolixAdManager(),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideConnectivityManager()));
  }

  /**
   * Activity context plus a fresh Device. Through getDevice, this also builds a new
   * PelvolixLocationListener for each Shares.
   */
  private Shares getShares() {
    // The event tracker is fetched from the parent on each call, so whether it is shared depends
    // on the parent component.
    return new Shares(
        UiModule_ProvideActivityContextFactory.proxyProvideActivityContext(uiModule),
        getDevice(),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideEventTracker()));
  }

  /**
   * The parent component's repository, controller and tracker are combined with a new Preferences,
   * CarsNavigator and Shares. Building one presenter therefore also builds a PelvolixAdManager and
   * an ApiRequestManager through the navigator.
   */
  private BoardPresenter getBoardPresenter() {
    // Arguments reach the module method in this order: module, boards repository, boards
    // controller, event tracker, Preferences, navigator, shares. The first three parent values are
    // null-checked before the presenter is built.
    return UiBoardModule_ProvidesBoardPresenterFactory.proxyProvidesBoardPresenter(
        uiBoardModule,
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideBoardsRepository()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideBoardsController()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideEventTracker()),
        getPreferences(),
        getCarsNavigator(),
        getShares());
  }

  /**
   * Location manager and bus come from the parent on each call, the same two sources getDevice
   * uses.
   */
  private PelvolixLocationListener getPelvolixLocationListener() {
    return new PelvolixLocationListener(
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideLocationManager()),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideOttoBus()));
  }

  /**
   * Builds a new ApiRequestManager each time, so ad managers never share one.
   */
  private PelvolixAdManager getPelvolixAdManager() {
    return new PelvolixAdManager(
        getApiRequestManager(),
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideEventTracker()));
  }

  /**
   * Passes the date formatter before the description formatter, matching the module method's
   * parameters.
   */
  private AdViewBinder getForMediumSnippetAdViewBinder() {
    return AdaptersModule_ProvideAdMediumViewBinderFactory.proxyProvideAdMediumViewBinder(
        adaptersModule, getDateFormatter(), getDescriptionFormatter());
  }

  /**
   * Activity context, binder and ad view policy are all resolved on each call; the policy comes
   * from uiBoardModule, not from the parent.
   */
  private AdsAdapterDelegate getAdsAdapterDelegate() {
    return UiBoardModule_ProvideAdListAdapterForSerpFactory.proxyProvideAdListAdapterForSerp(
        uiBoardModule,
        UiModule_ProvideActivityContextFactory.proxyProvideActivityContext(uiModule),
        getForMediumSnippetAdViewBinder(),
        UiBoardModule_ProvideAdViewPolicyFactory.proxyProvideAdViewPolicy(uiBoardModule));
  }

  /**
   * Both collaborator and empty-list delegates are constructed here with no dependencies, so each
   * adapter gets its own pair.
   */
  private BoardDelegatesAdapter getBoardDelegatesAdapter() {
    return UiBoardModule_ProvidesBoardDelegatesAdapterFactory.proxyProvidesBoardDelegatesAdapter(
        uiBoardModule,
        UiModule_ProvideActivityContextFactory.proxyProvideActivityContext(uiModule),
        getAdsAdapterDelegate(),
        new BoardCollaboratorsAdapterDelegate(),
        new BoardListEmptyAdapterDelegate());
  }

  /**
   * Returns the same instance it was given, after setting one field.
   */
  private EmptyBoardListView injectEmptyBoardListView(EmptyBoardListView instance) {
    EmptyBoardListView_MembersInjector.injectEventTracker(
        instance,
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideEventTracker()));
    return instance;
  }

  /**
   * Combines a new Preferences with the parent's bus, event tracker and searches repository, each
   * null-checked.
   */
  private SearcheableEmptyPresenter getSearcheableEmptyPresenter() {
    return UiBoardModule_ProvideSearcheableEmptyPresenterFactory
        .proxyProvideSearcheableEmptyPresenter(
            uiBoardModule,
            getPreferences(),
            Preconditions.checkNotNullFromComponent(
                carsAppComponent.provideOttoBus()),
            Preconditions.checkNotNullFromComponent(
                carsAppComponent.provideEventTracker()),
            Preconditions.checkNotNullFromComponent(
                carsAppComponent.provideSearchesRepository()));
  }

  /**
   * The presenter is set through the member injector after the view already exists, so it is not
   * available in the view's constructor.
   */
  private SearcheableEmptyView injectSearcheableEmptyView(SearcheableEmptyView instance) {
    SearcheableEmptyView_MembersInjector.injectPresenter(
        instance, getSearcheableEmptyPresenter());
    return instance;
  }

  /**
   * Base-class members are injected before the BoardActivity members, and the adapter is built
   * before the presenter.
   */
  private CarsBoardActivity injectCarsBoardActivity(CarsBoardActivity instance) {
    BaseCommonActivity_MembersInjector.injectEventsTracker(
        instance,
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideEventTracker()));
    BaseCommonActivity_MembersInjector.injectBus(
        instance,
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideOttoBus()));
    // Served from the memoized provider, so repeated activity injections get the same reporter.
    BaseCommonActivity_MembersInjector.injectPermissionReporter(
        instance, providePermissionReporterProvider.get());
    BaseCommonActivity_MembersInjector.injectTestManager(
        instance,
        Preconditions.checkNotNullFromComponent(
            carsAppComponent.provideAbTestManager()));
    // This Preferences is a separate instance from the ones built inside the adapter and presenter
    // below.
    BaseCommonActivity_MembersInjector.injectPreferences(instance, getPreferences());
    // Building the adapter here also builds its ads delegate, medium binder, both formatters and
    // their StringHelpers.
    BoardActivity_MembersInjector.injectAdapter(instance, getBoardDelegatesAdapter());
    // Building the presenter also builds a CarsNavigator with its own ad manager and
    // ApiRequestManager, and a Shares with its own Device and location listener.
    BoardActivity_MembersInjector.injectPresenter(instance, getBoardPresenter());
    return instance;
  }

  /**
   * Collects the four inputs before construction. Setters reject null immediately; build rejects
   * missing required inputs.
   */
  public static final class Builder {
    /**
     * The four fields are public, so they can also be assigned directly; only the setters apply a
     * null check.
     */
    public UiModule uiModule;

    public UiBoardModule uiBoardModule;

    public AdaptersModule adaptersModule;

    public CarsAppComponent carsAppComponent;

    /**
     * Private, so instances come only from DaggerUiBoardComponent.builder().
     */
    private Builder() {}

    /**
     * Returns the interface type. Three inputs are required and one is defaulted; the checks run
     * in the order uiModule, uiBoardModule, adaptersModule, carsAppComponent.
     */
    public UiBoardComponent build() {
      // Checked first, so when several required inputs are missing the exception names only
      // UiModule.
      if (uiModule == null) {
        throw new IllegalStateException(UiModule.class.getCanonicalName() + " must be set");
      }
      if (uiBoardModule == null) {
        throw new IllegalStateException(UiBoardModule.class.getCanonicalName() + " must be set");
      }
      // The only optional input: a missing AdaptersModule is replaced by a new one rather than
      // raising an error.
      if (adaptersModule == null) {
        this.adaptersModule = new AdaptersModule();
      }
      // Required because initialize and every get helper read the parent component.
      if (carsAppComponent == null) {
        throw new IllegalStateException(
            CarsAppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and initialize copies its fields, so later changes to the
      // builder do not affect this component.
      return new DaggerUiBoardComponent(this);
    }

    /**
     * Every setter stores its argument through Preconditions.checkNotNull and returns the builder.
     * Calling a setter twice keeps the last value.
     */
    public Builder uiBoardModule(UiBoardModule uiBoardModule) {
      this.uiBoardModule = Preconditions.checkNotNull(uiBoardModule);
      return this;
    }

    /**
     * The argument is passed to Preconditions.checkNotNull but never stored, so this call does not
     * change the component that is built.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null arguments throw NullPointerException here rather than reaching build.
     */
    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    /**
     * Stores the parent component that every wrapper provider and get helper reads from.
     */
    public Builder carsAppComponent(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = Preconditions.checkNotNull(carsAppComponent);
      return this;
    }

    /**
     * Overrides the default that build would otherwise create.
     */
    public Builder adaptersModule(AdaptersModule adaptersModule) {
      this.adaptersModule = Preconditions.checkNotNull(adaptersModule);
      return this;
    }
  }

  /**
   * Adapts one parent-component method to the Provider interface used by the client factories.
   * Nothing is cached: every get calls the parent again, and a null result throws
   * NullPointerException. The wrapper classes that follow work the same way for their own parent
   * methods.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideVerticalApiService
      implements Provider<VerticalApiService> {
    /**
     * Held final, so the wrapper is bound to one parent for its lifetime.
     */
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideVerticalApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public VerticalApiService get() {
      // Feeds both the vertical and the homes client factories through
      // provideVerticalApiServiceProvider.
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideVerticalApiService());
    }
  }

  /**
   * Consumed only by Preferences_Factory, as its first argument.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideAccountManager
      implements Provider<AccountManager> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideAccountManager(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideAccountManager());
    }
  }

  /**
   * Used as the second Preferences_Factory argument; the direct helpers fetch the application
   * context from the parent themselves.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideApplicationContext
      implements Provider<Context> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideApplicationContext(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideApplicationContext());
    }
  }

  /**
   * Supplies package info to Preferences_Factory on each get.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePackageInfo
      implements Provider<PackageInfo> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePackageInfo(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public PackageInfo get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.providePackageInfo());
    }
  }

  /**
   * Default shared preferences for Preferences_Factory; user shared preferences come from the next
   * wrapper.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideDefaultSharedPreferences
      implements Provider<SharedPreferences> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideDefaultSharedPreferences(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideDefaultSharedPreferences());
    }
  }

  /**
   * User shared preferences are also passed directly to CarsNavigator by getCarsNavigator, without
   * this wrapper.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideUserSharedPreferences
      implements Provider<SharedPreferences> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideUserSharedPreferences(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideUserSharedPreferences());
    }
  }

  /**
   * Passed to Preferences_Factory, the controller factory and each of the fourteen client
   * factories.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePelvolixApp
      implements Provider<PelvolixApp> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePelvolixApp(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public PelvolixApp get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.providePelvolixApp());
    }
  }

  /**
   * Final Preferences_Factory argument; a null crash tracker from the parent fails on get, not at
   * construction.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideCrashTracker
      implements Provider<CrashTracker> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideCrashTracker(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public CrashTracker get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideCrashTracker());
    }
  }

  /**
   * Backs configurationApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideConfigurationApiService
      implements Provider<ConfigurationApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideConfigurationApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public ConfigurationApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideConfigurationApiService());
    }
  }

  /**
   * Backs pushApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePushApiService
      implements Provider<PushApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePushApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public PushApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.providePushApiService());
    }
  }

  /**
   * Calls provideRecentApiService on the parent but is typed as a SearchApiService provider for
   * the search client.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRecentApiService
      implements Provider<SearchApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRecentApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public SearchApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideRecentApiService());
    }
  }

  /**
   * Backs suggestApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSuggestApiService
      implements Provider<SuggestApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSuggestApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public SuggestApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideSuggestApiService());
    }
  }

  /**
   * Backs requestInfoApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRequestInfoApiService
      implements Provider<RequestInfoApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRequestInfoApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public RequestInfoApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideRequestInfoApiService());
    }
  }

  /**
   * Backs poisApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePoisApiService
      implements Provider<PoisApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_providePoisApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public PoisApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.providePoisApiService());
    }
  }

  /**
   * Backs favoritesApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideFavoritesApiService
      implements Provider<FavoritesApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideFavoritesApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public FavoritesApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideFavoritesApiService());
    }
  }

  /**
   * Backs reengageFeedbackApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideReengageFeedbackApiService
      implements Provider<ReengageFeedbackApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideReengageFeedbackApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public ReengageFeedbackApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideReengageFeedbackApiService());
    }
  }

  /**
   * Backs redirectApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRedirectService
      implements Provider<RedirectApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideRedirectService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public RedirectApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideRedirectService());
    }
  }

  /**
   * Backs boardApiClientProvider as its first argument.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideBoardApiService
      implements Provider<BoardApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideBoardApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public BoardApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideBoardApiService());
    }
  }

  /**
   * Supplies the Retrofit Gson converter factory that only the board client receives.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideGsonConverterFactory
      implements Provider<GsonConverterFactory> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideGsonConverterFactory(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public GsonConverterFactory get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideGsonConverterFactory());
    }
  }

  /**
   * Backs trackingApiClientProvider.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideTrackingApiService
      implements Provider<TrackingApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideTrackingApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public TrackingApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideTrackingApiService());
    }
  }

  /**
   * Backs sourcesApiClientProvider, the last chain wired in initialize.
   */
  public static class com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSourcesApiService
      implements Provider<SourcesApiService> {
    public final CarsAppComponent carsAppComponent;

    public com_pelvolix_android_apps_cars_injections_CarsAppComponent_provideSourcesApiService(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = carsAppComponent;
    }

    @Override
    public SourcesApiService get() {
      return Preconditions.checkNotNullFromComponent(
          carsAppComponent.provideSourcesApiService());
    }
  }
}
