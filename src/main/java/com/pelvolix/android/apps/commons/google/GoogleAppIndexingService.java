package com.pelvolix.android.apps.commons.google;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Tells the search engine which page of the app the user is on (e.g. the results of a search,
 * with the matching web page). The App Indexing library is not served on Maven Central, so the
 * app keeps the page it was last asked to index; nothing is sent anywhere.
 */
public class GoogleAppIndexingService {

  /** A page of the app and its web address. */
  public static class IndexedPage {
    public final String what;
    public final String url;
    public final String title;

    IndexedPage(String what, String url, String title) {
      this.what = what;
      this.url = url;
      this.title = title;
    }
  }

  private static IndexedPage lastIndexed;

  @Inject
  public GoogleAppIndexingService() {
  }

  public void indexUri(AppCompatActivity activity, String what, String url, String title) {
    if (activity.isFinishing() || url == null) {
      return;
    }
    lastIndexed = new IndexedPage(what, url, title);
  }

  public static IndexedPage getLastIndexed() {
    return lastIndexed;
  }
}
