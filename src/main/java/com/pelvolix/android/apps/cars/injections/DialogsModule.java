/*
 * Binds the shared dialog types ShareAppDialog and AppRaterDialog to their cars-specific
 * subclasses, so code that asks for the common type receives CarsShareAppDialog or
 * CarsAppRateDialog. Neither method carries a scope annotation, and each builds a new dialog per
 * request from the activity-qualified Context rather than an application one.
 */
package com.pelvolix.android.apps.cars.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.cars.ui.dialog.CarsAppRateDialog;
import com.pelvolix.android.apps.cars.ui.dialog.CarsShareAppDialog;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ShareAppDialog;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;

import dagger.Provides;

@dagger.Module
public class DialogsModule {

    @Provides
    ShareAppDialog providesShareAppDialog(@ForActivityContext Context context, EventTracker eventTracker,
                                          Shares shares) {
        return new CarsShareAppDialog(context, eventTracker, shares);
    }

    @Provides
    AppRaterDialog providesAppRateDialog(@ForActivityContext Context context, EventTracker eventTracker,
                                         @ForUserPreferences SharedPreferences userPreferences,
                                         CommonLimitedNavigator navigator) {
        return new CarsAppRateDialog(context, eventTracker, userPreferences, navigator);
    }
}
