package com.pelvolix.android.apps.commons.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The simple question dialogs of the screens.
 */
public class DialogFactory {

  private final Context context;

  @Inject
  public DialogFactory(@ForActivityContext Context context) {
    this.context = context;
  }

  /**
   * Asks whether to search in the country the device is in (an ISO code) instead of the chosen
   * one.
   */
  public AlertDialog createCountryChangeDialog(String country,
      DialogInterface.OnClickListener onAccept, DialogInterface.OnClickListener onRefuse) {
    String name = new Locale("", country).getDisplayCountry();
    return new AlertDialog.Builder(context)
        .setTitle(R.string.country_change_title)
        .setMessage(context.getString(R.string.country_change_message, name))
        .setPositiveButton(R.string.country_change_accept, onAccept)
        .setNegativeButton(R.string.country_change_refuse, onRefuse)
        .create();
  }
}
