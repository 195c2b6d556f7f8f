package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;

import javax.inject.Inject;

/**
 * The settings: a list of pages (country, notifications, feedback, libraries, ...) shown one at a
 * time, back going to the list. The app's subclass names the component that injects it.
 */
public abstract class SettingsActivity extends BaseCommonActivity
    implements OnCountryChangedListener {

  @Inject SettingsNavigator navigator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_container);
    setTitle(R.string.settings_title);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    if (savedInstanceState == null) {
      navigator.showSettings(this);
    }
  }

  public SettingsNavigator getNavigator() {
    return navigator;
  }

  @Override
  public void onCountryChanged(String country) {
    navigator.countryChanged(this);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
