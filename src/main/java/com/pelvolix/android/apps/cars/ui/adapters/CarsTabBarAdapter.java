/*
 * Supplies the cars app's three tab fragments to the shared TabBarAdapter: the search form, saved
 * searches and favorites. Each factory method builds a new fragment and stamps it with the tab
 * position constant for its slot, and a matching method returns each fragment's class for the
 * superclass. The search tab alone depends on state, reading onboarding status and a stored
 * preference to seed its query.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import androidx.fragment.app.FragmentManager;

import com.pelvolix.android.apps.cars.ui.fragments.CarsFavoritesWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchesWithToolbarFragment;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment;

import javax.inject.Inject;

public class CarsTabBarAdapter extends TabBarAdapter {

    /**
     * Checked each time getSearchFragment runs, so a change in onboarding state affects the next
     * search fragment created, not ones already built.
     */
    private final OnBoardStatus onboardStatus;
    private final Preferences preferences;

    @Inject
    public CarsTabBarAdapter(FragmentManager fm, OnBoardStatus onboardStatus,
                             Preferences preferences) {
        super(fm);
        this.onboardStatus = onboardStatus;
        this.preferences = preferences;
    }

    @Override
    public BaseFragment getSearchFragment() {
        CarsQuery query = new CarsQuery();
        // Before onboarding is finished the query is prefilled from the preference stored under
        // "capital"; afterwards it starts empty.
        if (!onboardStatus.isOnBoardCompleted()) {
            query.setWhat(preferences.getString("capital"));
        }
        BaseFragment carsSearchFragment = CarsSearchFormWithToolbarFragment.newInstance(query);
        // The position must agree with the TAB_ constant of the slot this fragment is returned
        // for, or the fragment is tagged with the wrong tab.
        carsSearchFragment.setPosition(TAB_SEARCH);
        return carsSearchFragment;
    }

    @Override
    public BaseFragment getSearchesFragment() {
        BaseFragment carsSearchesWithToolbarFragment = CarsSearchesWithToolbarFragment.newInstance();
        carsSearchesWithToolbarFragment.setPosition(TAB_SEARCHES);
        return carsSearchesWithToolbarFragment;
    }

    @Override
    public BaseFragment getFavoritesFragment() {
        BaseFragment carsFavoritesWithToolbarFragment = CarsFavoritesWithToolbarFragment.newInstance();
        carsFavoritesWithToolbarFragment.setPosition(TAB_FAVORITES);
        return carsFavoritesWithToolbarFragment;
    }

    /**
     * Each class returned here pairs with the fragment built by the matching get method above;
     * changing one without the other breaks that pairing.
     */
    @Override
    protected Class getSearchFragmentClass() {
        return CarsSearchFormWithToolbarFragment.class;
    }

    @Override
    protected Class getSearchesFragmentClass() {
        return CarsSearchesWithToolbarFragment.class;
    }

    @Override
    protected Class getFavoritesFragmentClass() {
        return CarsFavoritesWithToolbarFragment.class;
    }

}
