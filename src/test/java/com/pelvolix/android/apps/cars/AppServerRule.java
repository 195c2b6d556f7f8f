package com.pelvolix.android.apps.cars;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvolix.standin.StandInApiServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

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

  /** The application of the manifest. */
  public static CarsApp app() {
    return (CarsApp) RuntimeEnvironment.getApplication();
  }

  /** Runs what is queued on the main thread (posts, layouts). */
  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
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
