/*
 * Builds the settings screen: each row hands its click to the injected navigator, with the
 * activity or context the navigator needs. The developer row is visible only when the app carries
 * the debuggable flag. The version text comes from the injected PackageInfo. The country label is
 * filled in onResume rather than onCreateView, so a country chosen on a screen opened from here
 * shows on return.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;

import javax.inject.Inject;

/**
 * The list of settings: the country searched in, the notifications of the saved searches, rating
 * and sharing the app, feedback, the libraries the app uses, the developer page (in debuggable
 * builds) and the app's version.
 */
public class SettingsFragment extends BaseFragment {

  @Inject SettingsNavigator navigator;
  @Inject CountryController countryController;
  @Inject PackageInfo packageInfo;

  private TextView country;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings, container, false);
    // Kept as a field because onResume sets it again on every return to this screen.
    country = view.findViewById(R.id.settings_country_value);
    view.findViewById(R.id.settings_country)
        .setOnClickListener(v -> navigator.showCountries(requireActivity()));
    view.findViewById(R.id.settings_notifications)
        .setOnClickListener(v -> navigator.showNotificationSettings(requireActivity()));
    view.findViewById(R.id.settings_rate)
        .setOnClickListener(v -> navigator.goToAppRate(requireContext()));
    view.findViewById(R.id.settings_share)
        .setOnClickListener(v -> navigator.goToShareApp(requireContext()));
    view.findViewById(R.id.settings_feedback)
        .setOnClickListener(v -> navigator.showFeedback(requireActivity()));
    view.findViewById(R.id.settings_libraries)
        .setOnClickListener(v -> navigator.showLibraries(requireActivity()));
    View devSettings = view.findViewById(R.id.settings_dev);
    // The flag is read from the installed app's ApplicationInfo at run time, so the same code
    // shows the row in debuggable builds and hides it in the others.
    boolean debuggable =
        (requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    devSettings.setVisibility(debuggable ? View.VISIBLE : View.GONE);
    // The listener is attached even when the row is hidden. A GONE view takes no clicks, so it
    // only matters in debuggable builds.
    devSettings.setOnClickListener(v -> navigator.showDevSettings(requireActivity()));
    ((TextView) view.findViewById(R.id.settings_version))
        .setText(getString(R.string.settings_version, packageInfo.versionName));
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // onResume also runs on first display, after onCreateView, so the label is filled there too
    // without a separate call.
    country.setText(CountriesFragment.countryName(countryController.getCountry()));
  }
}
