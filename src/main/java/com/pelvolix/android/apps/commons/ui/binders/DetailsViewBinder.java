package com.pelvolix.android.apps.commons.ui.binders;

import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * Shows one ad's details on the ad page: it makes the vertical's details view and fills it.
 */
public interface DetailsViewBinder<A extends Ad, V extends View> {

  /**
   * Fills the view with the ad. The tag names the screen the view is shown on.
   */
  void bind(A ad, V view, String tag);

  V getView();
}
