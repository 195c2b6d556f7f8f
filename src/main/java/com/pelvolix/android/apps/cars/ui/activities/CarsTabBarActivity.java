/*
 * Tab bar screen for car searches: it receives its presenter, adapter and navigator by injection
 * and hands them to TabBarActivity through the getter overrides. It supplies the cars results
 * fragment, recognises the three tab fragment types with instanceof checks, and routes policy,
 * reopen and navigation requests to cars screens. Two factory methods build its Intent, one of
 * which also sets the action for re-running the last search.
 */
package com.pelvolix.android.apps.cars.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelvolix.android.apps.cars.injections.tabbar.UiTabBarComponent;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.cars.ui.fragments.CarsResultsListWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchFormWithToolbarFragment;
import com.pelvolix.android.apps.cars.ui.fragments.CarsSearchesWithToolbarFragment;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.pelvolix.android.apps.commons.ui.presenters.TabBarPresenter;

import javax.inject.Inject;

public class CarsTabBarActivity extends TabBarActivity<CarsQuery> {

    /**
     * Set by CarsTabBarActivity_MembersInjector; like the other two injected fields, it stays null
     * until injection has run, so the getters return null before then.
     */
    @Inject TabBarPresenter presenter;
    @Inject TabBarAdapter adapter;
    @Inject CarsNavigator navigator;

    /**
     * Same target as getIntent, plus the action string that the inherited
     * getAutoFireLastSearchAction returns.
     */
    public static final Intent getIntentAutoLastSearch(Context context) {
        Intent intent = new Intent(context, CarsTabBarActivity.class);
        intent.setAction(getAutoFireLastSearchAction());
        return intent;
    }

    public static final Intent getIntent(Context context) {
        return new Intent(context, CarsTabBarActivity.class);
    }

    @Override protected void warmupInjection() {
        UiTabBarComponent component = UiTabBarComponent.Initializer.init(this);
        injector = new ComponentReflectionInjector<>(UiTabBarComponent.class, component);
    }

    @Override protected ResultsListWithToolbarFragment getSerpFragment(CarsQuery query) {
        return CarsResultsListWithToolbarFragment.newInstance(query);
    }

    @Override protected TabBarPresenter getPresenter() {
        return presenter;
    }

    @Override public void showSerp(CarsQuery query) {
        super.showSerp(query);
    }

    /**
     * Request code POLICY_REQUEST and a 0/0 transition make the policy screen appear with no
     * animation.
     */
    @Override protected void goToPolicy() {
        Intent policy = new Intent(this, CarsPolicyActivity.class);
        startActivityForResult(policy, POLICY_REQUEST);
        overridePendingTransition(0, 0);
    }

    @Override protected boolean isSerpInstance(Fragment fragment) {
        return fragment instanceof CarsResultsListWithToolbarFragment;
    }

    @Override protected boolean isSearchesInstance(Fragment fragment) {
        return fragment instanceof CarsSearchesWithToolbarFragment;
    }

    @Override protected boolean isSearchInstance(Fragment fragment) {
        return fragment instanceof CarsSearchFormWithToolbarFragment;
    }

    @Override protected TabBarAdapter getAdapter() {
        return adapter;
    }

    /**
     * finish() runs after the splash is opened, so this activity is dropped and back does not
     * return to it.
     */
    @Override protected void reopenApp() {
        navigator.openSplash();
        finish();
    }

    /**
     * Precondition: fragment is a CarsResultsListWithToolbarFragment, the type isSerpInstance
     * accepts; any other type throws ClassCastException at the cast.
     */
    @Override
    protected void updateSerpFragment(Fragment fragment, CarsQuery query) {
        ((CarsResultsListWithToolbarFragment)fragment).updateQuery(query);
    }

    @Override protected Navigator getNavigator() {
        return navigator;
    }
}
