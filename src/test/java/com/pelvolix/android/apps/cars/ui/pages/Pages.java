package com.pelvolix.android.apps.cars.ui.pages;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.pelvolix.android.apps.cars.AppServerRule;
import com.pelvolix.android.apps.cars.injections.CarsAppComponent;
import com.pelvolix.android.apps.cars.ui.activities.CarsAdPageActivity;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.api.pojos.cars.CarsAd;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * What the page tests share: the app's graph (CarsApp of the manifest) searching in gb, the ad
 * page opened, the activities started.
 */
final class Pages {

  private Pages() {
  }

  /** The app's component; its country is gb, and Picasso is set up as on a device. */
  static CarsAppComponent component() {
    // what the provider entry of the Picasso AAR's manifest does on a device
    Robolectric.setupContentProvider(PicassoProvider.class,
        "com.pelvolix.android.apps.cars.com.squareup.picasso");
    CarsAppComponent component = AppServerRule.app().getComponent();
    component.provideCountryController().updateCountry("gb");
    return component;
  }

  /** The app's preferences, as its components build them. */
  static Preferences preferences(CarsAppComponent component) {
    return new Preferences(component.provideAccountManager(),
        component.provideApplicationContext(), component.providePackageInfo(),
        component.provideDefaultSharedPreferences(), component.provideUserSharedPreferences(),
        component.providePelvolixApp(), component.provideCrashTracker());
  }

  /** Opens the ad's page, as found by the query (null: not found by a search). */
  static CarsAdPageActivity openAdPage(CarsAd ad, CarsQuery query) {
    CarsAdPageActivity page = Robolectric.buildActivity(CarsAdPageActivity.class,
        CarsAdPageActivity.getIntent(AppServerRule.app(), ad, query)).setup().get();
    AppServerRule.idle();
    return page;
  }

  static Intent nextStarted() {
    return shadowOf(AppServerRule.app()).getNextStartedActivity();
  }

  /** An app that takes the intent, so that the share sheet has something to offer. */
  static void installHandler(Intent intent) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "com.example.handler";
    info.activityInfo.name = "Handler";
    shadowOf(AppServerRule.app().getPackageManager()).addResolveInfoForIntent(intent, info);
  }
}
