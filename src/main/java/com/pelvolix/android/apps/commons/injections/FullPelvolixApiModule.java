package com.pelvolix.android.apps.commons.injections;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's API module, on the address of the api.base.url setting: the system property of that
 * name when set (e.g. by tests, to a local server), otherwise the value the build wrote into
 * api.properties from the pom property.
 */
public class FullPelvolixApiModule extends PelvolixApiModule {

  static final String BASE_URL_KEY = "api.base.url";

  public FullPelvolixApiModule() {
    super(baseUrl());
  }

  static String baseUrl() {
    String override = System.getProperty(BASE_URL_KEY);
    if (override != null && !override.isEmpty()) {
      return override;
    }
    Properties properties = new Properties();
    try (InputStream in = FullPelvolixApiModule.class.getResourceAsStream("api.properties")) {
      if (in == null) {
        throw new IllegalStateException("api.properties is missing from the build");
      }
      properties.load(in);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return properties.getProperty(BASE_URL_KEY);
  }
}
