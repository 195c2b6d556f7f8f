/*
 * Dagger factory for the BoardsController binding. get() passes the six providers to
 * provideInstance. provideInstance resolves each provider once, in parameter order, and hands the
 * values to proxyProvideBoardsController, which calls CarsModule.provideBoardsController. The
 * factory keeps no built instance, so each get() calls the module again and returns whatever it
 * builds.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements Factory with the raw BoardsController type, so consumers receive the controller
 * without an ad type argument.
 */
public final class CarsModule_ProvideBoardsControllerFactory implements Factory<BoardsController> {

    /**
     * Module whose provideBoardsController does the actual construction. The same module instance
     * serves every get() call.
     */
    public final CarsModule module;
    /**
     * The fields hold providers rather than values, so each get() resolves all six dependencies at
     * that moment instead of reusing those from an earlier call.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ApiRequestManager> apiManagerProvider;
    public final Provider<DbAdapter> dbAdapterProvider;
    public final Provider<GsonConverterFactory> converterProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<CrashTracker> crashTrackerProvider;

    public CarsModule_ProvideBoardsControllerFactory(CarsModule module,
                                                     Provider<Context> contextProvider,
                                                     Provider<ApiRequestManager> apiManagerProvider,
                                                     Provider<DbAdapter> dbAdapterProvider,
                                                     Provider<GsonConverterFactory> converterProvider,
                                                     Provider<Preferences> preferencesProvider,
                                                     Provider<CrashTracker> crashTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.dbAdapterProvider = dbAdapterProvider;
        this.converterProvider = converterProvider;
        this.preferencesProvider = preferencesProvider;
        this.crashTrackerProvider = crashTrackerProvider;
    }

    /**
     * Delegates to the static path so that instance calls and static callers build the controller
     * the same way.
     */
    @Override
    public BoardsController get() {
        return provideInstance(module,
                contextProvider,
                apiManagerProvider,
                dbAdapterProvider,
                converterProvider,
                preferencesProvider,
                crashTrackerProvider);
    }

    /**
     * Static entry point for wiring. It matches the constructor exactly and stores the providers
     * without resolving any of them yet.
     */
    public static CarsModule_ProvideBoardsControllerFactory create(CarsModule module,
                                                                   Provider<Context> contextProvider,
                                                                   Provider<ApiRequestManager> apiManagerProvider,
                                                                   Provider<DbAdapter> dbAdapterProvider,
                                                                   Provider<GsonConverterFactory> converterProvider,
                                                                   Provider<Preferences> preferencesProvider,
                                                                   Provider<CrashTracker> crashTrackerProvider) {
        return new CarsModule_ProvideBoardsControllerFactory(module,
                contextProvider,
                apiManagerProvider,
                dbAdapterProvider,
                converterProvider,
                preferencesProvider,
                crashTrackerProvider);
    }

    /**
     * Calls get() on each provider left to right: context, API manager, database adapter,
     * converter, preferences, crash tracker. If any provider throws, the module is never called.
     */
    public static BoardsController provideInstance(CarsModule module,
                                                   Provider<Context> contextProvider,
                                                   Provider<ApiRequestManager> apiManagerProvider,
                                                   Provider<DbAdapter> dbAdapterProvider,
                                                   Provider<GsonConverterFactory> converterProvider,
                                                   Provider<Preferences> preferencesProvider,
                                                   Provider<CrashTracker> crashTrackerProvider) {
        return proxyProvideBoardsController(module,
                contextProvider.get(),
                apiManagerProvider.get(),
                dbAdapterProvider.get(),
                converterProvider.get(),
                preferencesProvider.get(),
                crashTrackerProvider.get());
    }

    /** Proxies {@link CarsModule#provideBoardsController(Context, ApiRequestManager, DbAdapter, GsonConverterFactory, Preferences, CrashTracker)} */
    public static BoardsController proxyProvideBoardsController(CarsModule instance,
                                                                Context context,
                                                                ApiRequestManager apiManager,
                                                                DbAdapter dbAdapter,
                                                                GsonConverterFactory converter,
                                                                Preferences preferences,
                                                                CrashTracker crashTracker) {
        // The module decides the concrete controller type; this class only forwards the resolved
        // arguments in the module's parameter order.
        BoardsController controller = instance.provideBoardsController(context, apiManager, dbAdapter, converter, preferences, crashTracker);
        // The module's result goes to Preconditions.checkNotNullFromProvides with the non-null
        // message before it is returned. Keep this step while the module method is not marked
        // @Nullable.
        Preconditions.checkNotNullFromProvides(controller);
        return (BoardsController) controller;
    }
}
