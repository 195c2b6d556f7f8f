/*
 * Dagger factory for BoardsDelegatesAdapter that holds one Provider per constructor argument. Each
 * get call constructs a new adapter from the providers' current values. create wraps providers
 * into a factory, provideInstance resolves them and calls the constructor, and
 * newBoardsDelegatesAdapter builds an adapter straight from values already in hand. Because the
 * adapter constructor registers its own delegates, each adapter built here is wired once
 * construction returns.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardAddAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardsEmptyPresentationAdapterDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardsDelegatesAdapter_Factory implements Factory<BoardsDelegatesAdapter> {
  /**
   * Providers are kept unresolved so values are requested only when get runs, not when the factory
   * is made.
   */
  public final Provider<Context> contextProvider;

  public final Provider<BoardsEmptyPresentationAdapterDelegate> boardsEmptyPresentationAdapterDelegateProvider;

  public final Provider<BoardsAdapterDelegate> boardsAdapterDelegateProvider;

  public final Provider<BoardAddAdapterDelegate> boardAddAdapterDelegateProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public BoardsDelegatesAdapter_Factory(Provider<Context> contextProvider,
      Provider<BoardsEmptyPresentationAdapterDelegate> boardsEmptyPresentationAdapterDelegateProvider,
      Provider<BoardsAdapterDelegate> boardsAdapterDelegateProvider,
      Provider<BoardAddAdapterDelegate> boardAddAdapterDelegateProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.boardsEmptyPresentationAdapterDelegateProvider = boardsEmptyPresentationAdapterDelegateProvider;
    this.boardsAdapterDelegateProvider = boardsAdapterDelegateProvider;
    this.boardAddAdapterDelegateProvider = boardAddAdapterDelegateProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public BoardsDelegatesAdapter get() {
    // Goes through the static method, so get and callers holding only providers share one
    // construction path.
    return provideInstance(contextProvider, boardsEmptyPresentationAdapterDelegateProvider, boardsAdapterDelegateProvider, boardAddAdapterDelegateProvider, eventTrackerProvider);
  }

  public static BoardsDelegatesAdapter provideInstance(Provider<Context> contextProvider,
      Provider<BoardsEmptyPresentationAdapterDelegate> boardsEmptyPresentationAdapterDelegateProvider,
      Provider<BoardsAdapterDelegate> boardsAdapterDelegateProvider,
      Provider<BoardAddAdapterDelegate> boardAddAdapterDelegateProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Arguments are resolved left to right, matching the constructor's parameter order; an
    // exception from any provider propagates and no adapter is built.
    return new BoardsDelegatesAdapter(contextProvider.get(), boardsEmptyPresentationAdapterDelegateProvider.get(), boardsAdapterDelegateProvider.get(), boardAddAdapterDelegateProvider.get(), eventTrackerProvider.get());
  }

  public static BoardsDelegatesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BoardsEmptyPresentationAdapterDelegate> boardsEmptyPresentationAdapterDelegateProvider,
      Provider<BoardsAdapterDelegate> boardsAdapterDelegateProvider,
      Provider<BoardAddAdapterDelegate> boardAddAdapterDelegateProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new BoardsDelegatesAdapter_Factory(contextProvider, boardsEmptyPresentationAdapterDelegateProvider, boardsAdapterDelegateProvider, boardAddAdapterDelegateProvider, eventTrackerProvider);
  }

  public static BoardsDelegatesAdapter newBoardsDelegatesAdapter(Context context,
      BoardsEmptyPresentationAdapterDelegate boardsEmptyPresentationAdapterDelegate,
      BoardsAdapterDelegate boardsAdapterDelegate,
      BoardAddAdapterDelegate boardAddAdapterDelegate, EventTracker eventTracker) {
    // Bypasses providers, for callers that already hold every dependency.
    return new BoardsDelegatesAdapter(context, boardsEmptyPresentationAdapterDelegate, boardsAdapterDelegate, boardAddAdapterDelegate, eventTracker);
  }
}
