/*
 * Backs the boards list screen by registering three delegates (boards, add-board row and empty
 * presentation) and rebuilding the item list from the boards held by the boards delegate. User
 * actions arrive through the listener methods the class implements. Selection, share,
 * add-from-search and name changes are forwarded unchanged to a single OnBoardsActionsListener.
 * Both add-board paths log a click event before asking that listener to create a board. Board data
 * enters through updateBoards or addBoard, each of which changes the boards delegate and then
 * refreshes the list. Each forward is skipped while no listener is set.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardAddAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardEmptyAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardsEmptyPresentationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardsPersonalInfoAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.model.BoardViewModel;

import java.util.List;

public class BoardsDelegatesAdapter extends DelegatesRecyclerAdapter implements
    BoardsAdapterDelegate.OnBoardSelectionListener,
    BoardsPersonalInfoAdapterDelegate.OnPersonalInfoChanged,
    BoardEmptyAdapterDelegate.OnAddBoardListener,
    BoardAddAdapterDelegate.OnAddBoardListener {

    /**
     * Ids for delegate view types; only the boards, add-board and empty presentation values are
     * passed to a delegate here.
     */
    public static final int VIEW_TYPE_PERSONAL_INFO = 0;
    public static final int VIEW_TYPE_BOARDS = 1;
    public static final int VIEW_TYPE_EMPTY_BOARD = 2;
    public static final int VIEW_TYPE_ADD_BOARD = 3;
    public static final int VIEW_TYPE_EMPTY_PERSENTATION = 4;

    public final Context context;
    public final BoardsEmptyPresentationAdapterDelegate boardsEmptyPresentationAdapterDelegate;
    public final BoardsAdapterDelegate boardsAdapterDelegate;
    public final BoardAddAdapterDelegate boardAddAdapterDelegate;
    public final EventTracker eventTracker;

    /**
     * Target of every forwarded action; while it is null, actions are dropped, though add-board
     * clicks are still logged.
     */
    public OnBoardsActionsListener listener;

    public BoardsDelegatesAdapter(@ForActivityContext Context context,
                                  BoardsEmptyPresentationAdapterDelegate boardsEmptyPresentationAdapterDelegate,
                                  BoardsAdapterDelegate boardsAdapterDelegate,
                                  BoardAddAdapterDelegate boardAddAdapterDelegate,
                                  EventTracker eventTracker) {
        super(context);

        this.context = context;
        this.boardsEmptyPresentationAdapterDelegate = boardsEmptyPresentationAdapterDelegate;
        this.boardsAdapterDelegate = boardsAdapterDelegate;
        this.boardAddAdapterDelegate = boardAddAdapterDelegate;
        this.eventTracker = eventTracker;

        // Must run after the field assignments, as it calls into each delegate.
        initDelegates();
    }

    private void initDelegates() {
        boardsEmptyPresentationAdapterDelegate.init(VIEW_TYPE_EMPTY_PERSENTATION);
        boardsAdapterDelegate.init(VIEW_TYPE_BOARDS);
        boardAddAdapterDelegate.init(VIEW_TYPE_ADD_BOARD);

        delegatesManager.addDelegate(boardsAdapterDelegate);
        delegatesManager.addDelegate(boardAddAdapterDelegate);
        delegatesManager.addDelegate(boardsEmptyPresentationAdapterDelegate);

        // Makes this adapter the callback target, so board taps reach onBoardSelected and add-row
        // taps reach onAddBoard.
        boardsAdapterDelegate.setOnBoardSelectionListener(this);
        boardAddAdapterDelegate.setOnAddBoardListener(this);
    }

    public void setOnBoardsActionsListener(OnBoardsActionsListener listener) {
        this.listener = listener;
    }

    /**
     * Each method is reached from the matching callback of this adapter, with the model passed
     * through unchanged; onCreateBoard is the shared target of both add-board paths.
     */
    public interface OnBoardsActionsListener {

        void onBoardShare(BoardViewModel boardViewModel);

        void onCreateBoard();

        void onSelectBoard(BoardViewModel boardViewModel);

        void onAddFromSearchClicked(BoardViewModel boardViewModel);

        void onNameChanged(String name);
    }

    public void updateBoards(List<BoardViewModel> boards) {
        // The boards list is owned by the boards delegate, and refreshItems reads it back from
        // there.
        boardsAdapterDelegate.updateBoards(boards);
        refreshAndNotifyDataSetChanged();
    }

    /**
     * The list is rebuilt from the boards delegate's current boards. The add-board row comes
     * first, then one entry per board. With null or no boards the empty presentation comes before
     * the add-board row, so the first board can be created.
     */
    @Override
    public List<Object> refreshItems() {
        items.clear();

        // A missing delegate is treated like having no boards, which selects the empty branch
        // below.
        List<BoardViewModel> boards = boardsAdapterDelegate != null ?
            boardsAdapterDelegate.getBoards() :
            null;

        // For example, three boards give four items: the add-board row, then the boards. An empty
        // or null list gives two items: the presentation, then the add-board row.
        if (boards != null && !boards.isEmpty()) {
            items.add(boardAddAdapterDelegate.getModel());
            items.addAll(boards);
        } else {
            items.add(boardsEmptyPresentationAdapterDelegate.getModel());
            items.add(boardAddAdapterDelegate.getModel());
        }

        return items;
    }

    @Override
    public void onBoardSelected(BoardViewModel model) {
        if (listener != null) {
            listener.onSelectBoard(model);
        }
    }

    @Override
    public void onEmptyAddBoard() {
        // The two add-board paths differ only in the event name logged, so the empty-state button
        // can be told apart from the regular add row.
        eventTracker.click("screen.boards", "click.start_create_board_empty");
        addBoard();
    }

    /**
     * Shared by both add-board callbacks; the public overload taking a model is a different
     * operation that inserts a board.
     */
    private void addBoard() {
        if (listener != null) {
            listener.onCreateBoard();
        }
    }

    @Override
    public void onAddBoard() {
        eventTracker.click("screen.boards", "click.start_create_board");
        addBoard();
    }

    @Override
    public void onAddFromSearchClicked(BoardViewModel model) {
        if (listener != null) {
            listener.onAddFromSearchClicked(model);
        }
    }

    @Override
    public void onNameChanged(String name) {
        if (listener != null) {
            listener.onNameChanged(name);
        }
    }

    public void addBoard(BoardViewModel model) {
        // Adds to the delegate's list and rebuilds, so a first board moves the list out of the
        // empty layout.
        boardsAdapterDelegate.addBoard(model);
        refreshAndNotifyDataSetChanged();
    }

    @Override
    public void onBoardShare(BoardViewModel model) {
        if (listener != null) {
            listener.onBoardShare(model);
        }
    }
}
