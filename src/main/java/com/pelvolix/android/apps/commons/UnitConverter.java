package com.pelvolix.android.apps.commons;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public final class UnitConverter {

  private UnitConverter() {
  }

  /**
   * Density-independent pixels to pixels, rounded to the nearest pixel.
   */
  public static int dpToPx(Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
