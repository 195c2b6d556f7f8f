/*
 * Routes the cars app between its screens by telling the shared base navigator which activity
 * classes to use for home, web page, ad page, filters, settings and tab bar. A few navigation
 * actions are overridden directly: going home restarts the task, and the filters and related-ads
 * screens are started from the calling activity. The splash and home-start intents come from the
 * target activities' own intent builders. All constructor arguments go straight to the base class.
 */
package com.pelvolix.android.apps.cars.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdsCollectionActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.activities.CarsWebPageActivity;
import com.pelvolix.android.apps.cars.ui.activities.FiltersActivity;
import com.pelvolix.android.apps.cars.ui.activities.SettingsActivity;
import com.pelvolix.android.apps.cars.ui.activities.SplashActivity;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAdsResponse;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.CountryConfigs;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;

import javax.inject.Inject;

public class CarsNavigator extends CommonBaseNavigator<CarsAd, CarsQuery,
        CarsAdsResponse> {

    @Inject
    public CarsNavigator(
            @ForActivityContext Context context,
            Preferences preferences,
            CountryConfigs countryConfigs,
            @ForUserPreferences SharedPreferences userPreferences,
            PelvolixAdManager pelvolixAdManager,
            ConnectivityManager connectivityManager) {
        super(context, preferences, countryConfigs, userPreferences,
                pelvolixAdManager, connectivityManager);
    }

    @Override
    protected Class<?> getHomeActivity() {
        // Home and tab bar resolve to the same activity, so base-class code that opens either one
        // lands on CarsTabBarActivity.
        return CarsTabBarActivity.class;
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent();
        intent.setClass(context, getHomeActivity());
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop the current back
        // stack, so the home activity becomes the only screen in the task and Back does not return
        // to earlier screens.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected Class<?> getWebPageActivity() {
        return CarsWebPageActivity.class;
    }

    @Override
    protected Class<?> getAdPageActivity() {
        return CarsAdPageActivity.class;
    }

    @Override
    protected Class<?> getFiltersActivity() {
        return FiltersActivity.class;
    }

    @Override
    protected Class<?> getSettingsActivity() {
        return SettingsActivity.class;
    }

    @Override
    protected Class<?> getTabBarActivity() {
        return CarsTabBarActivity.class;
    }

    @Override
    public Intent getSplash(Context context) {
        return SplashActivity.getIntent(context);
    }

    @Override
    public void goToMap() {
    }

    @Override
    public void goToRelatedAdsCollection(Context context) {
        // This method uses the context argument, not the inherited field. That argument must be an
        // AppCompatActivity, or the cast on the next line throws ClassCastException.
        Intent intent = CarsAdsCollectionActivity.getIntent(context);
        ((AppCompatActivity) context).startActivity(intent);
    }

    @Override
    public Intent getHomeStartIntent(Context context) {
        return CarsTabBarActivity.getIntentAutoLastSearch(context);
    }

    @Override
    public void goToFilters(CarsAdsResponse adsResponse) {
        // This method uses the inherited context, which must be an AppCompatActivity for the cast
        // below to succeed. The result comes back to that activity's onActivityResult with request
        // code 10.
        Intent intent = new Intent(context, getFiltersActivity());
        Bundle bundle = new Bundle();
        // FiltersActivity must read the same "query" and "filters" keys. Both values come from the
        // current ads response, so adsResponse must not be null.
        bundle.putParcelable("query", adsResponse.getQuery());
        bundle.putParcelable("filters", adsResponse.getCarsFilters());
        intent.putExtras(bundle);
        ((AppCompatActivity) context).startActivityForResult(intent, 10);
    }
}
