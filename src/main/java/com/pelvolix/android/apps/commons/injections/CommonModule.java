package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The app-wide event bus and the analytics library.
 */
@Module
public class CommonModule {

  /**
   * One bus for the whole app. Events may be posted from any thread (the database posts from the
   * sync services); subscribers always receive them on the main thread, where they touch views.
   */
  @Provides
  @Singleton
  Bus provideOttoBus() {
    return new MainThreadBus();
  }

  @Provides
  @Singleton
  GoogleAnalytics provideGoogleAnalytics(@ForApplicationContext Context context) {
    return GoogleAnalytics.getInstance(context);
  }

  /**
   * A bus that hands every event over to the main thread before delivering it.
   */
  static class MainThreadBus extends Bus {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    MainThreadBus() {
      super(ThreadEnforcer.ANY);
    }

    @Override
    public void post(final Object event) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        super.post(event);
      } else {
        mainHandler.post(new Runnable() {
          @Override
          public void run() {
            MainThreadBus.super.post(event);
          }
        });
      }
    }
  }
}
