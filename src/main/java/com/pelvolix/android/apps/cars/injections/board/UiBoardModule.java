/*
 * Supplies the cars board screen's UI objects for UiBoardComponent. Each method constructs a new
 * object from its parameters. The view policy feeds the ads delegate, and the ads delegate feeds
 * the board adapter alongside the collaborators and empty delegates. The presenters are the cars
 * empty-state presenter and a BoardPresenter driven by the repository and controller. The returned
 * policy allows only opening and unfavoriting, in a single column, without the new label.
 */
package com.pelvolix.android.apps.cars.injections.board;

import android.content.Context;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.presenters.CarsSearcheableEmptyPresenter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.boards.BoardsController;
import com.pelvolix.android.apps.commons.controller.boards.BoardsRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForMediumSnippet;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.BoardDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardCollaboratorsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.BoardListEmptyAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.policy.AdFlag;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.BoardPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UiBoardModule {

    /**
     * The activity passed in by UiBoardComponent.Initializer.
     */
    public final BaseCommonActivity activity;

    public UiBoardModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the ads list delegate from the activity-qualified context, the medium-snippet binder
     * and the policy from provideAdViewPolicy.
     */
    public AdsAdapterDelegate provideAdListAdapterForSerp(@ForActivityContext Context context,
                                                          @ForMediumSnippet AdViewBinder adViewBinder,
                                                          AdViewPolicy policy) {
        return new AdsAdapterDelegate(context, adViewBinder, policy);
    }

    public AdViewPolicy provideAdViewPolicy() {
        // Returns a new anonymous policy on each call; it holds no state, and every method builds
        // its answer afresh.
        return new AdViewPolicy() {
            @Override
            public List<AdAction> getAvailableActions(Ad ad) {
                // OPEN is always first. UNFAVORITE is appended only for favorites: a favorite ad
                // gives [OPEN, UNFAVORITE], any other gives [OPEN]. No action to add a favorite is
                // offered here.
                List<AdAction> adAction = new ArrayList<AdAction>();
                adAction.add(AdAction.OPEN);

                if (ad.isFavorite()) {
                    adAction.add(AdAction.UNFAVORITE);
                }

                return adAction;
            }

            @Override
            public List<AdAction> getAvailableContextualActions(Ad ad) {
                // No contextual actions for any ad. A new empty list is returned on each call.
                return new ArrayList<AdAction>();
            }

            @Override
            public List<AdField> getForbiddenFields() {
                // NEW_LABEL is the only forbidden field, so the new label stays hidden on board
                // snippets.
                List<AdField> adFields = new ArrayList<AdField>();
                adFields.add(AdField.NEW_LABEL);
                return adFields;
            }

            @Override
            public boolean allowMultiColumn() {
                // Keeps the board list in a single column.
                return false;
            }

            @Override
            public Map<AdFlag, Boolean> getFlags() {
                // Empty map: no flag is set for this policy.
                return new HashMap<AdFlag, Boolean>();
            }
        };
    }

    public SearcheableEmptyPresenter provideSearcheableEmptyPresenter(Preferences preferences,
                                                                      Bus bus,
                                                                      EventTracker eventTracker,
                                                                      SearchesRepository searchesRepository) {
        // Returns the cars-specific subclass, so anything asking for a SearcheableEmptyPresenter
        // in this graph gets the cars behaviour.
        return new CarsSearcheableEmptyPresenter(preferences, bus, eventTracker, searchesRepository);
    }

    public BoardDelegatesAdapter providesBoardDelegatesAdapter(@ForActivityContext Context context,
                                                               AdsAdapterDelegate adsAdapterDelegate,
                                                               BoardCollaboratorsAdapterDelegate collaboratorAdapterDelegate,
                                                               BoardListEmptyAdapterDelegate emptyAdapterDelegate) {
        // Combines the ads, collaborators and empty-list delegates into one adapter, passed in
        // that order.
        return new BoardDelegatesAdapter(context, adsAdapterDelegate, collaboratorAdapterDelegate, emptyAdapterDelegate);
    }


    public BoardPresenter providesBoardPresenter(BoardsRepository boardsRepository,
                                                 BoardsController boardsController,
                                                 EventTracker eventTracker,
                                                 Preferences preferences,
                                                 CarsNavigator navigator,
                                                 Shares shares) {
        // The navigator is the cars-specific CarsNavigator, passed where BoardPresenter takes its
        // navigator.
        return new BoardPresenter(boardsRepository, boardsController, eventTracker, preferences, navigator, shares);
    }
}
