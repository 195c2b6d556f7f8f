package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.ui.dialogs.ShareAppDialog;

import javax.inject.Inject;

/**
 * A screen of its own for the share-the-app dialog: it shows the dialog and closes with it.
 */
public class ShareAppActivity extends BaseCommonActivity {

  @Inject ShareAppDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dialog.show(shown -> finish());
  }
}
