package com.pelvolix.android.apps.commons.vertical;

import android.util.Pair;

import com.pelvolix.android.apps.commons.constants.ConstantValues;

/**
 * Identity and third-party keys of one app build (vertical). The installed version is set after
 * construction from the package info.
 */
public class PelvolixApp {

  public final String id;
  public final String name;
  /** Scheme of the app's own deep links. */
  public final String scheme;
  public final int verticalId;
  public final String gcmSenderId;
  /** ARGB colour of the vertical. */
  public final int color;
  public final String apiVersion;
  public final String gaTrackingId;
  /** Facebook placement ids: first for app linking, second for audience. */
  public final Pair<String, String> facebookPlacementIds;
  public final ConstantValues.AppType appType;
  public final String vertical;
  public final String appsFlyerDevKey;
  public final String adjustAppToken;
  private String appVersion;

  public PelvolixApp(String id, String name, String scheme, int verticalId, String gcmSenderId,
      int color, String apiVersion, String gaTrackingId, Pair<String, String> facebookPlacementIds,
      ConstantValues.AppType appType, String vertical, String appsFlyerDevKey,
      String adjustAppToken) {
    this.id = id;
    this.name = name;
    this.scheme = scheme;
    this.verticalId = verticalId;
    this.gcmSenderId = gcmSenderId;
    this.color = color;
    this.apiVersion = apiVersion;
    this.gaTrackingId = gaTrackingId;
    this.facebookPlacementIds = facebookPlacementIds;
    this.appType = appType;
    this.vertical = vertical;
    this.appsFlyerDevKey = appsFlyerDevKey;
    this.adjustAppToken = adjustAppToken;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }
}
