package com.pelvolix.android.apps.commons.ui.navigator;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.activities.ShareAppActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;
import com.pelvolix.android.apps.commons.ui.fragments.DevSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.fragments.LibrariesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.fragments.NotificationSettingsFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SettingsFragment;

/**
 * Moves between the pages of the settings (in the settings screen's container, each one going
 * back to the list) and from them to the rest of the app through the app's navigator.
 */
public class SettingsNavigator {

  static final String TAG_LIBRARIES = "settings.libraries";

  private final CommonBaseNavigator<?, ?, ?> navigator;

  public SettingsNavigator(CommonBaseNavigator<?, ?, ?> navigator) {
    this.navigator = navigator;
  }

  /** The list of settings, the first page. */
  public void showSettings(FragmentActivity activity) {
    activity.getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, new SettingsFragment())
        .commit();
  }

  public void showCountries(FragmentActivity activity) {
    showPage(activity, new CountriesFragment());
  }

  public void showNotificationSettings(FragmentActivity activity) {
    showPage(activity, new NotificationSettingsFragment());
  }

  public void showFeedback(FragmentActivity activity) {
    showPage(activity, new FeedbackFragment());
  }

  public void showDevSettings(FragmentActivity activity) {
    showPage(activity, new DevSettingsFragment());
  }

  public void showLibraries(FragmentActivity activity) {
    new LibrariesFragmentDialog().show(activity.getSupportFragmentManager(), TAG_LIBRARIES);
  }

  public void goToAppRate(Context context) {
    context.startActivity(new Intent(context, AppRateActivity.class));
  }

  public void goToShareApp(Context context) {
    context.startActivity(new Intent(context, ShareAppActivity.class));
  }

  /**
   * After a change of country: back to the list, and the home screen starts over for the new
   * country.
   */
  public void countryChanged(FragmentActivity activity) {
    activity.getSupportFragmentManager().popBackStack();
    navigator.goToHome();
  }

  private static void showPage(FragmentActivity activity, Fragment page) {
    activity.getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, page)
        .addToBackStack(null)
        .commit();
  }
}
