package com.pelvolix.android.apps.cars.injections;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The analytics tracker of the cars vertical: the one of its Google Analytics property.
 */
@Module
public class CarsTrackingModule {

  @Provides
  @Singleton
  Tracker provideVerticalTracker(GoogleAnalytics analytics, PelvolixApp pelvolixApp) {
    return analytics.newTracker(pelvolixApp.gaTrackingId);
  }
}
