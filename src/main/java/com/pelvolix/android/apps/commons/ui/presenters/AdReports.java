package com.pelvolix.android.apps.commons.ui.presenters;

import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.ui.viewers.ReportAdViewer;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import io.reactivex.disposables.Disposable;

/**
 * The report of an ad, as the ad page and the source page send it.
 */
final class AdReports {

  private AdReports() {
  }

  /**
   * Sends the report with the reason the user picked; the viewer is told whether the server took
   * it.
   */
  static Disposable send(ReportAdController reportAdController, String adId, int reasonId,
      ReportAdViewer viewer) {
    return RxUtils.run(reportAdController.reportAd(adId, reasonId),
        response -> {
          if (response.isSuccessful()) {
            viewer.showReportSent();
          } else {
            viewer.showReportError();
          }
        },
        throwable -> viewer.showReportError());
  }
}
