package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The page of an ad's source site, shown in the app.
 */
public interface WebPageViewer extends ReportAdViewer {

  void showTitle(String title);

  /** The name of the site the ad comes from. */
  void showSource(String source);

  void loadUrl(String url);
}
