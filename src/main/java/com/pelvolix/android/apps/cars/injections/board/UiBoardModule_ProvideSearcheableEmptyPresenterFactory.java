package com.pelvolix.android.apps.cars.injections.board;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

import i.b.b;
import i.b.d_2;

import m.a.a;

/**
 * Factory for the searchable empty-view presenter. It keeps no instance, so every get() fetches
 * all four dependencies and asks the module again.
 */
public final class UiBoardModule_ProvideSearcheableEmptyPresenterFactory implements b<SearcheableEmptyPresenter> {

    public final UiBoardModule module;
    public final a<Preferences> preferencesProvider;
    /**
     * The bus is typed with its fully qualified name because the simple name b is already the
     * factory interface imported here.
     */
    public final a<h.i.a.b> busProvider;
    public final a<EventTracker> eventTrackerProvider;
    public final a<SearchesRepository> searchesRepositoryProvider;

    public UiBoardModule_ProvideSearcheableEmptyPresenterFactory(UiBoardModule module,
                                                                 a<Preferences> preferencesProvider,
                                                                 a<h.i.a.b> busProvider,
                                                                 a<EventTracker> eventTrackerProvider,
                                                                 a<SearchesRepository> searchesRepositoryProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.busProvider = busProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.searchesRepositoryProvider = searchesRepositoryProvider;
    }

    @Override
    public SearcheableEmptyPresenter get() {
        // Shares the static path, so get() and provideInstance build the presenter the same way.
        return provideInstance(module,
                preferencesProvider,
                busProvider,
                eventTrackerProvider,
                searchesRepositoryProvider);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static UiBoardModule_ProvideSearcheableEmptyPresenterFactory create(UiBoardModule module,
                                                                               a<Preferences> preferencesProvider,
                                                                               a<h.i.a.b> busProvider,
                                                                               a<EventTracker> eventTrackerProvider,
                                                                               a<SearchesRepository> searchesRepositoryProvider) {
        return new UiBoardModule_ProvideSearcheableEmptyPresenterFactory(module,
                preferencesProvider,
                busProvider,
                eventTrackerProvider,
                searchesRepositoryProvider);
    }

    public static SearcheableEmptyPresenter provideInstance(UiBoardModule module,
                                                            a<Preferences> preferencesProvider,
                                                            a<h.i.a.b> busProvider,
                                                            a<EventTracker> eventTrackerProvider,
                                                            a<SearchesRepository> searchesRepositoryProvider) {
        // Dependencies are fetched left to right: preferences, bus, event tracker, then searches
        // repository.
        return proxyProvideSearcheableEmptyPresenter(module,
                preferencesProvider.get(),
                busProvider.get(),
                eventTrackerProvider.get(),
                searchesRepositoryProvider.get());
    }

    /**
     * Proxies
     * {@link UiBoardModule#provideSearcheableEmptyPresenter(Preferences, h.i.a.b, EventTracker, SearchesRepository)}
     */
    public static SearcheableEmptyPresenter proxyProvideSearcheableEmptyPresenter(UiBoardModule instance,
                                                                                  Preferences preferences,
                                                                                  h.i.a.b bus,
                                                                                  EventTracker eventTracker,
                                                                                  SearchesRepository searchesRepository) {
        // The module returns a CarsSearcheableEmptyPresenter, though the declared type is the
        // common SearcheableEmptyPresenter.
        SearcheableEmptyPresenter presenter = instance.provideSearcheableEmptyPresenter(preferences, bus, eventTracker, searchesRepository);
        // The presenter is checked through d_2.a with the non-null message before it is returned.
        d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (SearcheableEmptyPresenter) presenter;
    }
}
