package com.pelvolix.android.apps.commons.ui.fragments;

/**
 * A fragment without a view: the bottom of a fragment stack before any screen is shown.
 */
public class EmptyFragment extends BaseFragment {

  public EmptyFragment() {
  }
}
