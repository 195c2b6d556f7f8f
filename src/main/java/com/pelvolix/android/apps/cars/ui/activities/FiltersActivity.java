/*
 * Filter editing screen for car searches. The adapter reports each filter widget change through
 * the listener methods; each handler first updates the filter's own state and then calls the
 * matching CarsFiltersPresenter method, so the presenter always sees the new value. Loading is
 * shown and hidden both directly and in response to FilterSearchingEvent and
 * FilterSearchingEndEvent arriving on the Otto bus.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.view.View;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.cars.injections.UiComponent;
import com.pelvolix.android.apps.cars.ui.presenters.CarsFiltersPresenter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsFilters;
import com.pelvolix.android.apps.commons.events.FilterSearchingEndEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEvent;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.BaseFiltersActivity;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.BaseAdvancedSearchFormPresenter;

import javax.inject.Inject;

public class FiltersActivity extends BaseFiltersActivity<CarsQuery, CarsFilters>
    implements FiltersAdapter.OnFiltersValueChangeListener {

    @Inject CarsFiltersPresenter presenter;

    /**
     * super.init() runs first; only after it is this activity set as the adapter's change listener
     * and the presenter given the view, backupQuery and filters.
     */
    @Override protected void init() {
        super.init();
        adapter.setOnFiltersValueChangeListener(this);
        presenter.init(this, backupQuery, filters);
    }

    @Override protected FiltersAdapter getAdapter() {
        return adapter;
    }

    @Override protected BaseAdvancedSearchFormPresenter getPresenter() {
        return presenter;
    }

    /**
     * selected == -1 means no option is chosen, and the presenter then receives a null query; for
     * selected 2 it receives the name of option 2.
     */
    @Override public void onListFilterChange(ListFilter filter, int selected) {
        filter.selectOptionAt(selected);
        String query = null;
        if (selected != -1) {
            query = filter.getOption(selected).getName();
        }
        presenter.listFilterChange(filter, query);
    }

    /**
     * Unlike the list and dictionary handlers, the presenter gets the raw index rather than an
     * option name.
     */
    @Override public void onListStringFilterChange(ListStringFilter filter, int selected) {
        filter.selectOptionAt(selected);
        presenter.listStringFilterChange(filter, selected);
    }

    @Override public void onDictionaryFilterChange(DictionaryFilter filter, int selected) {
        filter.selectOptionAt(selected);
        String query = null;
        if (selected != -1) {
            query = filter.getOption(selected).getName();
        }
        presenter.dictionaryFilterChange(filter, query);
    }

    /**
     * Both ends are stored before the presenter is called, so it reads a matching min and max
     * pair.
     */
    @Override public void onRangeFilterChange(RangeFilter filter, int minSelected,
        int maxSelected) {
        filter.setMinPositionSelected(minSelected);
        filter.setMaxPositionSelected(maxSelected);
        presenter.rangeFilterChange(filter);
    }

    /**
     * Only the minimum changes; the stored maximum is left as it was.
     */
    @Override public void onRangeMinFilterChange(RangeFilter filter, int minSelected) {
        filter.setMinPositionSelected(minSelected);
        presenter.rangeMinFilterChange(filter);
    }

    /**
     * The check state is updated on the filter before optionFilterChange runs.
     */
    @Override public void onOptionFilterChange(CheckFilter filter, boolean checked) {
        filter.check(checked);
        presenter.optionFilterChange(filter);
    }

    @Override public void onSortFilterChange(SortFilter filter, int selected) {
        filter.selectOptionAt(selected);
        presenter.sortFilterChange(filter);
    }

    @Override protected void warmupInjection() {
        UiComponent component = UiComponent.Initializer.init(this);
        injector = new ComponentReflectionInjector<>(UiComponent.class, component);
    }

    /**
     * The mask is made visible and clickable so it takes the touches meant for the controls
     * beneath it while loading runs.
     */
    @Override public void showLoading() {
        loadingView.show();
        loadingViewMask.setVisibility(View.VISIBLE);
        loadingViewMask.setClickable(true);
    }

    /**
     * GONE plus not clickable hands touches back to the filter controls.
     */
    @Override public void hideLoading() {
        loadingView.hide();
        loadingViewMask.setVisibility(View.GONE);
        loadingViewMask.setClickable(false);
    }

    /**
     * The event's contents are ignored; its arrival alone shows the loading state, and
     * FilterSearchingEndEvent hides it again.
     */
    @Subscribe
    public void onFilterSearching(FilterSearchingEvent event) {
        showLoading();
    }

    @Subscribe
    public void onFilterSearchingEnds(FilterSearchingEndEvent event) {
        hideLoading();
    }
}
