package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

/**
 * Invites the user to share the app: "share" opens the system share sheet with a recommendation
 * and the app's link. An app without a link of its own shares its store page.
 */
public abstract class ShareAppDialog {

  static final String ORIGIN = "dialog.share_app";
  static final String LABEL_NOT_NOW = "click.not_now";
  static final String STORE_WEB_URI = "https://play.google.com/store/apps/details?id=";

  protected final Context context;
  private final EventTracker eventTracker;
  private final Shares shares;

  public ShareAppDialog(Context context, EventTracker eventTracker, Shares shares) {
    this.context = context;
    this.eventTracker = eventTracker;
    this.shares = shares;
  }

  /** The link that is shared; empty for the store page. */
  public abstract String getShareAppLink();

  public AlertDialog show(DialogInterface.OnDismissListener onDismiss) {
    AlertDialog dialog = new AlertDialog.Builder(context)
        .setTitle(R.string.share_app_title)
        .setMessage(R.string.share_app_message)
        .setPositiveButton(R.string.share_app_share, (d, which) -> share())
        .setNegativeButton(R.string.share_app_not_now,
            (d, which) -> eventTracker.click(ORIGIN, LABEL_NOT_NOW))
        .setOnDismissListener(onDismiss)
        .create();
    dialog.show();
    return dialog;
  }

  private void share() {
    String link = getShareAppLink();
    if (TextUtils.isEmpty(link)) {
      link = STORE_WEB_URI + context.getPackageName();
    }
    String appName = context.getString(R.string.app_name);
    shares.share(appName, context.getString(R.string.share_app_text, appName, link), ORIGIN);
  }
}
