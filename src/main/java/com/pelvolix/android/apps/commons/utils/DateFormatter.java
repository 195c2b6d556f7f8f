package com.pelvolix.android.apps.commons.utils;

import androidx.annotation.PluralsRes;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Date stamps for stored rows and "how long ago" texts. Dates travel as "yyyy-MM-dd HH:mm:ss" in
 * local time, which also sorts in time order as text.
 */
public class DateFormatter {

  public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

  private static final long WEEK = TimeUnit.DAYS.toMillis(7);
  private static final long MONTH = TimeUnit.DAYS.toMillis(30);

  private final StringHelper stringHelper;

  @Inject
  public DateFormatter(StringHelper stringHelper) {
    this.stringHelper = stringHelper;
  }

  /**
   * The current date and time.
   */
  public String formatToday() {
    return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(new Date());
  }

  /**
   * The time from date until now in the largest whole unit, month (30 days) down to second,
   * written with that unit's plural (e.g. "3 days ago"). A date in the future counts as 0 seconds.
   * Returns null for a null or unreadable date.
   */
  public String formatDateTime(String date, @PluralsRes int months, @PluralsRes int weeks,
      @PluralsRes int days, @PluralsRes int hours, @PluralsRes int minutes,
      @PluralsRes int seconds) {
    if (date == null) {
      return null;
    }
    Date then;
    try {
      then = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).parse(date);
    } catch (ParseException e) {
      return null;
    }
    long elapsed = Math.max(0, System.currentTimeMillis() - then.getTime());
    if (elapsed >= MONTH) {
      return quantity(elapsed / MONTH, months);
    } else if (elapsed >= WEEK) {
      return quantity(elapsed / WEEK, weeks);
    } else if (elapsed >= TimeUnit.DAYS.toMillis(1)) {
      return quantity(TimeUnit.MILLISECONDS.toDays(elapsed), days);
    } else if (elapsed >= TimeUnit.HOURS.toMillis(1)) {
      return quantity(TimeUnit.MILLISECONDS.toHours(elapsed), hours);
    } else if (elapsed >= TimeUnit.MINUTES.toMillis(1)) {
      return quantity(TimeUnit.MILLISECONDS.toMinutes(elapsed), minutes);
    }
    return quantity(TimeUnit.MILLISECONDS.toSeconds(elapsed), seconds);
  }

  private String quantity(long count, int plurals) {
    return stringHelper.getFormattedString((int) count, String.valueOf(count), plurals);
  }
}
