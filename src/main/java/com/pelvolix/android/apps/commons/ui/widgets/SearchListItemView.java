package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

/**
 * A search as a list row: its title, a second line, its new-ads badge and its push state.
 */
public class SearchListItemView extends SearchItemView {

  private TextView subtitle;

  public SearchListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    subtitle = findViewById(R.id.search_subtitle);
  }

  public void setSubtitle(String text) {
    showText(subtitle, text);
  }
}
