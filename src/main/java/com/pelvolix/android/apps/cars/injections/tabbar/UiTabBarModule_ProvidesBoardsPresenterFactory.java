package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.BoardsPresenter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiTabBarModule_ProvidesBoardsPresenterFactory
    implements Factory<BoardsPresenter> {
  public final UiTabBarModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BoardsRepository> boardsRepositoryProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<Bus> busProvider;

  public final Provider<Shares> sharesProvider;

  public final Provider<CarsNavigator> navigatorProvider;

  /**
   * Supplies the OnBoardStatus value, which is resolved last, after the navigator.
   */
  public final Provider<OnBoardStatus> statusProvider;

  public UiTabBarModule_ProvidesBoardsPresenterFactory(
      UiTabBarModule module,
      Provider<Context> contextProvider,
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Bus> busProvider,
      Provider<Shares> sharesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<OnBoardStatus> statusProvider) {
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
      Provider<Context> contextProvider,
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Bus> busProvider,
      Provider<Shares> sharesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<OnBoardStatus> statusProvider) {
    // Arguments are evaluated left to right, so the Providers are queried in declaration order
    // from context to status. An exception from one stops the rest from being queried, and no
    // presenter is built.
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
      Bus bus,
      Shares shares,
      CarsNavigator navigator,
      OnBoardStatus status) {
    BoardsPresenter presenter = module.providesBoardsPresenter(
        context,
        boardsRepository,
        eventTracker,
        bus,
        shares,
        navigator,
        status);
    // A null presenter from the module ends in an exception here, so callers of get() never
    // receive null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Takes the same parameter order as the constructor, which it calls with the arguments
   * unchanged.
   */
  public static UiTabBarModule_ProvidesBoardsPresenterFactory create(
      UiTabBarModule module,
      Provider<Context> contextProvider,
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<Bus> busProvider,
      Provider<Shares> sharesProvider,
      Provider<CarsNavigator> navigatorProvider,
      Provider<OnBoardStatus> statusProvider) {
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
