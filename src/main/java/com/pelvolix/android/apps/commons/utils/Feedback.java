package com.pelvolix.android.apps.commons.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class Feedback {

  private Feedback() {
  }

  /**
   * duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
   */
  public static void showToast(Context context, String message, int duration) {
    Toast.makeText(context, message, duration).show();
  }
}
