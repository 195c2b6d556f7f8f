package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.utils.Feedback;

/**
 * Reporting an ad from its page: the reasons the user can report it for, and the answer the user
 * is given.
 */
public final class ReportAdDialog {

  /** Takes the reason picked; its position in the list is the reason id. */
  public interface OnReasonPickedListener {
    void onReasonPicked(int reasonId);
  }

  private ReportAdDialog() {
  }

  public static void showReasons(Context context, OnReasonPickedListener listener) {
    new AlertDialog.Builder(context)
        .setTitle(R.string.adpage_report_title)
        .setItems(R.array.adpage_report_reasons, (dialog, which) -> listener.onReasonPicked(which))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  public static void showSent(Context context) {
    Feedback.showToast(context, context.getString(R.string.adpage_report_sent),
        Toast.LENGTH_SHORT);
  }

  public static void showError(Context context) {
    Feedback.showToast(context, context.getString(R.string.adpage_report_error),
        Toast.LENGTH_SHORT);
  }
}
