package com.pelvolix.android.apps.cars.injections;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import i.b.b;
import i.b.d_2;

import m.a.a;

/**
 * Factory for the BoardsRepository binding. Like the controller factory, it keeps no instance and
 * rebuilds through CarsModule on every get().
 */
public final class CarsModule_ProvideBoardsRepositoryFactory implements b<BoardsRepository> {

    public final CarsModule module;
    public final a<DbAdapter> dbAdapterProvider;
    public final a<ApiRequestManager> apiManagerProvider;
    /**
     * The repository takes a BoardsController. Building a repository therefore also fetches a
     * controller through this provider on every call.
     */
    public final a<BoardsController> boardsControllerProvider;
    public final a<h.i.a.b> busProvider;
    public final a<Preferences> preferencesProvider;

    public CarsModule_ProvideBoardsRepositoryFactory(CarsModule module,
                                                     a<DbAdapter> dbAdapterProvider,
                                                     a<ApiRequestManager> apiManagerProvider,
                                                     a<BoardsController> boardsControllerProvider,
                                                     a<h.i.a.b> busProvider,
                                                     a<Preferences> preferencesProvider) {
        this.module = module;
        this.dbAdapterProvider = dbAdapterProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.boardsControllerProvider = boardsControllerProvider;
        this.busProvider = busProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BoardsRepository get() {
        // Delegates to the static path so get() and provideInstance construct the repository
        // identically.
        return provideInstance(module,
                dbAdapterProvider,
                apiManagerProvider,
                boardsControllerProvider,
                busProvider,
                preferencesProvider);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static CarsModule_ProvideBoardsRepositoryFactory create(CarsModule module,
                                                                   a<DbAdapter> dbAdapterProvider,
                                                                   a<ApiRequestManager> apiManagerProvider,
                                                                   a<BoardsController> boardsControllerProvider,
                                                                   a<h.i.a.b> busProvider,
                                                                   a<Preferences> preferencesProvider) {
        return new CarsModule_ProvideBoardsRepositoryFactory(module,
                dbAdapterProvider,
                apiManagerProvider,
                boardsControllerProvider,
                busProvider,
                preferencesProvider);
    }

    public static BoardsRepository provideInstance(CarsModule module,
                                                   a<DbAdapter> dbAdapterProvider,
                                                   a<ApiRequestManager> apiManagerProvider,
                                                   a<BoardsController> boardsControllerProvider,
                                                   a<h.i.a.b> busProvider,
                                                   a<Preferences> preferencesProvider) {
        // Arguments are evaluated left to right. The DB adapter is fetched first and preferences
        // last, with the controller fetched before the bus.
        return proxyProvideBoardsRepository(module,
                dbAdapterProvider.get(),
                apiManagerProvider.get(),
                boardsControllerProvider.get(),
                busProvider.get(),
                preferencesProvider.get());
    }

    /** Proxies {@link CarsModule#provideBoardsRepository(DbAdapter, ApiRequestManager, BoardsController, h.i.a.b, Preferences)} */
    public static BoardsRepository proxyProvideBoardsRepository(CarsModule instance,
                                                                DbAdapter dbAdapter,
                                                                ApiRequestManager apiManager,
                                                                BoardsController boardsController,
                                                                h.i.a.b bus, Preferences preferences) {
        // The concrete repository type is decided by CarsModule.
        BoardsRepository repository = instance.provideBoardsRepository(dbAdapter, apiManager, boardsController, bus, preferences);
        // The result is passed to d_2.a with the non-null message before being returned. Keep this
        // while the module method is not marked @Nullable.
        d_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (BoardsRepository) repository;
    }
}
