package com.pelvolix.android.apps.cars.injections.board;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;

import i.b.b;
import i.b.d_2;

import m.a.a;

/**
 * Builds a BoardPresenter from the module and six dependency sources. Nothing is cached here, so
 * every get() asks the module again and returns whatever it produces at that moment.
 */
public final class UiBoardModule_ProvidesBoardPresenterFactory implements b<BoardPresenter> {
  public final UiBoardModule module;

  public final a<BoardsRepository> boardsRepositoryProvider;

  public final a<BoardsController> boardsControllerProvider;

  public final a<EventTracker> eventTrackerProvider;

  public final a<Preferences> preferencesProvider;

  public final a<CarsNavigator> navigatorProvider;

  public final a<Shares> sharesProvider;

  /**
   * Only stores the module and the sources; none is called or null-checked here. A null source
   * fails at the first get(), not at construction.
   */
  public UiBoardModule_ProvidesBoardPresenterFactory(UiBoardModule module,
      a<BoardsRepository> boardsRepositoryProvider,
      a<BoardsController> boardsControllerProvider,
      a<EventTracker> eventTrackerProvider, a<Preferences> preferencesProvider,
      a<CarsNavigator> navigatorProvider, a<Shares> sharesProvider) {
    this.module = module;
    this.boardsRepositoryProvider = boardsRepositoryProvider;
    this.boardsControllerProvider = boardsControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public BoardPresenter get() {
    return provideInstance(module, boardsRepositoryProvider, boardsControllerProvider,
        eventTrackerProvider, preferencesProvider, navigatorProvider, sharesProvider);
  }

  public static BoardPresenter provideInstance(UiBoardModule module,
      a<BoardsRepository> boardsRepositoryProvider,
      a<BoardsController> boardsControllerProvider,
      a<EventTracker> eventTrackerProvider, a<Preferences> preferencesProvider,
      a<CarsNavigator> navigatorProvider, a<Shares> sharesProvider) {
    // Java evaluates these arguments left to right, so the sources are read in this order, once
    // each per call.
    return proxyProvidesBoardPresenter(
        module,
        boardsRepositoryProvider.get(),
        boardsControllerProvider.get(),
        eventTrackerProvider.get(),
        preferencesProvider.get(),
        navigatorProvider.get(),
        sharesProvider.get());
  }

  public static BoardPresenter proxyProvidesBoardPresenter(UiBoardModule module,
      BoardsRepository boardsRepository, BoardsController boardsController,
      EventTracker eventTracker, Preferences preferences, CarsNavigator navigator,
      Shares shares) {
    // Every parameter type differs, so an argument put in the wrong position fails to compile
    // instead of silently mixing up dependencies.
    BoardPresenter presenter = module.providesBoardPresenter(boardsRepository, boardsController,
        eventTracker, preferences, navigator, shares);
    // The message states the rule for the module method: it must not return null.
    d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  /**
   * Gives the same result as calling the constructor with the same arguments.
   */
  public static UiBoardModule_ProvidesBoardPresenterFactory create(UiBoardModule module,
      a<BoardsRepository> boardsRepositoryProvider,
      a<BoardsController> boardsControllerProvider,
      a<EventTracker> eventTrackerProvider, a<Preferences> preferencesProvider,
      a<CarsNavigator> navigatorProvider, a<Shares> sharesProvider) {
    return new UiBoardModule_ProvidesBoardPresenterFactory(module, boardsRepositoryProvider,
        boardsControllerProvider, eventTrackerProvider, preferencesProvider, navigatorProvider, sharesProvider);
  }
}
