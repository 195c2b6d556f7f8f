package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Base of the app's fragments. A fragment is injected by its activity's component when it is
 * attached; its position is the tab it belongs to.
 */
public abstract class BaseFragment extends Fragment {

  private static final String ARG_POSITION = "base.fragment.position";

  @Inject protected EventTracker eventsTracker;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ((Injector) context).inject(this);
  }

  /**
   * Kept in the arguments, so it survives the fragment being recreated.
   */
  public void setPosition(int position) {
    Bundle arguments = getArguments();
    if (arguments == null) {
      arguments = new Bundle();
      setArguments(arguments);
    }
    arguments.putInt(ARG_POSITION, position);
  }

  /**
   * -1 when no position was set.
   */
  public int getPosition() {
    Bundle arguments = getArguments();
    return arguments == null ? -1 : arguments.getInt(ARG_POSITION, -1);
  }
}
