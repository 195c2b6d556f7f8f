package com.pelvolix.android.apps.cars;

import com.pelvolix.standin.StandInApiServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.junit.rules.ExternalResource;

/**
 * For tests through the app's own graph: the stand-in server listens where the app's api.base.url
 * setting points (the app reads the setting when it is created, before any test code runs).
 * RxJava's io and main schedulers run on the calling thread.
 */
public class AppServerRule extends ExternalResource {

  private StandInApiServer server;

  @Override
  protected void before() throws IOException {
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    server = StandInApiServer.start(new URL(apiBaseUrl()).getPort());
  }

  @Override
  protected void after() {
    server.stop();
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  /** Stops the server before the test ends, e.g. to see a cached answer. */
  public void stop() {
    server.stop();
  }

  /** The api.base.url setting: the system property when given, else the build's value. */
  public static String apiBaseUrl() throws IOException {
    String override = System.getProperty("api.base.url");
    if (override != null && !override.isEmpty()) {
      return override;
    }
    Properties properties = new Properties();
    try (InputStream in = AppServerRule.class.getResourceAsStream(
        "/com/pelvolix/android/apps/commons/injections/api.properties")) {
      properties.load(in);
    }
    return properties.getProperty("api.base.url");
  }
}
