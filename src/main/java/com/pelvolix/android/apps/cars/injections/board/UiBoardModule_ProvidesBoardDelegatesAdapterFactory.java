/*
 * Dagger factory for the board's list adapter. get() passes four providers to provideInstance,
 * which resolves each once and hands the values to proxyProvidesBoardDelegatesAdapter, which calls
 * UiBoardModule.providesBoardDelegatesAdapter. The ads delegate input is itself built by the
 * module's provideAdListAdapterForSerp. Nothing is cached here, so each get() returns a new
 * adapter.
 */
package com.pelvolix.android.apps.cars.injections.board;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardCollaboratorsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardListEmptyAdapterDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BoardDelegatesAdapter instances by forwarding to UiBoardModule.
 */
public final class UiBoardModule_ProvidesBoardDelegatesAdapterFactory implements Factory<BoardDelegatesAdapter> {

    /**
     * Module that constructs the adapter; shared by every get().
     */
    public final UiBoardModule module;
    public final Provider<Context> contextProvider;
    /**
     * Supplies the delegate that renders ads rows.
     */
    public final Provider<AdsAdapterDelegate> adsAdapterProvider;
    /**
     * Supplies the delegate for board collaborators.
     */
    public final Provider<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider;
    /**
     * Supplies the delegate used when the board list is empty.
     */
    public final Provider<BoardListEmptyAdapterDelegate> emptyAdapterProvider;

    public UiBoardModule_ProvidesBoardDelegatesAdapterFactory(UiBoardModule module,
                                                              Provider<Context> contextProvider,
                                                              Provider<AdsAdapterDelegate> adsAdapterProvider,
                                                              Provider<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider,
                                                              Provider<BoardListEmptyAdapterDelegate> emptyAdapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adsAdapterProvider = adsAdapterProvider;
        this.collaboratorAdapterProvider = collaboratorAdapterProvider;
        this.emptyAdapterProvider = emptyAdapterProvider;
    }

    /**
     * Routes through the static path so that every caller assembles the adapter the same way.
     */
    @Override
    public BoardDelegatesAdapter get() {
        return provideInstance(module,
                contextProvider,
                adsAdapterProvider,
                collaboratorAdapterProvider,
                emptyAdapterProvider);
    }

    /**
     * Static wiring entry point; no provider is resolved until get().
     */
    public static UiBoardModule_ProvidesBoardDelegatesAdapterFactory create(UiBoardModule module,
                                                                            Provider<Context> contextProvider,
                                                                            Provider<AdsAdapterDelegate> adsAdapterProvider,
                                                                            Provider<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider,
                                                                            Provider<BoardListEmptyAdapterDelegate> emptyAdapterProvider) {
        return new UiBoardModule_ProvidesBoardDelegatesAdapterFactory(module,
                contextProvider,
                adsAdapterProvider,
                collaboratorAdapterProvider,
                emptyAdapterProvider);
    }

    /**
     * Resolves context, ads delegate, collaborators delegate and empty delegate in that order.
     * Resolving the ads delegate also resolves its own context, binder and policy.
     */
    public static BoardDelegatesAdapter provideInstance(UiBoardModule module,
                                                        Provider<Context> contextProvider,
                                                        Provider<AdsAdapterDelegate> adsAdapterProvider,
                                                        Provider<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider,
                                                        Provider<BoardListEmptyAdapterDelegate> emptyAdapterProvider) {
        return proxyProvidesBoardDelegatesAdapter(module,
                contextProvider.get(),
                adsAdapterProvider.get(),
                collaboratorAdapterProvider.get(),
                emptyAdapterProvider.get());
    }

    /**
     * Proxies
     * {@link UiBoardModule#providesBoardDelegatesAdapter(Context, AdsAdapterDelegate, BoardCollaboratorsAdapterDelegate, BoardListEmptyAdapterDelegate)}
     */
    public static BoardDelegatesAdapter proxyProvidesBoardDelegatesAdapter(UiBoardModule instance,
                                                                           Context context,
                                                                           AdsAdapterDelegate adsAdapterDelegate,
                                                                           BoardCollaboratorsAdapterDelegate collaboratorAdapterDelegate,
                                                                           BoardListEmptyAdapterDelegate emptyAdapterDelegate) {
        // The module wraps the three delegates into one adapter, in the order given.
        BoardDelegatesAdapter adapter = instance.providesBoardDelegatesAdapter(context, adsAdapterDelegate, collaboratorAdapterDelegate, emptyAdapterDelegate);
        // The adapter is checked through Preconditions.checkNotNullFromProvides with the non-null
        // message before it is returned.
        Preconditions.checkNotNullFromProvides(adapter);
        return (BoardDelegatesAdapter) adapter;
    }
}
