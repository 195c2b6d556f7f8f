/*
 * Holds the title, new-ads badge and push indicator shared by search rows and search cards. The
 * views are looked up in onFinishInflate, so the setters work only after the layout holding these
 * ids has been inflated.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

/**
 * What the rows and cards of searches share: the title, the new-ads badge and the push state.
 */
public abstract class SearchItemView extends LinearLayout {

  private TextView title;
  private TextView newAds;
  private View push;

  protected SearchItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Subclasses call this first and then look up their own extra views.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    title = findViewById(R.id.search_title);
    newAds = findViewById(R.id.search_new_ads);
    push = findViewById(R.id.search_push);
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  /** An empty text hides the badge. */
  public void setNewAds(String text) {
    showText(newAds, text);
  }

  public void setPushEnabled(boolean enabled) {
    // Selected state and visibility change together, so a hidden indicator is also unselected.
    push.setSelected(enabled);
    push.setVisibility(enabled ? VISIBLE : GONE);
  }

  protected static void showText(TextView view, String text) {
    view.setText(text);
    // Both null and "" hide the view, so the caller passes an empty value instead of hiding the
    // view itself.
    view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }
}
