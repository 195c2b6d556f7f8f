package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * For developers (debuggable builds only): what the app runs as and with, read-only: its id and
 * version, the API version, the installation's user id, the country and where the current search
 * was opened from.
 */
public class DevSettingsFragment extends BaseFragment {

  static final String[] PREFERENCE_KEYS = {"user_id", "country_code", "open_from"};

  @Inject PelvolixApp pelvolixApp;
  @Inject PackageInfo packageInfo;
  @Inject Preferences preferences;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    TextView view = (TextView) inflater.inflate(R.layout.fragment_dev_settings, container, false);
    StringBuilder text = new StringBuilder()
        .append("app_id: ").append(pelvolixApp.id).append('\n')
        .append("app_version: ").append(packageInfo.versionName).append('\n')
        .append("api_version: ").append(pelvolixApp.apiVersion).append('\n');
    for (String key : PREFERENCE_KEYS) {
      text.append(key).append(": ").append(preferences.getString(key)).append('\n');
    }
    view.setText(text);
    return view;
  }
}
