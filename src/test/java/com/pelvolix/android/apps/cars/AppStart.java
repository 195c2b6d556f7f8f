package com.pelvolix.android.apps.cars;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.standin.StandInApiServer;

import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as Android would (README): the stand-in server on the address of
 * the api.base.url setting, the application of the manifest, then its launcher activity and each
 * screen that one opens, and prints the texts the last screen shows. Not a test of the suite:
 * run it with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  private static final int MAX_SCREENS = 5;

  @Test
  public void start() throws Exception {
    URL apiUrl = new URL(AppServerRule.apiBaseUrl());
    StandInApiServer server = StandInApiServer.start(apiUrl.getPort());
    try {
      Application app = RuntimeEnvironment.getApplication();
      System.out.println("API server: " + server.baseUrl());
      System.out.println("Application: " + app.getClass().getName());
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity screen = open(launch);
      for (int i = 0; i < MAX_SCREENS; i++) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
          next = shadowOf(screen).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) {
          break;
        }
        screen = open(next);
      }
      System.out.println("Screen: " + screen.getClass().getName());
      printTexts(screen.getWindow().getDecorView());
    } finally {
      server.stop();
    }
  }

  @SuppressWarnings("unchecked")
  private static Activity open(Intent intent) throws Exception {
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    return activity;
  }

  /** Lets the main thread run what the background calls hand back to it. */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void printTexts(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        System.out.println("  " + text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
