package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.BoardsPresenter;

import i.b.b;
import i.b.d_2;

import m.a.a;

/**
 * Builds a BoardsPresenter from the module and seven dependency sources, including the Context.
 * Nothing is cached, so each get() calls the module again and returns what it produces then.
 */
public final class UiTabBarModule_ProvidesBoardsPresenterFactory
    implements b<BoardsPresenter> {
  public final UiTabBarModule module;

  public final a<Context> contextProvider;

  public final a<BoardsRepository> boardsRepositoryProvider;

  public final a<EventTracker> eventTrackerProvider;

  public final a<h.i.a.b> busProvider;

  public final a<Shares> sharesProvider;

  public final a<CarsNavigator> navigatorProvider;

  public final a<OnBoardStatus> statusProvider;

  /**
   * Only stores references; no source is called or null-checked here. A null source surfaces at
   * the first get().
   */
  public UiTabBarModule_ProvidesBoardsPresenterFactory(
      UiTabBarModule module,
      a<Context> contextProvider,
      a<BoardsRepository> boardsRepositoryProvider,
      a<EventTracker> eventTrackerProvider,
      a<h.i.a.b> busProvider,
      a<Shares> sharesProvider,
      a<CarsNavigator> navigatorProvider,
      a<OnBoardStatus> statusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.boardsRepositoryProvider = boardsRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.busProvider = busProvider;
    this.sharesProvider = sharesProvider;
    this.navigatorProvider = navigatorProvider;
    this.statusProvider = statusProvider;
  }

  @Override
  public BoardsPresenter get() {
    return provideInstance(
        module,
        contextProvider,
        boardsRepositoryProvider,
        eventTrackerProvider,
        busProvider,
        sharesProvider,
        navigatorProvider,
        statusProvider);
  }

  public static BoardsPresenter provideInstance(
      UiTabBarModule module,
      a<Context> contextProvider,
      a<BoardsRepository> boardsRepositoryProvider,
      a<EventTracker> eventTrackerProvider,
      a<h.i.a.b> busProvider,
      a<Shares> sharesProvider,
      a<CarsNavigator> navigatorProvider,
      a<OnBoardStatus> statusProvider) {
    // Arguments are evaluated left to right, so contextProvider is read first and statusProvider
    // last, each exactly once per call.
    return proxyProvidesBoardsPresenter(
        module,
        contextProvider.get(),
        boardsRepositoryProvider.get(),
        eventTrackerProvider.get(),
        busProvider.get(),
        sharesProvider.get(),
        navigatorProvider.get(),
        statusProvider.get());
  }

  public static BoardsPresenter proxyProvidesBoardsPresenter(
      UiTabBarModule module,
      Context context,
      BoardsRepository boardsRepository,
      EventTracker eventTracker,
      h.i.a.b bus,
      Shares shares,
      CarsNavigator navigator,
      OnBoardStatus status) {
    // All seven parameter types differ, so if the module method's parameter order changes, a
    // mismatch here fails to compile.
    BoardsPresenter presenter = module.providesBoardsPresenter(
        context,
        boardsRepository,
        eventTracker,
        bus,
        shares,
        navigator,
        status);
    // The message states the rule for the module method: it must not return null.
    d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static UiTabBarModule_ProvidesBoardsPresenterFactory create(
      UiTabBarModule module,
      a<Context> contextProvider,
      a<BoardsRepository> boardsRepositoryProvider,
      a<EventTracker> eventTrackerProvider,
      a<h.i.a.b> busProvider,
      a<Shares> sharesProvider,
      a<CarsNavigator> navigatorProvider,
      a<OnBoardStatus> statusProvider) {
    // Gives the same result as calling the constructor with the same arguments.
    return new UiTabBarModule_ProvidesBoardsPresenterFactory(
        module,
        contextProvider,
        boardsRepositoryProvider,
        eventTrackerProvider,
        busProvider,
        sharesProvider,
        navigatorProvider,
        statusProvider);
  }
}
