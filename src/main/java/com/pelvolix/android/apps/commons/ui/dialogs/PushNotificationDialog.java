package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.utils.Callback;

import javax.inject.Inject;

/**
 * Asks before the notifications of a saved search are switched off: the user will no longer hear
 * of its new ads. The answer goes to the callback: success to switch them off, fail to keep them.
 */
public class PushNotificationDialog {

  static final String ORIGIN = "dialog.push_notification";
  static final String LABEL_OFF = "click.notifications_off";
  static final String LABEL_KEEP = "click.notifications_keep";

  private final Context context;
  private final EventTracker eventTracker;

  @Inject
  public PushNotificationDialog(@ForActivityContext Context context, EventTracker eventTracker) {
    this.context = context;
    this.eventTracker = eventTracker;
  }

  public AlertDialog show(String searchTitle, final Callback<Void, Void> answer) {
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setTitle(R.string.push_dialog_title)
        .setMessage(context.getString(R.string.push_dialog_message, searchTitle))
        .setPositiveButton(R.string.push_dialog_off, (d, which) -> {
          eventTracker.click(ORIGIN, LABEL_OFF);
          answer.success(null);
        })
        .setNegativeButton(R.string.push_dialog_keep, (d, which) -> {
          eventTracker.click(ORIGIN, LABEL_KEEP);
          answer.fail(null);
        })
        .setOnCancelListener(d -> answer.fail(null))
        .create();
    dialog.show();
    return dialog;
  }
}
