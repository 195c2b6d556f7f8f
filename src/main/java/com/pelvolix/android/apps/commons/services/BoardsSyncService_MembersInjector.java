/*
 * Dagger members injector that sets BoardsSyncService.boardsController: injectMembers reads the
 * provider once per call and passes the value to the static injectBoardsController, which is a
 * plain field assignment.
 */
package com.pelvolix.android.apps.commons.services;

import com.pelvolix.android.apps.commons.controller.boards.BoardsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardsSyncService_MembersInjector
    implements MembersInjector<BoardsSyncService> {
  public final Provider<BoardsController> boardsControllerProvider;

  public BoardsSyncService_MembersInjector(
      Provider<BoardsController> boardsControllerProvider) {
    this.boardsControllerProvider = boardsControllerProvider;
  }

  @Override
  public void injectMembers(BoardsSyncService instance) {
    injectBoardsController(instance, boardsControllerProvider.get());
  }

  public static MembersInjector<BoardsSyncService> create(
      Provider<BoardsController> boardsControllerProvider) {
    return new BoardsSyncService_MembersInjector(boardsControllerProvider);
  }

  /**
   * Overwrites any controller already set; a null argument is stored as given.
   */
  public static void injectBoardsController(
      BoardsSyncService instance, BoardsController boardsController) {
    instance.boardsController = boardsController;
  }
}
