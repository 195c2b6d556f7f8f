/*
 * Specializes the shared boards presenter for the cars app. Construction passes every argument
 * unchanged to BoardsPresenter, and the only override decides which activity opens a board.
 */
package com.pelvolix.android.apps.cars.ui.presenters;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.activities.CarsBoardActivity;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.BoardsPresenter;

import com.squareup.otto.Bus;

public class CarsBoardsPresenter extends BoardsPresenter {

    /**
     * Requires a CarsNavigator, which is passed on to the superclass constructor along with the
     * other arguments.
     */
    public CarsBoardsPresenter(Context context, BoardsRepository boardsRepository, EventTracker eventTracker, Bus bus,
                               Shares shares, CarsNavigator cnavigator, OnBoardStatus onBoardStatus) {
        super(context, boardsRepository, eventTracker, bus, shares, cnavigator, onBoardStatus);
    }

    /**
     * Builds the intent from the context field held by the superclass and the given value, via
     * CarsBoardActivity.getIntent.
     */
    @Override
    public Intent getBoardActivity(String value) {
        return CarsBoardActivity.getIntent(context, value);
    }
}
