/*
 * Dagger factory for the BoardsRepository binding from CarsModule. get() passes the five providers
 * to provideInstance, which resolves each once and hands the values to
 * proxyProvideBoardsRepository, which calls the module. A BoardsController is among the inputs, so
 * the controller binding is resolved during each repository build. Nothing is cached here; every
 * get() calls the module again.
 */
package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces BoardsRepository instances by forwarding to CarsModule.provideBoardsRepository.
 */
public final class CarsModule_ProvideBoardsRepositoryFactory implements Factory<BoardsRepository> {

    /**
     * Module instance that constructs the repository; shared by all get() calls on this factory.
     */
    public final CarsModule module;
    public final Provider<DbAdapter> dbAdapterProvider;
    public final Provider<ApiRequestManager> apiManagerProvider;
    /**
     * Supplies the controller the repository is built with. Resolving it runs that binding's own
     * providers first.
     */
    public final Provider<BoardsController> boardsControllerProvider;
    /**
     * Otto event bus passed to the repository.
     */
    public final Provider<Bus> busProvider;
    public final Provider<Preferences> preferencesProvider;

    public CarsModule_ProvideBoardsRepositoryFactory(CarsModule module,
                                                     Provider<DbAdapter> dbAdapterProvider,
                                                     Provider<ApiRequestManager> apiManagerProvider,
                                                     Provider<BoardsController> boardsControllerProvider,
                                                     Provider<Bus> busProvider,
                                                     Provider<Preferences> preferencesProvider) {
        this.module = module;
        this.dbAdapterProvider = dbAdapterProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.boardsControllerProvider = boardsControllerProvider;
        this.busProvider = busProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Resolves fresh dependencies through the static path on every call.
     */
    @Override
    public BoardsRepository get() {
        return provideInstance(module,
                dbAdapterProvider,
                apiManagerProvider,
                boardsControllerProvider,
                busProvider,
                preferencesProvider);
    }

    /**
     * Static wiring entry point. It only stores the providers; nothing is resolved until get().
     */
    public static CarsModule_ProvideBoardsRepositoryFactory create(CarsModule module,
                                                                   Provider<DbAdapter> dbAdapterProvider,
                                                                   Provider<ApiRequestManager> apiManagerProvider,
                                                                   Provider<BoardsController> boardsControllerProvider,
                                                                   Provider<Bus> busProvider,
                                                                   Provider<Preferences> preferencesProvider) {
        return new CarsModule_ProvideBoardsRepositoryFactory(module,
                dbAdapterProvider,
                apiManagerProvider,
                boardsControllerProvider,
                busProvider,
                preferencesProvider);
    }

    /**
     * Resolves the providers in the module's parameter order: database adapter, API manager,
     * controller, bus, preferences. An exception from any of them stops the build before the
     * module is called.
     */
    public static BoardsRepository provideInstance(CarsModule module,
                                                   Provider<DbAdapter> dbAdapterProvider,
                                                   Provider<ApiRequestManager> apiManagerProvider,
                                                   Provider<BoardsController> boardsControllerProvider,
                                                   Provider<Bus> busProvider,
                                                   Provider<Preferences> preferencesProvider) {
        return proxyProvideBoardsRepository(module,
                dbAdapterProvider.get(),
                apiManagerProvider.get(),
                boardsControllerProvider.get(),
                busProvider.get(),
                preferencesProvider.get());
    }

    /** Proxies {@link CarsModule#provideBoardsRepository(DbAdapter, ApiRequestManager, BoardsController, Bus, Preferences)} */
    public static BoardsRepository proxyProvideBoardsRepository(CarsModule instance,
                                                                DbAdapter dbAdapter,
                                                                ApiRequestManager apiManager,
                                                                BoardsController boardsController,
                                                                Bus bus, Preferences preferences) {
        // The module's constructed repository is taken as is; this method adds nothing but the
        // non-null check that follows.
        BoardsRepository repository = instance.provideBoardsRepository(dbAdapter, apiManager, boardsController, bus, preferences);
        // The result is passed to Preconditions.checkNotNullFromProvides with the non-null message
        // before being returned. Keep this while the module method is not marked @Nullable.
        Preconditions.checkNotNullFromProvides(repository);
        return (BoardsRepository) repository;
    }
}
