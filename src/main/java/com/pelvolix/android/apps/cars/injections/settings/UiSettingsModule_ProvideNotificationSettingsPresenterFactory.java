/*
 * Dagger factory for the NotificationSettingsPresenter binding. It keeps the UiSettingsModule and
 * eight providers, one for each parameter of the module method: context, event bus, API request
 * manager, cars database adapter, search view-model factory, push-notification dialog, searches
 * repository and event tracker. get() resolves all eight and passes them, with the module, to the
 * static proxy, which calls the module method and refuses a null result. The create overloads only
 * decide whether the providers are first adapted from javax.inject to the Dagger Provider type.
 */
package com.pelvolix.android.apps.cars.injections.settings;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a NotificationSettingsPresenter through
 * UiSettingsModule.provideNotificationSettingsPresenter each time get() is called. No instance is
 * cached here.
 */
public final class UiSettingsModule_ProvideNotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter>
{

    /**
     * The module receives the provider call on every get(), so this one instance is shared by each
     * presenter the factory builds.
     */
    private final UiSettingsModule module;
    /**
     * This is an unqualified Context, and which context is bound to it is decided outside this
     * factory.
     */
    private final Provider<Context> contextProvider;
    /**
     * Supplies the Otto Bus; whether presenters share one bus depends on how that binding is
     * scoped.
     */
    private final Provider<Bus> busProvider;
    private final Provider<ApiRequestManager> apiRequestManagerProvider;
    /**
     * The full generic type DbAdapter<CarsAd, CarsQuery> is part of the binding key, so a
     * DbAdapter with other type arguments would not satisfy it.
     */
    private final Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider;
    private final Provider<SearchViewModelFactory> searchViewModelFactoryProvider;
    /**
     * The dialog is fetched again on each get(), so each presenter gets whatever instance its
     * binding yields at that moment, whether new or shared.
     */
    private final Provider<PushNotificationDialog> pushNotificationDialogProvider;
    private final Provider<SearchesRepository> searchesRepositoryProvider;
    /**
     * The event tracker is the last parameter of the module method, so it must stay last in get()
     * and in both create overloads.
     */
    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * The arguments are stored unchecked, so a null provider only surfaces when get() is called.
     */
    public UiSettingsModule_ProvideNotificationSettingsPresenterFactory(UiSettingsModule module, Provider<Context> contextProvider, Provider<Bus> busProvider, Provider<ApiRequestManager> apiRequestManagerProvider, Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider, Provider<SearchViewModelFactory> searchViewModelFactoryProvider, Provider<PushNotificationDialog> pushNotificationDialogProvider, Provider<SearchesRepository> searchesRepositoryProvider, Provider<EventTracker> eventTrackerProvider)
    {
        // Assignments follow the parameter order, and all nine fields are final, so the providers
        // are fixed for the factory's whole life.
        this.module = module;
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.apiRequestManagerProvider = apiRequestManagerProvider;
        this.dbAdapterProvider = dbAdapterProvider;
        this.searchViewModelFactoryProvider = searchViewModelFactoryProvider;
        this.pushNotificationDialogProvider = pushNotificationDialogProvider;
        this.searchesRepositoryProvider = searchesRepositoryProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * Java evaluates arguments left to right, so contextProvider runs first and
     * eventTrackerProvider last. If a later provider throws, the values already resolved are
     * discarded and no presenter is built.
     */
    @Override
    public NotificationSettingsPresenter get()
    {
        // All eight providers are queried on each call, in the order of the module method's
        // parameters. Sharing between presenters is decided by each provider's scope, not here.
        return provideNotificationSettingsPresenter(module, contextProvider.get(), busProvider.get(), apiRequestManagerProvider.get(), dbAdapterProvider.get(), searchViewModelFactoryProvider.get(), pushNotificationDialogProvider.get(), searchesRepositoryProvider.get(), eventTrackerProvider.get());
    }

    /**
     * Overload for javax.inject providers. Each is adapted with Providers.asDaggerProvider so
     * every field holds a dagger.internal.Provider.
     */
    public static UiSettingsModule_ProvideNotificationSettingsPresenterFactory create(UiSettingsModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Bus> busProvider, javax.inject.Provider<ApiRequestManager> apiRequestManagerProvider, javax.inject.Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider, javax.inject.Provider<SearchViewModelFactory> searchViewModelFactoryProvider, javax.inject.Provider<PushNotificationDialog> pushNotificationDialogProvider, javax.inject.Provider<SearchesRepository> searchesRepositoryProvider, javax.inject.Provider<EventTracker> eventTrackerProvider)
    {
        // The module is passed through unwrapped; only the eight providers go through
        // asDaggerProvider, in the same order as the constructor's parameters.
        return new UiSettingsModule_ProvideNotificationSettingsPresenterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(apiRequestManagerProvider), Providers.asDaggerProvider(dbAdapterProvider), Providers.asDaggerProvider(searchViewModelFactoryProvider), Providers.asDaggerProvider(pushNotificationDialogProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(eventTrackerProvider));
    }

    /**
     * Overload for dagger.internal.Provider arguments, which are stored as they are.
     */
    public static UiSettingsModule_ProvideNotificationSettingsPresenterFactory create(UiSettingsModule module, Provider<Context> contextProvider, Provider<Bus> busProvider, Provider<ApiRequestManager> apiRequestManagerProvider, Provider<DbAdapter<CarsAd, CarsQuery>> dbAdapterProvider, Provider<SearchViewModelFactory> searchViewModelFactoryProvider, Provider<PushNotificationDialog> pushNotificationDialogProvider, Provider<SearchesRepository> searchesRepositoryProvider, Provider<EventTracker> eventTrackerProvider)
    {
        // Java picks this overload when the arguments are statically typed as
        // dagger.internal.Provider, and the constructor then receives them unchanged.
        return new UiSettingsModule_ProvideNotificationSettingsPresenterFactory(module, contextProvider, busProvider, apiRequestManagerProvider, dbAdapterProvider, searchViewModelFactoryProvider, pushNotificationDialogProvider, searchesRepositoryProvider, eventTrackerProvider);
    }

    /**
     * Static so callers holding every dependency can build the presenter without a factory
     * instance.
     */
    public static NotificationSettingsPresenter provideNotificationSettingsPresenter(UiSettingsModule instance, Context context, Bus bus, ApiRequestManager apiRequestManager, DbAdapter<CarsAd, CarsQuery> dbAdapter, SearchViewModelFactory searchViewModelFactory, PushNotificationDialog pushNotificationDialog, SearchesRepository searchesRepository, EventTracker eventTracker)
    {
        // A null return from the module method triggers NullPointerException here, so callers of
        // get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsPresenter(context, bus, apiRequestManager, dbAdapter, searchViewModelFactory, pushNotificationDialog, searchesRepository, eventTracker));
    }
}
