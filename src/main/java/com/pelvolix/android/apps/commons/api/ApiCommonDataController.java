package com.pelvolix.android.apps.commons.api;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The parameters every API call carries: the user, the country chosen in the settings, and which
 * app and version asks.
 */
public class ApiCommonDataController {

  static final String KEY_COUNTRY = "country_code";
  static final String KEY_USER_ID = "user_id";

  private final Preferences preferences;
  private final PelvolixApp pelvolixApp;

  @Inject
  public ApiCommonDataController(Preferences preferences, PelvolixApp pelvolixApp) {
    this.preferences = preferences;
    this.pelvolixApp = pelvolixApp;
  }

  /**
   * A new mutable map: user_id, country (when one is chosen), app_id, app_version (when known),
   * api_version, platform and language.
   */
  public Map<String, String> getCommonParams() {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("user_id", getUserId());
    String country = preferences.getString(KEY_COUNTRY);
    if (country != null && !country.isEmpty()) {
      params.put("country", country);
    }
    params.put("app_id", pelvolixApp.id);
    if (pelvolixApp.getAppVersion() != null) {
      params.put("app_version", pelvolixApp.getAppVersion());
    }
    params.put("api_version", pelvolixApp.apiVersion);
    params.put("platform", "android");
    params.put("language", Locale.getDefault().getLanguage());
    return params;
  }

  /**
   * The id under which the server keeps this installation's favourites, searches and push token.
   * It is made on first use and kept in the preferences.
   */
  public String getUserId() {
    String userId = preferences.getString(KEY_USER_ID);
    if (userId == null) {
      userId = UUID.randomUUID().toString();
      preferences.set(KEY_USER_ID, userId);
    }
    return userId;
  }
}
