package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * Makes the row view of an ad list and fills it with an ad.
 */
public interface AdViewBinder<A extends Ad, V extends View> {

  V getView(Context context);

  void bind(A ad, V view);
}
