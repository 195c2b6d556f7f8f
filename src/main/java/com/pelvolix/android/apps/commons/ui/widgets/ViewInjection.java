package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.content.ContextWrapper;

import com.pelvolix.android.apps.commons.injections.Injector;

/**
 * For the views that fill their own @Inject fields from their activity's component.
 */
public final class ViewInjection {

  private ViewInjection() {
  }

  /** The activity (an Injector) behind a view's context, which may wrap it (e.g. a theme). */
  public static Injector injector(Context context) {
    while (!(context instanceof Injector) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (Injector) context;
  }
}
