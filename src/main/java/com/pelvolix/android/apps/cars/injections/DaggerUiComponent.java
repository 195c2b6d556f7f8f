/*
 * Assembles the objects that the cars app's screens need and writes them into activities, a
 * fragment and a view. A builder collects three modules and a parent CarsAppComponent, and build()
 * hands them to UiComponentImpl, whose constructor wires a graph of providers once. Most values
 * come from parent getters, each checked for null when used. Network access runs along a fixed
 * chain: a parent API service feeds a client factory, together with the shared
 * ApiCommonDataController and PelvolixApp providers; a request factory then wraps that client, and
 * ApiRequestManager takes all fourteen request providers. Callers must set the required parts,
 * call build(), then call inject.
 */
package com.pelvolix.android.apps.cars.injections;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;

import com.pelvolix.android.apps.cars.controllers.CarsAdController;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.activities.CarsPolicyActivity;
import com.pelvolix.android.apps.cars.ui.activities.FiltersActivity;
import com.pelvolix.android.apps.cars.ui.activities.FiltersActivity_MembersInjector;
import com.pelvolix.android.apps.cars.ui.activities.PushActivity;
import com.pelvolix.android.apps.cars.ui.activities.PushActivity_MembersInjector;
import com.pelvolix.android.apps.cars.ui.presenters.CarsFiltersPresenter;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Preferences_Factory;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.ApiCommonDataController_Factory;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient;
import com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient;
import com.pelvolix.android.apps.commons.api.clients.FavoritesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.HomesApiClient;
import com.pelvolix.android.apps.commons.api.clients.HomesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.PoisApiClient;
import com.pelvolix.android.apps.commons.api.clients.PoisApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.PushApiClient;
import com.pelvolix.android.apps.commons.api.clients.PushApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.RedirectApiClient;
import com.pelvolix.android.apps.commons.api.clients.RedirectApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient;
import com.pelvolix.android.apps.commons.api.clients.ReengageFeedbackApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient;
import com.pelvolix.android.apps.commons.api.clients.RequestInfoApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SearchApiClient;
import com.pelvolix.android.apps.commons.api.clients.SearchApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SourcesApiClient;
import com.pelvolix.android.apps.commons.api.clients.SourcesApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient;
import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.TrackingApiClient;
import com.pelvolix.android.apps.commons.api.clients.TrackingApiClient_Factory;
import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;
import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient_Factory;
import com.pelvolix.android.apps.commons.api.requests.CarsRequest;
import com.pelvolix.android.apps.commons.api.requests.CarsRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest;
import com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.FavoritesRequest;
import com.pelvolix.android.apps.commons.api.requests.FavoritesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.HomesRequest;
import com.pelvolix.android.apps.commons.api.requests.HomesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.JobsRequest;
import com.pelvolix.android.apps.commons.api.requests.JobsRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.PushRequest;
import com.pelvolix.android.apps.commons.api.requests.PushRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.RedirectRequest;
import com.pelvolix.android.apps.commons.api.requests.RedirectRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest;
import com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest;
import com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SearchRequest;
import com.pelvolix.android.apps.commons.api.requests.SearchRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SourcesRequest;
import com.pelvolix.android.apps.commons.api.requests.SourcesRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.SuggestRequest;
import com.pelvolix.android.apps.commons.api.requests.SuggestRequest_Factory;
import com.pelvolix.android.apps.commons.api.requests.TrackingRequest;
import com.pelvolix.android.apps.commons.api.requests.TrackingRequest_Factory;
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
import com.pelvolix.android.apps.commons.injections.ActivityModule_ProvideLayoutInflaterFactory;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.injections.UiModule_ProvideActivityContextFactory;
import com.pelvolix.android.apps.commons.injections.UiModule_ProvidePermissionReporterFactory;
import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity;
import com.pelvolix.android.apps.commons.ui.activities.ShareAppActivity;
import com.pelvolix.android.apps.commons.ui.activities.ShareAppActivity_MembersInjector;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.PhotosAdapter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.PhotosViewBinder;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ShareAppDialog;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;
import com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point to the UI graph. It holds no state; the only way in is builder(), and everything
 * else is nested inside.
 */
public final class DaggerUiComponent {
  /**
   * The private constructor keeps callers from creating an empty holder; builder() is the only
   * public route.
   */
  private DaggerUiComponent() {}

  /**
   * Each call returns a new Builder with empty fields, so two builders never share module choices.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order. A repeated call replaces the earlier value, and nothing is
   * checked for completeness until build().
   */
  public static final class Builder {
    /**
     * This field and activityModule are optional: if they are left null, build() creates a default
     * instance.
     */
    private DialogsModule dialogsModule;
    private ActivityModule activityModule;
    /**
     * This field and carsAppComponent are required. There is no default, so build() throws if
     * either is still null.
     */
    private UiModule uiModule;
    private CarsAppComponent carsAppComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws a NullPointerException here, so a null module fails at the
     * setter call rather than later inside build().
     */
    public Builder dialogsModule(DialogsModule dialogsModule) {
      this.dialogsModule = Preconditions.checkNotNull(dialogsModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null check as the other setters. Passing null is not a way to clear an earlier value;
     * it throws and leaves the old value in place.
     */
    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    /**
     * The parent component is the source of nearly every object the UI component hands out, so it
     * is stored as given and read again on every request.
     */
    public Builder carsAppComponent(CarsAppComponent carsAppComponent) {
      this.carsAppComponent = Preconditions.checkNotNull(carsAppComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder adaptersModule(AdaptersModule adaptersModule) {
      // Null is still rejected here even though nothing is stored, so a caller passing null gets
      // the same NullPointerException as with the other setters.
      Preconditions.checkNotNull(adaptersModule);
      return this;
    }

    /**
     * Fills in the optional modules, then checks the required ones and creates a new
     * UiComponentImpl. For example, a builder given only uiModule fails at the carsAppComponent
     * check with an IllegalStateException. Calling build() twice yields two components that share
     * the same module objects.
     */
    public UiComponent build() {
      // The default is written back into the builder's field, so a second build() on the same
      // builder reuses this DialogsModule instead of making another.
      if (dialogsModule == null) {
        this.dialogsModule = new DialogsModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // uiModule is checked before carsAppComponent, so when both are missing the exception names
      // UiModule.
      Preconditions.checkBuilderRequirement(uiModule, UiModule.class);
      Preconditions.checkBuilderRequirement(carsAppComponent, CarsAppComponent.class);
      return new UiComponentImpl(dialogsModule, activityModule, uiModule, carsAppComponent);
    }
  }

  /**
   * Holds the wiring for one built component. The providers are set once in the constructor; the
   * private factory methods create new objects on each call, and the inject methods fill an
   * instance's fields from both.
   */
  private static final class UiComponentImpl implements UiComponent {
    /**
     * The four module and component fields are final and set before initialize runs, so the
     * per-call factory methods below can read them at any time after construction.
     */
    private final DialogsModule dialogsModule;

    private final ActivityModule activityModule;

    private final UiModule uiModule;

    private final CarsAppComponent carsAppComponent;

    private final UiComponentImpl uiComponentImpl = this;

    /**
     * The only cached provider in this component. Every activity injected by the same
     * UiComponentImpl receives the same PermissionReporter.
     */
    private Provider<PermissionReporter> providePermissionReporterProvider;

    /**
     * Like the other plain parent wrappers, this provider calls the parent getter on every get()
     * and keeps no result.
     */
    private Provider<Context> provideApplicationContextProvider;

    private Provider<PelvolixApp> providePelvolixAppProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<SharedPreferences> provideUserSharedPreferencesProvider;

    /**
     * Consumed only by apiCommonDataControllerProvider. The inject methods take their Preferences
     * from preferences() instead, which builds directly from parent getters.
     */
    private Provider<Preferences> preferencesProvider;

    private Provider<CrashTracker> provideCrashTrackerProvider;

    /**
     * From here on the fields form service, client and request triples, one per API. Each request
     * provider depends only on its client provider, and each client depends on a service plus the
     * two shared providers.
     */
    private Provider<ConfigurationApiService> provideConfigurationApiServiceProvider;

    private Provider<ConfigurationApiClient> configurationApiClientProvider;

    /**
     * Read by every client factory in both initialize methods, which makes it the common input
     * across all fourteen request chains.
     */
    private Provider<ApiCommonDataController> apiCommonDataControllerProvider;

    private Provider<PushApiService> providePushApiServiceProvider;

    private Provider<PushApiClient> pushApiClientProvider;

    private Provider<PushRequest> pushRequestProvider;

    private Provider<PackageInfo> providePackageInfoProvider;

    private Provider<VerticalApiService> provideVerticalApiServiceProvider;

    /**
     * Shared by two requests: carsRequestProvider and jobsRequestProvider both wrap this one
     * client provider.
     */
    private Provider<VerticalApiClient> verticalApiClientProvider;

    private Provider<CarsRequest> carsRequestProvider;

    /**
     * The homes client gets its own client provider but is fed by the same vertical service
     * provider as the vertical client.
     */
    private Provider<HomesApiClient> homesApiClientProvider;

    private Provider<HomesRequest> homesRequestProvider;

    private Provider<JobsRequest> jobsRequestProvider;

    private Provider<ConfigurationRequest> configurationRequestProvider;

    /**
     * Typed as a SearchApiService provider even though the parent getter it calls is
     * provideRecentApiService; it feeds only searchApiClientProvider.
     */
    private Provider<SearchApiService> provideRecentApiServiceProvider;

    private Provider<SearchApiClient> searchApiClientProvider;

    private Provider<SearchRequest> searchRequestProvider;

    private Provider<SuggestApiService> provideSuggestApiServiceProvider;

    private Provider<SuggestApiClient> suggestApiClientProvider;

    private Provider<SuggestRequest> suggestRequestProvider;

    private Provider<RequestInfoApiService> provideRequestInfoApiServiceProvider;

    private Provider<RequestInfoApiClient> requestInfoApiClientProvider;

    private Provider<RequestInfoRequest> requestInfoRequestProvider;

    private Provider<PoisApiService> providePoisApiServiceProvider;

    private Provider<PoisApiClient> poisApiClientProvider;

    private Provider<PoisRequest> poisRequestProvider;

    private Provider<FavoritesApiService> provideFavoritesApiServiceProvider;

    private Provider<FavoritesApiClient> favoritesApiClientProvider;

    private Provider<FavoritesRequest> favoritesRequestProvider;

    private Provider<ReengageFeedbackApiService> provideReengageFeedbackApiServiceProvider;

    private Provider<ReengageFeedbackApiClient> reengageFeedbackApiClientProvider;

    private Provider<ReengageFeedbackRequest> reengageFeedbackRequestProvider;

    /**
     * The parent getter behind this provider is provideRedirectService, without the Api in the
     * middle used by the other service getters.
     */
    private Provider<RedirectApiService> provideRedirectServiceProvider;

    private Provider<RedirectApiClient> redirectApiClientProvider;

    private Provider<RedirectRequest> redirectRequestProvider;

    private Provider<TrackingApiService> provideTrackingApiServiceProvider;

    private Provider<TrackingApiClient> trackingApiClientProvider;

    private Provider<TrackingRequest> trackingRequestProvider;

    private Provider<SourcesApiService> provideSourcesApiServiceProvider;

    private Provider<SourcesApiClient> sourcesApiClientProvider;

    private Provider<SourcesRequest> sourcesRequestProvider;

    /**
     * Fields are assigned before the two initialize calls. The wiring itself reads the parameters,
     * but the per-call factory methods read the fields.
     */
    private UiComponentImpl(DialogsModule dialogsModuleParam, ActivityModule activityModuleParam, UiModule uiModuleParam, CarsAppComponent carsAppComponentParam) {
      this.carsAppComponent = carsAppComponentParam;
      this.dialogsModule = dialogsModuleParam;
      this.uiModule = uiModuleParam;
      this.activityModule = activityModuleParam;
      initialize(dialogsModuleParam, activityModuleParam, uiModuleParam, carsAppComponentParam);
      // initialize2 must run after initialize. Every client it wires reads
      // apiCommonDataControllerProvider and providePelvolixAppProvider, and initialize assigns both.
      // With the calls swapped, those factories would capture null providers, and the failure
      // would only appear later, when a request is first built.
      initialize2(dialogsModuleParam, activityModuleParam, uiModuleParam, carsAppComponentParam);

    }

    /**
     * Builds a new Preferences on every call from seven parent values, in the same order as
     * preferencesProvider's inputs. The arguments are evaluated left to right, so the first parent
     * getter that returns null throws before the later ones run.
     */
    private Preferences preferences() {
      return new Preferences(Preconditions.checkNotNullFromComponent(carsAppComponent.provideAccountManager()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideApplicationContext()), Preconditions.checkNotNullFromComponent(carsAppComponent.providePackageInfo()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideDefaultSharedPreferences()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideUserSharedPreferences()), Preconditions.checkNotNullFromComponent(carsAppComponent.providePelvolixApp()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideCrashTracker()));
    }

    /**
     * A new manager on every call, but all of them receive the same fourteen provider objects. The
     * argument order must match ApiRequestManager's constructor, because several parameters have
     * compatible provider types only by position.
     */
    private ApiRequestManager apiRequestManager() {
      return new ApiRequestManager(carsRequestProvider, homesRequestProvider, jobsRequestProvider, configurationRequestProvider, pushRequestProvider, searchRequestProvider, suggestRequestProvider, requestInfoRequestProvider, poisRequestProvider, favoritesRequestProvider, reengageFeedbackRequestProvider, redirectRequestProvider, trackingRequestProvider, sourcesRequestProvider);
    }

    /**
     * Each ad manager gets its own ApiRequestManager from apiRequestManager() and the event
     * tracker from the parent.
     */
    private PelvolixAdManager pelvolixAdManager() {
      return new PelvolixAdManager(apiRequestManager(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
    }

    /**
     * Every call rebuilds the chain Preferences, ApiRequestManager, PelvolixAdManager. The first
     * argument is the context from uiModule, so the navigator is tied to that module's context.
     */
    private CommonLimitedNavigator commonLimitedNavigator() {
      return new CommonLimitedNavigator(UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), preferences(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideCountryConfigs()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideUserSharedPreferences()), pelvolixAdManager(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideConnectivityManager()));
    }

    /**
     * The dialog is produced by DialogsModule, which receives the activity context, the tracker,
     * the user preferences and a fresh CommonLimitedNavigator. As a result, one dialog also
     * creates its own Preferences, ApiRequestManager and PelvolixAdManager.
     */
    private AppRaterDialog appRaterDialog() {
      return DialogsModule_ProvidesAppRateDialogFactory.providesAppRateDialog(dialogsModule, UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideUserSharedPreferences()), commonLimitedNavigator());
    }

    /**
     * Both inputs come from the parent, so separate listeners still observe the same location
     * manager and post to the same bus.
     */
    private PelvolixLocationListener pelvolixLocationListener() {
      return new PelvolixLocationListener(Preconditions.checkNotNullFromComponent(carsAppComponent.provideLocationManager()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
    }

    /**
     * A new PelvolixLocationListener is built for each Device, sharing the parent's location manager
     * and bus.
     */
    private Device device() {
      // Its direct inputs use the application context from the parent, not the uiModule activity
      // context. Any Device built here outlives a single screen only as long as its holder keeps
      // it.
      return new Device(Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideConnectivityManager()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideApplicationContext()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideLocationManager()), Preconditions.checkNotNullFromComponent(carsAppComponent.providePackageManager()), pelvolixLocationListener());
    }

    /**
     * Combines the activity context with a new Device, which itself runs on the application
     * context; the two contexts differ in lifetime.
     */
    private Shares shares() {
      return new Shares(UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), device(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
    }

    /**
     * Each dialog gets a new Shares, which in turn builds a new Device and PelvolixLocationListener.
     */
    private ShareAppDialog shareAppDialog() {
      return DialogsModule_ProvidesShareAppDialogFactory.providesShareAppDialog(dialogsModule, UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()), shares());
    }

    /**
     * Needs only the application context, so it can be built the same way for any screen.
     */
    private DigitsFormatter digitsFormatter() {
      return new DigitsFormatter(Preconditions.checkNotNullFromComponent(carsAppComponent.provideApplicationContext()));
    }

    /**
     * Each helper gets its own Preferences and its own DigitsFormatter, separate from any
     * formatter injected beside it.
     */
    private StringHelper stringHelper() {
      return new StringHelper(Preconditions.checkNotNullFromComponent(carsAppComponent.provideApplicationContext()), preferences(), digitsFormatter());
    }

    /**
     * Uses the activity context for views and a fresh StringHelper for text.
     */
    private FiltersViewBinder filtersViewBinder() {
      return new FiltersViewBinder(UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), stringHelper());
    }

    /**
     * One binder per adapter, so adapters from separate inject calls never share binding state
     * held by the binder.
     */
    private FiltersAdapter filtersAdapter() {
      return new FiltersAdapter(filtersViewBinder());
    }

    /**
     * Built locally from parent parts. This is a separate object from provideAdController, the one
     * the filters activity receives directly.
     */
    private CarsAdController carsAdController() {
      return new CarsAdController(Preconditions.checkNotNullFromComponent(carsAppComponent.provideDbAdapters()), apiRequestManager(), preferences(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideGsonConverterFactory()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideCrashTracker()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideNtpTimeUtils()));
    }

    /**
     * The presenter owns the locally built CarsAdController, so the activity and its presenter
     * hold different ad controllers.
     */
    private CarsFiltersPresenter carsFiltersPresenter() {
      return new CarsFiltersPresenter(UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), carsAdController(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideGson()));
    }

    /**
     * Takes the same six kinds of argument as commonLimitedNavigator() but builds a CarsNavigator,
     * again with its own Preferences and ad manager chain.
     */
    private CarsNavigator carsNavigator() {
      return new CarsNavigator(UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), preferences(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideCountryConfigs()), Preconditions.checkNotNullFromComponent(carsAppComponent.provideUserSharedPreferences()), pelvolixAdManager(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideConnectivityManager()));
    }

    /**
     * The inflater is derived by ActivityModule from the activity context, not the application
     * context.
     */
    private LayoutInflater layoutInflater() {
      return ActivityModule_ProvideLayoutInflaterFactory.provideLayoutInflater(activityModule, UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule));
    }

    /**
     * PhotosViewBinder is constructed directly, with no inputs; only the inflater depends on the
     * module setup.
     */
    private PhotosAdapter photosAdapter() {
      return new PhotosAdapter(new PhotosViewBinder(), layoutInflater());
    }

    /**
     * The feedback presenter gets the activity context plus the tracker, package info, crash
     * tracker and a new Preferences.
     */
    private FeedbackPresenter feedbackPresenter() {
      return new FeedbackPresenter(UiModule_ProvideActivityContextFactory.provideActivityContext(uiModule), Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()), Preconditions.checkNotNullFromComponent(carsAppComponent.providePackageInfo()), preferences(), Preconditions.checkNotNullFromComponent(carsAppComponent.provideCrashTracker()));
    }

    /**
     * First half of the provider wiring. No parent getter runs here: the wrapper classes only
     * store the component, so a null from the parent surfaces only on the first get(). Each field
     * is assigned before the later factory that takes it as an argument.
     */
    private void initialize(final DialogsModule dialogsModuleParam, final ActivityModule activityModuleParam, final UiModule uiModuleParam, final CarsAppComponent carsAppComponentParam) {
      // DoubleCheck wraps the factory so the first get() creates the reporter and later gets
      // return that same object, for the life of this component.
      this.providePermissionReporterProvider = DoubleCheck.provider(UiModule_ProvidePermissionReporterFactory.create(uiModuleParam));
      // The vertical API service wrapper is created first because both the vertical and homes
      // client factories below take it.
      this.provideVerticalApiServiceProvider = new ProvideVerticalApiServiceProvider(carsAppComponentParam);
      this.provideAccountManagerProvider = new ProvideAccountManagerProvider(carsAppComponentParam);
      this.provideApplicationContextProvider = new ProvideApplicationContextProvider(carsAppComponentParam);
      this.providePackageInfoProvider = new ProvidePackageInfoProvider(carsAppComponentParam);
      this.provideDefaultSharedPreferencesProvider = new ProvideDefaultSharedPreferencesProvider(carsAppComponentParam);
      this.provideUserSharedPreferencesProvider = new ProvideUserSharedPreferencesProvider(carsAppComponentParam);
      this.providePelvolixAppProvider = new ProvidePelvolixAppProvider(carsAppComponentParam);
      this.provideCrashTrackerProvider = new ProvideCrashTrackerProvider(carsAppComponentParam);
      // These seven inputs follow the same order as the arguments in preferences(): account
      // manager, application context, package info, default and user shared preferences,
      // PelvolixApp, crash tracker.
      this.preferencesProvider =
          Preferences_Factory.create(
              provideAccountManagerProvider,
              provideApplicationContextProvider,
              providePackageInfoProvider,
              provideDefaultSharedPreferencesProvider,
              provideUserSharedPreferencesProvider,
              providePelvolixAppProvider,
              provideCrashTrackerProvider);
      // Needs preferencesProvider and providePelvolixAppProvider, both assigned just above; every
      // client factory in both initialize methods then takes this controller.
      this.apiCommonDataControllerProvider =
          ApiCommonDataController_Factory.create(preferencesProvider, providePelvolixAppProvider);
      this.verticalApiClientProvider =
          VerticalApiClient_Factory.create(
              provideVerticalApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      // The cars and jobs requests (two lines below) both wrap verticalApiClientProvider rather
      // than each having its own client.
      this.carsRequestProvider = CarsRequest_Factory.create(verticalApiClientProvider);
      this.homesApiClientProvider =
          HomesApiClient_Factory.create(
              provideVerticalApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.homesRequestProvider = HomesRequest_Factory.create(homesApiClientProvider);
      this.jobsRequestProvider = JobsRequest_Factory.create(verticalApiClientProvider);
      // Each remaining chain in this method creates its service wrapper just before its client,
      // then the request, keeping the assign-before-use order within the chain.
      this.provideConfigurationApiServiceProvider = new ProvideConfigurationApiServiceProvider(carsAppComponentParam);
      this.configurationApiClientProvider =
          ConfigurationApiClient_Factory.create(
              provideConfigurationApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.configurationRequestProvider =
          ConfigurationRequest_Factory.create(configurationApiClientProvider);
      this.providePushApiServiceProvider = new ProvidePushApiServiceProvider(carsAppComponentParam);
      this.pushApiClientProvider =
          PushApiClient_Factory.create(
              providePushApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.pushRequestProvider = PushRequest_Factory.create(pushApiClientProvider);
      // The search chain's service wrapper calls the parent's provideRecentApiService; the client
      // and request follow the usual pattern.
      this.provideRecentApiServiceProvider = new ProvideRecentApiServiceProvider(carsAppComponentParam);
      this.searchApiClientProvider =
          SearchApiClient_Factory.create(
              provideRecentApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.searchRequestProvider = SearchRequest_Factory.create(searchApiClientProvider);
    }

    /**
     * Second half of the wiring: the suggest, request-info, POIs, favorites, re-engage feedback,
     * redirect, tracking and sources chains. Together with the six requests from initialize, this
     * makes the fourteen that apiRequestManager() passes on. None of these chains creates a new
     * shared provider.
     */
    private void initialize2(final DialogsModule dialogsModuleParam, final ActivityModule activityModuleParam, final UiModule uiModuleParam, final CarsAppComponent carsAppComponentParam) {
      this.provideSuggestApiServiceProvider = new ProvideSuggestApiServiceProvider(carsAppComponentParam);
      this.suggestApiClientProvider =
          SuggestApiClient_Factory.create(
              provideSuggestApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.suggestRequestProvider = SuggestRequest_Factory.create(suggestApiClientProvider);
      this.provideRequestInfoApiServiceProvider = new ProvideRequestInfoApiServiceProvider(carsAppComponentParam);
      this.requestInfoApiClientProvider =
          RequestInfoApiClient_Factory.create(
              provideRequestInfoApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.requestInfoRequestProvider =
          RequestInfoRequest_Factory.create(requestInfoApiClientProvider);
      this.providePoisApiServiceProvider = new ProvidePoisApiServiceProvider(carsAppComponentParam);
      this.poisApiClientProvider =
          PoisApiClient_Factory.create(
              providePoisApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.poisRequestProvider = PoisRequest_Factory.create(poisApiClientProvider);
      this.provideFavoritesApiServiceProvider = new ProvideFavoritesApiServiceProvider(carsAppComponentParam);
      this.favoritesApiClientProvider =
          FavoritesApiClient_Factory.create(
              provideFavoritesApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.favoritesRequestProvider =
          FavoritesRequest_Factory.create(favoritesApiClientProvider);
      this.provideReengageFeedbackApiServiceProvider = new ProvideReengageFeedbackApiServiceProvider(carsAppComponentParam);
      this.reengageFeedbackApiClientProvider =
          ReengageFeedbackApiClient_Factory.create(
              provideReengageFeedbackApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.reengageFeedbackRequestProvider =
          ReengageFeedbackRequest_Factory.create(reengageFeedbackApiClientProvider);
      this.provideRedirectServiceProvider = new ProvideRedirectServiceProvider(carsAppComponentParam);
      this.redirectApiClientProvider =
          RedirectApiClient_Factory.create(
              provideRedirectServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.redirectRequestProvider = RedirectRequest_Factory.create(redirectApiClientProvider);
      this.provideTrackingApiServiceProvider = new ProvideTrackingApiServiceProvider(carsAppComponentParam);
      this.trackingApiClientProvider =
          TrackingApiClient_Factory.create(
              provideTrackingApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.trackingRequestProvider =
          TrackingRequest_Factory.create(trackingApiClientProvider);
      this.provideSourcesApiServiceProvider = new ProvideSourcesApiServiceProvider(carsAppComponentParam);
      this.sourcesApiClientProvider =
          SourcesApiClient_Factory.create(
              provideSourcesApiServiceProvider,
              apiCommonDataControllerProvider,
              providePelvolixAppProvider);
      this.sourcesRequestProvider = SourcesRequest_Factory.create(sourcesApiClientProvider);
    }

    /**
     * Each public inject delegates to a private helper that returns the instance it was given;
     * that return value is dropped here.
     */
    @Override
    public void inject(AppRateActivity activity) {
      injectAppRateActivity(activity);
    }

    @Override
    public void inject(ShareAppActivity activity) {
      injectShareAppActivity(activity);
    }

    /**
     * FiltersActivity is the one screen whose helper fills three layers of fields: base common,
     * base filters and its own.
     */
    @Override
    public void inject(FiltersActivity activity) {
      injectFiltersActivity(activity);
    }

    @Override
    public void inject(PushActivity activity) {
      injectPushActivity(activity);
    }

    @Override
    public void inject(PhotoSlideActivity activity) {
      injectPhotoSlideActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * Fragments go through their own helper with BaseFragment fields, not the base activity set.
     */
    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    @Override
    public void inject(PolicyActivity activity) {
      injectPolicyActivity(activity);
    }

    @Override
    public void inject(CarsPolicyActivity activity) {
      injectCarsPolicyActivity(activity);
    }

    @Override
    public void inject(IconedSnippetTopView view) {
    }

    /**
     * Base-class fields are filled first, then the subclass's own. The event tracker is requested
     * from the parent twice, once for each layer's field.
     */
    private AppRateActivity injectAppRateActivity(AppRateActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      // The same cached reporter that every other activity injected by this component receives.
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      // Creating this dialog also builds a navigator, and with it another Preferences and ad
      // manager chain.
      AppRateActivity_MembersInjector.injectDialog(instance, appRaterDialog());
      AppRateActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      return instance;
    }

    /**
     * Filled like every base activity, plus a share dialog whose Shares brings its own Device and
     * location listener.
     */
    private ShareAppActivity injectShareAppActivity(ShareAppActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      ShareAppActivity_MembersInjector.injectDialog(instance, shareAppDialog());
      return instance;
    }

    /**
     * Worked count: this helper builds four separate Preferences objects, one for the base field,
     * one for the filters field, one inside stringHelper() and one inside the presenter's
     * CarsAdController.
     */
    private FiltersActivity injectFiltersActivity(FiltersActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseFiltersActivity_MembersInjector.injectCrashTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideCrashTracker()));
      BaseFiltersActivity_MembersInjector.injectPreferences(instance, preferences());
      // The parent's ad controller goes into the activity field, while the presenter set below
      // holds the locally built CarsAdController.
      BaseFiltersActivity_MembersInjector.injectAdController(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAdController()));
      BaseFiltersActivity_MembersInjector.injectStringHelper(instance, stringHelper());
      // This formatter is a separate object from the one created inside stringHelper() on the line
      // above.
      BaseFiltersActivity_MembersInjector.injectDigitsFormatter(instance, digitsFormatter());
      BaseFiltersActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideGson()));
      BaseFiltersActivity_MembersInjector.injectAdapter(instance, filtersAdapter());
      FiltersActivity_MembersInjector.injectPresenter(instance, carsFiltersPresenter());
      return instance;
    }

    /**
     * The base and push-activity Preferences fields get two distinct instances. The navigator is
     * built locally, with its own PelvolixAdManager.
     */
    private PushActivity injectPushActivity(PushActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      // Push-specific fields come after the base fields; the attribution tracker, crash tracker
      // and results cache all come from the parent.
      BasePushActivity_MembersInjector.injectAttributionTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAttributionTracker()));
      BasePushActivity_MembersInjector.injectPreferences(instance, preferences());
      BasePushActivity_MembersInjector.injectCrashTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideCrashTracker()));
      BasePushActivity_MembersInjector.injectResultsCache(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideResultsCache()));
      // The navigator is built only after every other field, so building it (and its Preferences
      // and ad manager) is the last step of injection.
      PushActivity_MembersInjector.injectNavigator(instance, carsNavigator());
      return instance;
    }

    /**
     * Base fields, then an adapter whose inflater comes from the uiModule activity context.
     */
    private PhotoSlideActivity injectPhotoSlideActivity(PhotoSlideActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      // Each inject call creates a new adapter and binder, so nothing is shared with an earlier
      // PhotoSlideActivity.
      PhotoSlideActivity_MembersInjector.injectPhotosAdapter(instance, photosAdapter());
      return instance;
    }

    /**
     * Only the five base-activity fields are filled; the activity has no fields of its own to
     * receive.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * The fragment receives only the event tracker at the BaseFragment level and a new
     * FeedbackPresenter; bus, reporter and Preferences are not injected here.
     */
    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      BaseFragment_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      FeedbackFragment_MembersInjector.injectPresenter(instance, feedbackPresenter());
      return instance;
    }

    /**
     * Only base-activity fields, the same set that CarsPolicyActivity receives through its own
     * helper below.
     */
    private PolicyActivity injectPolicyActivity(PolicyActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Identical field set to PolicyActivity; it is wired through a separate helper because inject
     * is overloaded by type.
     */
    private CarsPolicyActivity injectCarsPolicyActivity(CarsPolicyActivity instance) {
      BaseCommonActivity_MembersInjector.injectEventsTracker(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideEventTracker()));
      BaseCommonActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideOttoBus()));
      BaseCommonActivity_MembersInjector.injectPermissionReporter(instance, providePermissionReporterProvider.get());
      BaseCommonActivity_MembersInjector.injectTestManager(instance, Preconditions.checkNotNullFromComponent(carsAppComponent.provideAbTestManager()));
      BaseCommonActivity_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Each wrapper stores the parent and calls its getter on every get(), with no caching.
     * Preconditions.checkNotNullFromComponent throws a NullPointerException if the parent returns
     * null, at the moment a factory asks, not at construction.
     */
    private static final class ProvideVerticalApiServiceProvider implements Provider<VerticalApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideVerticalApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public VerticalApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideVerticalApiService());
      }
    }

    /**
     * Feeds only preferencesProvider; the per-call preferences() method calls the parent getter
     * directly instead.
     */
    private static final class ProvideAccountManagerProvider implements Provider<AccountManager> {
      private final CarsAppComponent carsAppComponent;

      ProvideAccountManagerProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public AccountManager get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideAccountManager());
      }
    }

    /**
     * This is the application context from the parent, distinct from the activity context that
     * uiModule supplies to the per-call factory methods.
     */
    private static final class ProvideApplicationContextProvider implements Provider<Context> {
      private final CarsAppComponent carsAppComponent;

      ProvideApplicationContextProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideApplicationContext());
      }
    }

    /**
     * One of the seven Preferences inputs; the feedback presenter reads package info from the
     * parent directly rather than through this wrapper.
     */
    private static final class ProvidePackageInfoProvider implements Provider<PackageInfo> {
      private final CarsAppComponent carsAppComponent;

      ProvidePackageInfoProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public PackageInfo get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.providePackageInfo());
      }
    }

    /**
     * Default and user shared preferences come from two separate parent getters and reach
     * Preferences as two arguments of the same type, told apart only by position.
     */
    private static final class ProvideDefaultSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CarsAppComponent carsAppComponent;

      ProvideDefaultSharedPreferencesProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideDefaultSharedPreferences());
      }
    }

    private static final class ProvideUserSharedPreferencesProvider implements Provider<SharedPreferences> {
      private final CarsAppComponent carsAppComponent;

      ProvideUserSharedPreferencesProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideUserSharedPreferences());
      }
    }

    /**
     * Read by ApiCommonDataController and by every client factory, so a null from the parent fails
     * the first request chain to be resolved.
     */
    private static final class ProvidePelvolixAppProvider implements Provider<PelvolixApp> {
      private final CarsAppComponent carsAppComponent;

      ProvidePelvolixAppProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public PelvolixApp get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.providePelvolixApp());
      }
    }

    /**
     * The only crash tracker wrapper; inject methods bypass it and call the parent getter
     * directly.
     */
    private static final class ProvideCrashTrackerProvider implements Provider<CrashTracker> {
      private final CarsAppComponent carsAppComponent;

      ProvideCrashTrackerProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public CrashTracker get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideCrashTracker());
      }
    }

    /**
     * Feeds only configurationApiClientProvider.
     */
    private static final class ProvideConfigurationApiServiceProvider implements Provider<ConfigurationApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideConfigurationApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public ConfigurationApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideConfigurationApiService());
      }
    }

    private static final class ProvidePushApiServiceProvider implements Provider<PushApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvidePushApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public PushApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.providePushApiService());
      }
    }

    /**
     * The wrapper and the parent getter are both named Recent, yet it supplies the
     * SearchApiService for searchApiClientProvider.
     */
    private static final class ProvideRecentApiServiceProvider implements Provider<SearchApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideRecentApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public SearchApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideRecentApiService());
      }
    }

    /**
     * This and each wrapper below belongs to one chain wired in initialize2, and none of them is
     * shared between chains.
     */
    private static final class ProvideSuggestApiServiceProvider implements Provider<SuggestApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideSuggestApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public SuggestApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideSuggestApiService());
      }
    }

    private static final class ProvideRequestInfoApiServiceProvider implements Provider<RequestInfoApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideRequestInfoApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public RequestInfoApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideRequestInfoApiService());
      }
    }

    private static final class ProvidePoisApiServiceProvider implements Provider<PoisApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvidePoisApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public PoisApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.providePoisApiService());
      }
    }

    private static final class ProvideFavoritesApiServiceProvider implements Provider<FavoritesApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideFavoritesApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public FavoritesApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideFavoritesApiService());
      }
    }

    private static final class ProvideReengageFeedbackApiServiceProvider implements Provider<ReengageFeedbackApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideReengageFeedbackApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public ReengageFeedbackApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideReengageFeedbackApiService());
      }
    }

    /**
     * Calls provideRedirectService, which has no Api in the middle; the result reaches
     * redirectApiClientProvider.
     */
    private static final class ProvideRedirectServiceProvider implements Provider<RedirectApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideRedirectServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public RedirectApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideRedirectService());
      }
    }

    /**
     * Feeds trackingApiClientProvider. It is separate from the parent's event tracker, which the
     * inject methods take directly.
     */
    private static final class ProvideTrackingApiServiceProvider implements Provider<TrackingApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideTrackingApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public TrackingApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideTrackingApiService());
      }
    }

    /**
     * Last of the service wrappers; sourcesApiClientProvider is its only user.
     */
    private static final class ProvideSourcesApiServiceProvider implements Provider<SourcesApiService> {
      private final CarsAppComponent carsAppComponent;

      ProvideSourcesApiServiceProvider(CarsAppComponent carsAppComponent) {
        this.carsAppComponent = carsAppComponent;
      }

      @Override
      public SourcesApiService get() {
        return Preconditions.checkNotNullFromComponent(carsAppComponent.provideSourcesApiService());
      }
    }
  }
}
