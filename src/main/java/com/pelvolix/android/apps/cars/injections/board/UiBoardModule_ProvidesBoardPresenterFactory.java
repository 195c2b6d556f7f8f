/*
 * Builds a BoardPresenter for dependency injection by handing six resolved dependencies to
 * UiBoardModule.providesBoardPresenter. An instance keeps the module and one Provider per
 * dependency. get() passes them to provideInstance, which resolves each Provider once and forwards
 * the values to proxyProvidesBoardPresenter. That method calls the module and rejects a null
 * result. The static create method builds an instance, and the static methods let a caller skip
 * the Provider step when it already holds the dependencies.
 */
package com.pelvolix.android.apps.cars.injections.board;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiBoardModule_ProvidesBoardPresenterFactory implements Factory<BoardPresenter> {
  /**
   * The module's providesBoardPresenter method does the actual construction; the same module
   * reference is used by every call to get(), so any state it holds is shared across calls.
   */
  public final UiBoardModule module;

  public final Provider<BoardsRepository> boardsRepositoryProvider;

  public final Provider<BoardsController> boardsControllerProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<Preferences> preferencesProvider;

  public final Provider<CarsNavigator> navigatorProvider;

  public final Provider<Shares> sharesProvider;

  public UiBoardModule_ProvidesBoardPresenterFactory(UiBoardModule module,
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<BoardsController> boardsControllerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Preferences> preferencesProvider,
      Provider<CarsNavigator> navigatorProvider, Provider<Shares> sharesProvider) {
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
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<BoardsController> boardsControllerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Preferences> preferencesProvider,
      Provider<CarsNavigator> navigatorProvider, Provider<Shares> sharesProvider) {
    // Java evaluates arguments left to right, so the Providers are asked in the listed order:
    // repository, controller, tracker, preferences, navigator, shares. If one throws, the later
    // ones are not asked and no presenter is built.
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
    BoardPresenter presenter = module.providesBoardPresenter(boardsRepository, boardsController,
        eventTracker, preferences, navigator, shares);
    // A null presenter from the module ends in an exception here, so injection targets never
    // receive null from this factory.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static UiBoardModule_ProvidesBoardPresenterFactory create(UiBoardModule module,
      Provider<BoardsRepository> boardsRepositoryProvider,
      Provider<BoardsController> boardsControllerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Preferences> preferencesProvider,
      Provider<CarsNavigator> navigatorProvider, Provider<Shares> sharesProvider) {
    return new UiBoardModule_ProvidesBoardPresenterFactory(module, boardsRepositoryProvider,
        boardsControllerProvider, eventTrackerProvider, preferencesProvider, navigatorProvider, sharesProvider);
  }
}
