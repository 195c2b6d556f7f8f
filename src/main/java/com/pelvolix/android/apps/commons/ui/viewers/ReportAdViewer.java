package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * A page an ad can be reported from: it tells the user whether the server took the report.
 */
public interface ReportAdViewer {

  void showReportSent();

  void showReportError();
}
