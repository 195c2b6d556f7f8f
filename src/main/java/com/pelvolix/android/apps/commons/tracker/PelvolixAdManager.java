package com.pelvolix.android.apps.commons.tracker;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.requests.RedirectRequest;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Opening an ad goes through the server's redirect, which tells where the ad leads now and counts
 * the visit.
 */
public class PelvolixAdManager {

  static final String ORIGIN = "ad.redirect";

  private final ApiRequestManager apiRequestManager;
  private final EventTracker eventTracker;

  @Inject
  public PelvolixAdManager(ApiRequestManager apiRequestManager, EventTracker eventTracker) {
    this.apiRequestManager = apiRequestManager;
    this.eventTracker = eventTracker;
  }

  /**
   * Emits the URL the ad leads to (the ad's own URL when the server names none). Fails with
   * AdController.ExpiredAdException when the server no longer has the ad, and with an IOException
   * for any other failed answer.
   */
  public Observable<String> redirect(final Ad ad, String impressionId) {
    RedirectRequest request = apiRequestManager.redirect().id(ad.getId());
    if (impressionId != null) {
      request.impressionId(impressionId);
    }
    return request.get().map(response -> {
      if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
        throw new AdController.ExpiredAdException(response.message());
      }
      if (!response.isSuccessful() || response.body() == null) {
        throw new IOException("redirect of " + ad.getId() + " answered " + response.code());
      }
      String url = new JSONObject(response.body().string()).optString("url", "");
      eventTracker.click(ORIGIN, ad.getId());
      return url.isEmpty() ? ad.getUrl() : url;
    });
  }
}
