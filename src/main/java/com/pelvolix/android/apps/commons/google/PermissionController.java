package com.pelvolix.android.apps.commons.google;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The runtime permission groups the app asks for, and whether they are granted.
 */
public final class PermissionController {

  public static final String[] LOCATION = {
      Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
  };

  private PermissionController() {
  }

  /**
   * True when every permission of the group is granted.
   */
  public static boolean isGranted(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission)
          != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  /**
   * True when the grant results of a permission request are all PERMISSION_GRANTED. An empty
   * result (a cancelled request) counts as denied.
   */
  public static boolean areGranted(int[] grantResults) {
    if (grantResults == null || grantResults.length == 0) {
      return false;
    }
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
