package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

/**
 * A search as a list row: its title, a second line, its new-ads badge and its push state.
 */
public class SearchListItemView extends LinearLayout {

  private TextView title;
  private TextView subtitle;
  private TextView newAds;
  private View push;

  public SearchListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    title = findViewById(R.id.search_title);
    subtitle = findViewById(R.id.search_subtitle);
    newAds = findViewById(R.id.search_new_ads);
    push = findViewById(R.id.search_push);
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  public void setSubtitle(String text) {
    subtitle.setText(text);
    subtitle.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }

  /** An empty text hides the badge. */
  public void setNewAds(String text) {
    newAds.setText(text);
    newAds.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }

  public void setPushEnabled(boolean enabled) {
    push.setSelected(enabled);
    push.setVisibility(enabled ? VISIBLE : GONE);
  }
}
