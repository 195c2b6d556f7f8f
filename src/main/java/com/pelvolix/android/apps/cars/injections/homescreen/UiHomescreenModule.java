/*
 * Declares how the homescreen's recent-searches screen gets its UI objects: a presenter that lists
 * stored searches sorted by date, a view binder that formats each search row, a recycler adapter
 * built on that binder, and a string tag naming the screen. The adapter method takes a
 * SearchViewBinder parameter, so the binder provided here is what feeds the adapter. None of the
 * methods carries a scope annotation, so each injection point gets a newly built object.
 */
package com.pelvolix.android.apps.cars.injections.homescreen;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.binders.CarsSearchViewBinder;
import com.pelvolix.android.apps.cars.ui.presenters.CarsSearchesRecentPresenter;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.Provides;

@dagger.Module
public class UiHomescreenModule {

    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     SearchesRepository searchesRepository,
                                                     Preferences preferences,
                                                     Bus bus,
                                                     CarsNavigator navigator) {
        // SortType.DATE is fixed here, so every injection of SearchesPresenter through this module
        // orders the recent searches by date; callers cannot choose another order.
        return new CarsSearchesRecentPresenter(context, attributionTracker, eventTracker,
                searchesRepository, preferences, bus, SearchesPresenter.SortType.DATE, navigator);
    }

    @Provides
    SearchViewBinder provideRecentSearchViewBinder(@ForActivityContext Context context,
                                                   SearchFormatter recentFormatter,
                                                   DateFormatter dateFormatter,
                                                   StringHelper stringHelper,
                                                   DigitsFormatter formatter) {
        // The binder takes the same @ForActivityContext Context that the presenter receives, so
        // both are tied to the activity-qualified binding.
        return new CarsSearchViewBinder(context, recentFormatter, dateFormatter, stringHelper, formatter);
    }

    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        return new SearchesRecyclerAdapter(binder);
    }

    @Provides
    @ScreenOrigin
    String provideScreenOrigin() {
        // The @ScreenOrigin qualifier keeps this constant apart from any other String binding;
        // code that injects it always receives screen.homescreen as the label for this screen.
        return "screen.homescreen";
    }
}
