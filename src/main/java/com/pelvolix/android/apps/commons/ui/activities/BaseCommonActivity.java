package com.pelvolix.android.apps.commons.ui.activities;

import androidx.annotation.NonNull;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Base of the app's screens: the shared trackers and preferences, the Otto bus while the screen is
 * in front, and the answers of runtime permission requests.
 */
public abstract class BaseCommonActivity extends BaseInjectActivity {

  @Inject protected EventTracker eventsTracker;
  @Inject protected Bus bus;
  @Inject protected PermissionReporter permissionReporter;
  @Inject protected AbTestManager testManager;
  @Inject protected Preferences preferences;

  /**
   * Otto finds only the @Subscribe methods declared on the concrete class, not inherited ones.
   */
  @Override
  protected void onResume() {
    super.onResume();
    bus.register(this);
  }

  @Override
  protected void onPause() {
    bus.unregister(this);
    super.onPause();
  }

  /**
   * The request code is the id the permission was asked under (PermissionAuditor).
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    permissionReporter.report(requestCode, PermissionController.areGranted(grantResults));
  }
}
