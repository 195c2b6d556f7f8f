package com.pelvolix.android.apps.commons.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Formats whole numbers with the digit grouping of the device locale, e.g. 12500 as "12,500".
 */
public class DigitsFormatter {

  private final Context context;

  @Inject
  public DigitsFormatter(@ForApplicationContext Context context) {
    this.context = context;
  }

  public String format(int value) {
    return format((long) value);
  }

  public String format(long value) {
    return NumberFormat.getIntegerInstance(getLocale()).format(value);
  }

  /**
   * The locale is read on each call, so a language change takes effect without a new formatter.
   */
  public Locale getLocale() {
    return context.getResources().getConfiguration().getLocales().get(0);
  }
}
