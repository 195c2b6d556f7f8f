package com.pelvolix.android.apps.cars.injections.board;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardCollaboratorsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardListEmptyAdapterDelegate;

import i.b.b;
import i.b.d_2;

import m.a.a;

/**
 * Factory for the board list adapter. Each get() fetches the context and all three delegates
 * again, then builds a new adapter through the module.
 */
public final class UiBoardModule_ProvidesBoardDelegatesAdapterFactory implements b<BoardDelegatesAdapter> {

    public final UiBoardModule module;
    public final a<Context> contextProvider;
    /**
     * The ads delegate comes from its own provider. Every adapter built here therefore also
     * triggers construction of a new ads delegate, unless that provider reuses one.
     */
    public final a<AdsAdapterDelegate> adsAdapterProvider;
    public final a<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider;
    public final a<BoardListEmptyAdapterDelegate> emptyAdapterProvider;

    public UiBoardModule_ProvidesBoardDelegatesAdapterFactory(UiBoardModule module,
                                                              a<Context> contextProvider,
                                                              a<AdsAdapterDelegate> adsAdapterProvider,
                                                              a<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider,
                                                              a<BoardListEmptyAdapterDelegate> emptyAdapterProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.adsAdapterProvider = adsAdapterProvider;
        this.collaboratorAdapterProvider = collaboratorAdapterProvider;
        this.emptyAdapterProvider = emptyAdapterProvider;
    }

    @Override
    public BoardDelegatesAdapter get() {
        // Shares the static path, so get() and provideInstance build the adapter the same way.
        return provideInstance(module,
                contextProvider,
                adsAdapterProvider,
                collaboratorAdapterProvider,
                emptyAdapterProvider);
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static UiBoardModule_ProvidesBoardDelegatesAdapterFactory create(UiBoardModule module,
                                                                            a<Context> contextProvider,
                                                                            a<AdsAdapterDelegate> adsAdapterProvider,
                                                                            a<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider,
                                                                            a<BoardListEmptyAdapterDelegate> emptyAdapterProvider) {
        return new UiBoardModule_ProvidesBoardDelegatesAdapterFactory(module,
                contextProvider,
                adsAdapterProvider,
                collaboratorAdapterProvider,
                emptyAdapterProvider);
    }

    public static BoardDelegatesAdapter provideInstance(UiBoardModule module,
                                                        a<Context> contextProvider,
                                                        a<AdsAdapterDelegate> adsAdapterProvider,
                                                        a<BoardCollaboratorsAdapterDelegate> collaboratorAdapterProvider,
                                                        a<BoardListEmptyAdapterDelegate> emptyAdapterProvider) {
        // Arguments are fetched left to right: context, ads delegate, collaborators delegate, then
        // empty-list delegate. The order matches the adapter's constructor parameters.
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
        // The module passes the delegates to BoardDelegatesAdapter in this exact order. Swapping
        // two of them would give the adapter the wrong roles, because the delegate types differ.
        BoardDelegatesAdapter adapter = instance.providesBoardDelegatesAdapter(context, adsAdapterDelegate, collaboratorAdapterDelegate, emptyAdapterDelegate);
        // The adapter is checked through d_2.a with the non-null message before it is returned.
        d_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return (BoardDelegatesAdapter) adapter;
    }
}
