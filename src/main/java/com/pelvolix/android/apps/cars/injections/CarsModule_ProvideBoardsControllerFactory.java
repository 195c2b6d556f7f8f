package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import i.b.b;
import i.b.d_2;

import m.a.a;

/**
 * Factory for the BoardsController binding. It stores no instance of its own: each get() builds a
 * controller again through CarsModule. Any reuse of one controller has to come from outside this
 * class.
 */
public final class CarsModule_ProvideBoardsControllerFactory implements b<BoardsController> {

    public final CarsModule module;
    /**
     * The constructor only stores references. Nothing is fetched until get() runs.
     */
    public final a<Context> contextProvider;
    public final a<ApiRequestManager> apiManagerProvider;
    public final a<DbAdapter> dbAdapterProvider;
    public final a<s.q.a.a> converterProvider;
    public final a<Preferences> preferencesProvider;
    public final a<CrashTracker> crashTrackerProvider;

    public CarsModule_ProvideBoardsControllerFactory(CarsModule module,
                                                     a<Context> contextProvider,
                                                     a<ApiRequestManager> apiManagerProvider,
                                                     a<DbAdapter> dbAdapterProvider,
                                                     a<s.q.a.a> converterProvider,
                                                     a<Preferences> preferencesProvider,
                                                     a<CrashTracker> crashTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.dbAdapterProvider = dbAdapterProvider;
        this.converterProvider = converterProvider;
        this.preferencesProvider = preferencesProvider;
        this.crashTrackerProvider = crashTrackerProvider;
    }

    @Override
    public BoardsController get() {
        // get() and the static provideInstance share one path, so both build the controller the
        // same way.
        return provideInstance(module,
                contextProvider,
                apiManagerProvider,
                dbAdapterProvider,
                converterProvider,
                preferencesProvider,
                crashTrackerProvider);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static CarsModule_ProvideBoardsControllerFactory create(CarsModule module,
                                                                   a<Context> contextProvider,
                                                                   a<ApiRequestManager> apiManagerProvider,
                                                                   a<DbAdapter> dbAdapterProvider,
                                                                   a<s.q.a.a> converterProvider,
                                                                   a<Preferences> preferencesProvider,
                                                                   a<CrashTracker> crashTrackerProvider) {
        return new CarsModule_ProvideBoardsControllerFactory(module,
                contextProvider,
                apiManagerProvider,
                dbAdapterProvider,
                converterProvider,
                preferencesProvider,
                crashTrackerProvider);
    }

    public static BoardsController provideInstance(CarsModule module,
                                                   a<Context> contextProvider,
                                                   a<ApiRequestManager> apiManagerProvider,
                                                   a<DbAdapter> dbAdapterProvider,
                                                   a<s.q.a.a> converterProvider,
                                                   a<Preferences> preferencesProvider,
                                                   a<CrashTracker> crashTrackerProvider) {
        // Java evaluates arguments left to right. Dependencies are therefore fetched in this
        // order: context, API manager, DB adapter, converter, preferences, crash tracker.
        // Reordering the parameters changes when each one is first fetched.
        return proxyProvideBoardsController(module,
                contextProvider.get(),
                apiManagerProvider.get(),
                dbAdapterProvider.get(),
                converterProvider.get(),
                preferencesProvider.get(),
                crashTrackerProvider.get());
    }

    /** Proxies {@link CarsModule#provideBoardsController(Context, ApiRequestManager, DbAdapter, s.q.a.a, Preferences, CrashTracker)} */
    public static BoardsController proxyProvideBoardsController(CarsModule instance,
                                                                Context context,
                                                                ApiRequestManager apiManager,
                                                                DbAdapter dbAdapter,
                                                                s.q.a.a converter,
                                                                Preferences preferences,
                                                                CrashTracker crashTracker) {
        // CarsModule chooses the concrete controller. Callers only see the declared type
        // BoardsController.
        BoardsController controller = instance.provideBoardsController(context, apiManager, dbAdapter, converter, preferences, crashTracker);
        // The module's result goes to d_2.a with the non-null message before it is returned. Keep
        // this step while the module method is not marked @Nullable.
        d_2.a(controller, "Cannot return null from a non-@Nullable @Provides method");
        // The cast is to the variable's own declared type and has no effect at runtime.
        return (BoardsController) controller;
    }
}
