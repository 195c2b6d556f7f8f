/*
 * Supplies the cars app's push notification behaviour: which screen a notification opens, the
 * accent colour and the status-bar icon. The injected context is used only for the colour.
 */
package com.pelvolix.android.apps.cars.notification;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.pelvolix.android.apps.cars.R;
import com.pelvolix.android.apps.cars.ui.activities.CarsTabBarActivity;
import com.pelvolix.android.apps.cars.ui.activities.PushActivity;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;

import javax.inject.Inject;

public class CarsNotification implements PelvolixNotification {

    /**
     * Application context injected at construction and used only to look up the colour.
     * getIntentForPageType builds its intents from its own context argument instead.
     */
    private Context context;

    @Inject
    public CarsNotification(@ForApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public Intent getIntentForPageType(Context context,
                                       PushNotificationData.PageType pageType,
                                       PushNotificationData data) throws ClassNotFoundException {
        Intent intent;
        // A null pageType makes this switch throw NullPointerException. SERP passes the push
        // payload on to PushActivity, while HOME ignores the payload and opens the tab bar.
        switch (pageType) {
            case SERP:
                intent = PushActivity.getIntent(context, data, "CarsNotif SERP");
                break;
            case HOME:
                intent = CarsTabBarActivity.getIntent(context);
                break;
            // Any other page type raises a checked ClassNotFoundException, so callers must handle
            // unsupported types instead of receiving a null intent.
            default:
                throw new ClassNotFoundException("Activity class not found for page type "
                        + pageType);
        }
        return intent;
    }

    @Override
    public int getVerticalColor() {
        return ContextCompat.getColor(context, R.color.primary);
    }

    @Override
    public int getSmallIconResourceId() {
        return R.drawable.ic_status;
    }
}
