/*
 * A share-app dialog built by injection, whose context, event tracker and Shares helper are all
 * passed unchanged to ShareAppDialog. It overrides only getShareAppLink.
 */
package com.pelvolix.android.apps.cars.ui.dialog;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.ShareAppDialog;

import javax.inject.Inject;

public class CarsShareAppDialog extends ShareAppDialog {

    /**
     * Constructor injection lets Dagger create this dialog through CarsShareAppDialog_Factory, and
     * the ForActivityContext qualifier selects which Context binding is used.
     */
    @Inject
    public CarsShareAppDialog(@ForActivityContext Context context, EventTracker eventTracker, Shares shares) {
        super(context, eventTracker, shares);
    }

    @Override
    public String getShareAppLink() {
        return "";
    }
}
