package com.pelvolix.android.apps.commons.tracker.abtest;

import android.content.SharedPreferences;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.injections.qualifier.ForUserPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The configuration of the countries the server serves ({"countries": [{"code", "total_ads",
 * "cities": [...]}]}), as last read from it. It is kept in the user's preferences, so it is known
 * at once on the next start.
 */
@Singleton
public class CountryConfigs {

  static final String KEY_CONFIGURATION = "country_configs";

  private final ApiRequestManager apiRequestManager;
  private final SharedPreferences userPreferences;

  @Inject
  public CountryConfigs(ApiRequestManager apiRequestManager,
      @ForUserPreferences SharedPreferences userPreferences) {
    this.apiRequestManager = apiRequestManager;
    this.userPreferences = userPreferences;
  }

  /**
   * Reads the configuration from the server and keeps it. Blocks: call it off the main thread.
   *
   * @return false when it could not be read; the configuration kept before stays
   */
  public boolean refresh() {
    try {
      Response<ResponseBody> response = apiRequestManager.configuration().get().blockingFirst();
      ResponseBody body = response.body();
      if (!response.isSuccessful() || body == null) {
        return false;
      }
      JsonObject configuration = JsonParser.parseString(body.string()).getAsJsonObject();
      if (!configuration.has("countries")) {
        return false;
      }
      userPreferences.edit().putString(KEY_CONFIGURATION, configuration.toString()).apply();
      return true;
    } catch (IOException | RuntimeException e) {
      return false;
    }
  }

  /** Whether the configuration kept has the country. */
  public boolean isKnown(String country) {
    return find(country) != null;
  }

  /** The country's cities, most listed first; empty for a country not known. */
  public List<String> getCities(String country) {
    JsonObject config = find(country);
    if (config == null || !config.has("cities")) {
      return Collections.emptyList();
    }
    List<String> cities = new ArrayList<>();
    for (JsonElement city : config.getAsJsonArray("cities")) {
      cities.add(city.getAsString());
    }
    return cities;
  }

  private JsonObject find(String country) {
    String kept = userPreferences.getString(KEY_CONFIGURATION, null);
    if (kept == null || country == null) {
      return null;
    }
    JsonArray countries = JsonParser.parseString(kept).getAsJsonObject()
        .getAsJsonArray("countries");
    for (JsonElement element : countries) {
      JsonObject config = element.getAsJsonObject();
      if (config.has("code") && country.equalsIgnoreCase(config.get("code").getAsString())) {
        return config;
      }
    }
    return null;
  }
}
