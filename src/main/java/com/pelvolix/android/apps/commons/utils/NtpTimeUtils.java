package com.pelvolix.android.apps.commons.utils;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Network time: the device clock corrected by its offset from the API server's clock, which is
 * learned from the Date of the server's answers (AdController), so that times compared with the
 * server's (e.g. ad dates) do not depend on a wrong device clock.
 */
@Singleton
public class NtpTimeUtils {

  private volatile long offsetMillis;

  @Inject
  public NtpTimeUtils() {
  }

  /** Takes the server's time of an answer; null (no Date header) changes nothing. */
  public void update(Date serverTime) {
    if (serverTime != null) {
      offsetMillis = serverTime.getTime() - System.currentTimeMillis();
    }
  }

  public long currentTimeMillis() {
    return System.currentTimeMillis() + offsetMillis;
  }
}
