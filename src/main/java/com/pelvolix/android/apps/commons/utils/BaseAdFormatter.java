package com.pelvolix.android.apps.commons.utils;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Builds the HTML detail rows of an ad page. Each row ends in "<br>"; a value that is missing
 * (null, empty, 0, or an amenity that is not true) gives no row.
 */
public abstract class BaseAdFormatter {

  /**
   * Adds "<b>label:</b> value<br>".
   */
  protected void addDetail(Context context, StringBuilder builder, String value,
      @StringRes int label) {
    if (value == null || value.isEmpty()) {
      return;
    }
    builder.append("<b>").append(context.getString(label)).append(":</b> ").append(value)
        .append("<br>");
  }

  protected void addDetail(Context context, StringBuilder builder, int value,
      @StringRes int label) {
    if (value != 0) {
      addDetail(context, builder, String.valueOf(value), label);
    }
  }

  /**
   * Whole values are written without decimals (120 rather than 120.0).
   */
  protected void addDetail(Context context, StringBuilder builder, float value,
      @StringRes int label) {
    if (value != 0) {
      addDetail(context, builder,
          value == (long) value ? String.valueOf((long) value) : String.valueOf(value), label);
    }
  }

  /**
   * An amenity: its label alone, shown only when it is true.
   */
  protected void addDetail(Context context, StringBuilder builder, Boolean value,
      @StringRes int label) {
    if (Boolean.TRUE.equals(value)) {
      builder.append(context.getString(label)).append("<br>");
    }
  }
}
