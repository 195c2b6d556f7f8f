/*
 * A hidden slot for sponsored content in a list. It is shown only once setContent gives it a view,
 * and it remembers the factory type it was made for.
 */
package com.pelvolix.android.apps.commons.ui.widgets.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;

/**
 * A sponsored slot of a list. It stays hidden until it is given what to show.
 */
public class MonetizeView extends FrameLayout {

  /**
   * Stays null when the view is inflated from XML.
   */
  private MonetizeViewFactory.Type type;

  public MonetizeView(Context context, MonetizeViewFactory.Type type) {
    super(context);
    this.type = type;
    setVisibility(GONE);
  }

  public MonetizeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
  }

  public MonetizeViewFactory.Type getType() {
    return type;
  }

  public void setContent(View content) {
    // Removes earlier content first, so the slot never holds more than one child.
    removeAllViews();
    if (content != null) {
      addView(content);
    }
    // A null content empties the slot and hides it again.
    setVisibility(content != null ? VISIBLE : GONE);
  }
}
