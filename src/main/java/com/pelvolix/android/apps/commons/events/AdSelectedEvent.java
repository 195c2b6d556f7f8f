package com.pelvolix.android.apps.commons.events;

/**
 * Posted on the Otto bus when the user picks an ad in a list.
 */
public class AdSelectedEvent<A> {

  private final A ad;

  public AdSelectedEvent(A ad) {
    this.ad = ad;
  }

  public A getAd() {
    return ad;
  }
}
