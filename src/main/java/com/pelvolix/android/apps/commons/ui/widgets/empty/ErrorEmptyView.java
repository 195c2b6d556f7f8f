package com.pelvolix.android.apps.commons.ui.widgets.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelvolix.android.apps.commons.R;

/**
 * What a list shows when it could not be loaded: the problem, and a button to try again.
 */
public class ErrorEmptyView extends LinearLayout {

  public ErrorEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_error_empty, this, true);
  }

  public void show(OnClickListener retry) {
    findViewById(R.id.error_retry).setOnClickListener(retry);
    setVisibility(VISIBLE);
  }
}
