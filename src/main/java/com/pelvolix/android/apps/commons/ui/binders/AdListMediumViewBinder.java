package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * The medium list row of a vertical's ads: photo, title, place, price and the vertical's details.
 */
public abstract class AdListMediumViewBinder<A extends Ad, V extends View>
    implements AdViewBinder<A, V> {

  @Override public abstract V getView(Context context);

  @Override public abstract void bind(A ad, V view);
}
