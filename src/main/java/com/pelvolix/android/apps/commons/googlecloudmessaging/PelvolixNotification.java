package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.content.Context;
import android.content.Intent;

/**
 * What a vertical gives its push notifications: the screen each page type opens, its colour and
 * its status-bar icon.
 */
public interface PelvolixNotification {

  /**
   * @throws ClassNotFoundException for a page type the vertical has no screen for
   */
  Intent getIntentForPageType(Context context, PushNotificationData.PageType pageType,
      PushNotificationData data) throws ClassNotFoundException;

  int getVerticalColor();

  int getSmallIconResourceId();
}
