package com.pelvolix.android.apps.commons.factories;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.widgets.ads.MonetizeView;

import javax.inject.Inject;

/**
 * Makes the views that hold the sponsored slots of the lists, one per kind of slot.
 */
public class MonetizeViewFactory {

  public enum Type {
    SERP
  }

  private final Context context;

  @Inject
  public MonetizeViewFactory(@ForActivityContext Context context) {
    this.context = context;
  }

  public MonetizeView create(Type type) {
    return new MonetizeView(context, type);
  }
}
