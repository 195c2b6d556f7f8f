/*
 * Supplies the recent-searches parts of the home screen: a presenter, a view binder, and a
 * recycler adapter that draws its rows with that binder. The adapter gets its binder from the
 * graph's SearchViewBinder binding, so changing the binder implementation here changes how every
 * adapter row is shown. All three methods are unscoped and construct a new object on each call.
 */
package com.pelvolix.android.apps.cars.injections.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.binders.CarsSearchViewBinder;
import com.pelvolix.android.apps.cars.ui.presenters.CarsSearchesRecentPresenter;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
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
public class UiHomeModule {

    @Provides
    SearchesPresenter provideRecentSearchesPresenter(@ForActivityContext Context context,
                                                     AttributionTracker attributionTracker,
                                                     EventTracker eventTracker,
                                                     SearchesRepository searchesrepository,
                                                     Preferences preferences,
                                                     Bus bus,
                                                     CarsNavigator navigator) {
        // Returns the cars subclass under the SearchesPresenter type. SortType.DATE is the only
        // argument not taken from the graph, so changing the order of recent searches means
        // editing it here.
        return new CarsSearchesRecentPresenter(context,
                attributionTracker,
                eventTracker,
                searchesrepository,
                preferences,
                bus,
                SearchesPresenter.SortType.DATE,
                navigator);
    }

    /**
     * The matching factory class takes its name from this method. Renaming the method renames
     * UiHomeModule_ProvideRecentSearchViewBinderFactory as well.
     */
    @Provides
    SearchViewBinder provideRecentSearchViewBinder(@ForActivityContext Context context,
                                                   SearchFormatter recentFormatter,
                                                   DateFormatter dateFormatter,
                                                   StringHelper stringHelper,
                                                   DigitsFormatter formatter) {
        // The context parameter carries the ForActivityContext qualifier, so only a Context bound
        // with that qualifier satisfies it, not a plain unqualified Context.
        return new CarsSearchViewBinder(context, recentFormatter, dateFormatter, stringHelper, formatter);
    }

    @Provides
    SearchesRecyclerAdapter provideRecentSearchesAdapter(SearchViewBinder binder) {
        return new SearchesRecyclerAdapter(binder);
    }

}
