package com.pelvolix.android.apps.commons.ui.navigator;

/**
 * The screens any screen of the app can move to without knowing the app's activity classes.
 */
public interface Navigator {

  /** Restarts the app from its splash screen. */
  void openSplash();

  /** The home screen, as the root of a fresh task. */
  void goToHome();

  void goToSettings();
}
