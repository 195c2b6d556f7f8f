package com.pelvolix.android.apps.commons.tracker.analysis;

import android.net.Uri;

import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the app's own links (its scheme) from others and reports to analytics each one that
 * opens the app, under the "app_link" category with the link's host as action.
 */
@Singleton
public class AppLinkManager {

  static final String CATEGORY = "app_link";

  private final PelvolixApp pelvolixApp;
  private final EventTracker eventTracker;

  @Inject
  public AppLinkManager(PelvolixApp pelvolixApp, EventTracker eventTracker) {
    this.pelvolixApp = pelvolixApp;
    this.eventTracker = eventTracker;
  }

  public boolean isAppLink(Uri link) {
    return link != null && pelvolixApp.scheme.equalsIgnoreCase(link.getScheme());
  }

  /**
   * Reports a link that opened the app; links that are not the app's own are not reported.
   *
   * @return whether it was the app's own
   */
  public boolean onLinkOpened(Uri link) {
    if (!isAppLink(link)) {
      return false;
    }
    eventTracker.event(CATEGORY, link.getHost(), link.toString());
    return true;
  }
}
