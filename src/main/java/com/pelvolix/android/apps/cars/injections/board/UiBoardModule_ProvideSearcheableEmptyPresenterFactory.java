/*
 * Dagger factory for SearcheableEmptyPresenter. get() passes four providers to provideInstance,
 * which resolves each once and hands the values to proxyProvideSearcheableEmptyPresenter. That
 * method calls UiBoardModule.provideSearcheableEmptyPresenter, which returns the cars-specific
 * presenter. No presenter is kept between calls; each get() builds a new one.
 */
package com.pelvolix.android.apps.cars.injections.board;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Typed to the base presenter, while the module's return value is a CarsSearcheableEmptyPresenter.
 */
public final class UiBoardModule_ProvideSearcheableEmptyPresenterFactory implements Factory<SearcheableEmptyPresenter> {

    /**
     * Module that builds the presenter; shared by every get().
     */
    public final UiBoardModule module;
    /**
     * Preferences passed to the presenter.
     */
    public final Provider<Preferences> preferencesProvider;
    /**
     * Otto event bus passed to the presenter.
     */
    public final Provider<Bus> busProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    /**
     * Searches repository passed as the presenter's last argument.
     */
    public final Provider<SearchesRepository> searchesRepositoryProvider;

    public UiBoardModule_ProvideSearcheableEmptyPresenterFactory(UiBoardModule module,
                                                                 Provider<Preferences> preferencesProvider,
                                                                 Provider<Bus> busProvider,
                                                                 Provider<EventTracker> eventTrackerProvider,
                                                                 Provider<SearchesRepository> searchesRepositoryProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.busProvider = busProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.searchesRepositoryProvider = searchesRepositoryProvider;
    }

    /**
     * Delegates to the static path, resolving all four providers anew on each call.
     */
    @Override
    public SearcheableEmptyPresenter get() {
        return provideInstance(module,
                preferencesProvider,
                busProvider,
                eventTrackerProvider,
                searchesRepositoryProvider);
    }

    /**
     * Static wiring entry point; it only stores the providers.
     */
    public static UiBoardModule_ProvideSearcheableEmptyPresenterFactory create(UiBoardModule module,
                                                                               Provider<Preferences> preferencesProvider,
                                                                               Provider<Bus> busProvider,
                                                                               Provider<EventTracker> eventTrackerProvider,
                                                                               Provider<SearchesRepository> searchesRepositoryProvider) {
        return new UiBoardModule_ProvideSearcheableEmptyPresenterFactory(module,
                preferencesProvider,
                busProvider,
                eventTrackerProvider,
                searchesRepositoryProvider);
    }

    /**
     * Resolves preferences, bus, event tracker and searches repository in that order. An exception
     * from any of them prevents the module call.
     */
    public static SearcheableEmptyPresenter provideInstance(UiBoardModule module,
                                                            Provider<Preferences> preferencesProvider,
                                                            Provider<Bus> busProvider,
                                                            Provider<EventTracker> eventTrackerProvider,
                                                            Provider<SearchesRepository> searchesRepositoryProvider) {
        return proxyProvideSearcheableEmptyPresenter(module,
                preferencesProvider.get(),
                busProvider.get(),
                eventTrackerProvider.get(),
                searchesRepositoryProvider.get());
    }

    /**
     * Proxies
     * {@link UiBoardModule#provideSearcheableEmptyPresenter(Preferences, Bus, EventTracker, SearchesRepository)}
     */
    public static SearcheableEmptyPresenter proxyProvideSearcheableEmptyPresenter(UiBoardModule instance,
                                                                                  Preferences preferences,
                                                                                  Bus bus,
                                                                                  EventTracker eventTracker,
                                                                                  SearchesRepository searchesRepository) {
        // The module picks the concrete presenter; this method only forwards the values and checks
        // the result.
        SearcheableEmptyPresenter presenter = instance.provideSearcheableEmptyPresenter(preferences, bus, eventTracker, searchesRepository);
        // The presenter is checked through Preconditions.checkNotNullFromProvides with the non-null
        // message before it is returned.
        Preconditions.checkNotNullFromProvides(presenter);
        return (SearcheableEmptyPresenter) presenter;
    }
}
