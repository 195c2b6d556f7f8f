/*
 * Shows the libraries string array as a plain list in an alert dialog with an OK button. Each time
 * the dialog is built, a click is reported to the injected event tracker.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * The open source libraries the app is built with, and their licences.
 */
public class LibrariesFragmentDialog extends DialogFragment {

  static final String ORIGIN = "screen.settings";
  static final String LABEL_LIBRARIES = "click.libraries";

  @Inject EventTracker eventTracker;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ((Injector) context).inject(this);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Sent whenever the dialog is built, which includes a re-creation after a configuration
    // change.
    eventTracker.click(ORIGIN, LABEL_LIBRARIES);
    return new AlertDialog.Builder(requireContext())
        .setTitle(R.string.libraries_title)
        .setItems(R.array.libraries, null)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
