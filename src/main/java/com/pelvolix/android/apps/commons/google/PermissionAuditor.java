package com.pelvolix.android.apps.commons.google;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import javax.inject.Inject;

/**
 * Asks for runtime permissions on behalf of the activity. A group that is already granted is
 * reported at once; otherwise the system dialog is shown and the activity passes the answer to
 * the PermissionReporter (see BaseCommonActivity.onRequestPermissionsResult).
 */
public class PermissionAuditor {

  private final Context context;
  private final PermissionReporter permissionReporter;

  @Inject
  public PermissionAuditor(@ForActivityContext Context context,
      PermissionReporter permissionReporter) {
    this.context = context;
    this.permissionReporter = permissionReporter;
  }

  public void needGrantPermissions(int requestId, String[] permissions) {
    if (PermissionController.isGranted(context, permissions)) {
      permissionReporter.report(requestId, true);
    } else if (context instanceof Activity) {
      ActivityCompat.requestPermissions((Activity) context, permissions, requestId);
    } else {
      permissionReporter.report(requestId, false);
    }
  }
}
