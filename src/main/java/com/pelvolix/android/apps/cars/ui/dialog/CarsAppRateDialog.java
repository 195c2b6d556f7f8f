/*
 * A rate-app dialog that reuses AppRaterDialog unchanged, passing context, event tracker, shared
 * preferences and navigator straight to it. It overrides only getIconResId.
 */
package com.pelvolix.android.apps.cars.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;
import com.pelvolix.android.apps.commons.ui.navigator.CommonLimitedNavigator;

public class CarsAppRateDialog extends AppRaterDialog {

    public CarsAppRateDialog(Context context, EventTracker eventTracker,
                             SharedPreferences sharedPreferences, CommonLimitedNavigator navigator) {
        super(context, eventTracker, sharedPreferences, navigator);
    }

    @Override
    public int getIconResId() {
        return R.drawable.vector_rate_app;
    }
}
