/*
 * Builds an alert dialog from two string resource ids that newInstance stores in the fragment's
 * arguments. The framework restores those arguments when it re-creates the fragment.
 * onCreateDialog reads both ids back, renders the HTML string in a padded TextView whose links can
 * be tapped, and adds one OK button that only dismisses.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelvolix.android.apps.commons.R;

/**
 * A dialog with a title and an HTML text, both given as string resources.
 */
public class HtmlFragmentDialog extends DialogFragment {

  public static final String TAG = "HtmlFragmentDialog";

  private static final String ARG_TITLE = "title";
  private static final String ARG_HTML = "html";

  /**
   * The ids go into the arguments Bundle rather than into fields, because a re-created fragment
   * gets only its arguments back. requireArguments in onCreateDialog throws if the dialog was
   * created without this factory.
   */
  public static HtmlFragmentDialog newInstance(int titleResId, int htmlResId) {
    Bundle args = new Bundle();
    args.putInt(ARG_TITLE, titleResId);
    args.putInt(ARG_HTML, htmlResId);
    HtmlFragmentDialog dialog = new HtmlFragmentDialog();
    dialog.setArguments(args);
    return dialog;
  }

  /**
   * Explains why the app asks for the location and how to allow it after a denial.
   */
  public static HtmlFragmentDialog newInstanceForPermissions() {
    return newInstance(R.string.permissions_learn_more_title, R.string.permissions_learn_more_html);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Bundle args = requireArguments();
    TextView text = new TextView(requireContext());
    // 24 dp in pixels, truncated to an int: at density 2.0 that is 48 px on the left, top and
    // right, with no bottom padding.
    int padding = (int) (24 * getResources().getDisplayMetrics().density);
    text.setPadding(padding, padding, padding, 0);
    text.setText(Html.fromHtml(getString(args.getInt(ARG_HTML)), Html.FROM_HTML_MODE_LEGACY));
    // Without LinkMovementMethod the links parsed from the HTML would be drawn but would not
    // respond to taps.
    text.setMovementMethod(LinkMovementMethod.getInstance());
    return new AlertDialog.Builder(requireContext())
        .setTitle(args.getInt(ARG_TITLE))
        .setView(text)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
