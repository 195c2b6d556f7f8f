package com.pelvolix.android.apps.commons;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Shares text (an ad, the app) through the apps the user picks in the system chooser.
 */
public class Shares {

  static final String LABEL_SHARE = "click.share";

  private final Context context;
  private final Device device;
  private final EventTracker eventTracker;

  @Inject
  public Shares(@ForActivityContext Context context, Device device, EventTracker eventTracker) {
    this.context = context;
    this.device = device;
    this.eventTracker = eventTracker;
  }

  /**
   * Opens the chooser with the text; origin names the screen for the event tracker. Returns false
   * (and opens nothing) when no installed app can share text.
   */
  public boolean share(String subject, String text, String origin) {
    Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    send.putExtra(Intent.EXTRA_SUBJECT, subject);
    send.putExtra(Intent.EXTRA_TEXT, text);
    if (!device.canHandle(send)) {
      return false;
    }
    eventTracker.click(origin, LABEL_SHARE);
    Intent chooser = Intent.createChooser(send, subject);
    if (!(context instanceof android.app.Activity)) {
      chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(chooser);
    return true;
  }

  /**
   * The ad's title and its URL.
   */
  public boolean shareAd(Ad ad, String origin) {
    return share(ad.getTitle(), ad.getTitle() + "\n" + ad.getUrl(), origin);
  }
}
