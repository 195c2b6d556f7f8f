package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

/**
 * Base of the verticals' details binders: it tags the view and names it after the ad; the
 * vertical fills in its own fields after calling it.
 */
public abstract class AdDetailsViewBinder<A extends Ad, V extends View>
    implements DetailsViewBinder<A, V> {

  protected final Context context;

  public AdDetailsViewBinder(Context context) {
    this.context = context;
  }

  @Override
  public void bind(A ad, V view, String tag) {
    view.setTag(tag);
    view.setContentDescription(ad.getTitle());
  }

  @Override
  public abstract V getView();
}
