package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.dialogs.AppRaterDialog;

import javax.inject.Inject;

/**
 * A screen of its own for the rating dialog, so that it can be opened from anywhere: it shows
 * the dialog and closes with it.
 */
public class AppRateActivity extends BaseCommonActivity {

  static final String ORIGIN = "screen.app_rate";
  static final String LABEL_SHOWN = "view.app_rate";

  @Inject AppRaterDialog dialog;
  @Inject EventTracker eventsTracker;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    eventsTracker.click(ORIGIN, LABEL_SHOWN);
    dialog.show(shown -> finish());
  }
}
