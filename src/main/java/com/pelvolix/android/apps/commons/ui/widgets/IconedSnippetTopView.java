/*
 * A horizontal row built in code: an image followed by a text, both centred vertically. Callers
 * set the icon by drawable resource and the text as a string.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * A line over a snippet: an icon and a short text (e.g. where the ad comes from).
 */
public class IconedSnippetTopView extends LinearLayout {

  private final ImageView icon;
  private final TextView text;

  public IconedSnippetTopView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    icon = new ImageView(context);
    text = new TextView(context);
    // The views are added in this order, so the icon comes before the text.
    addView(icon);
    addView(text);
  }

  public void setIcon(@DrawableRes int iconRes) {
    icon.setImageResource(iconRes);
  }

  public void setText(String value) {
    text.setText(value);
  }
}
