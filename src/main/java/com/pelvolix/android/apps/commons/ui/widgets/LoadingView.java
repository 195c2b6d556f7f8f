/*
 * A centred spinner, hidden at first and shown or hidden only by show() and hide().
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner shown while something loads.
 */
public class LoadingView extends FrameLayout {

  public LoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Starts hidden, so the spinner appears only after show().
    setVisibility(GONE);
  }

  public void show() {
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }
}
