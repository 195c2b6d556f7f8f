package com.pelvolix.android.apps.commons;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.pelvolix.android.apps.commons.controller.sync.BestTimeFavoritesSyncService;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.listener.NetworkChangeReceiver;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * The application of a vertical: it builds the app's object graph (C, its component) when it
 * starts, and then injects what Android creates (services, receivers) from it. Activities get a
 * UI component of their own from getUiComponentInjector. On start it also puts the app version
 * in the crash reports, listens for network changes and schedules the periodic favourites sync.
 */
public abstract class BaseApplication<C> extends Application implements Injector {

  static final String KEY_APP_VERSION = "app_version";

  @Inject protected Preferences preferences;
  @Inject protected EventTracker eventTracker;
  @Inject protected PelvolixApp pelvolixApp;
  @Inject protected AbTestManager abTestManager;
  @Inject protected CrashTracker crashTracker;

  protected C component;
  protected ComponentReflectionInjector<C> injector;

  @Override
  public void onCreate() {
    super.onCreate();
    onCreateObjectGraph();
    if (pelvolixApp.getAppVersion() != null) {
      crashTracker.addKeyValue(KEY_APP_VERSION, pelvolixApp.getAppVersion());
    }
    IntentFilter connectivityChanges = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(new NetworkChangeReceiver(), connectivityChanges,
          RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(new NetworkChangeReceiver(), connectivityChanges);
    }
    BestTimeFavoritesSyncService.schedule(this);
  }

  /**
   * Builds the component into component, an injector over it into injector, and injects this
   * application.
   */
  protected abstract void onCreateObjectGraph();

  public C getComponent() {
    return component;
  }

  /** The injector of the UI component built for the activity. */
  public abstract ComponentReflectionInjector getUiComponentInjector(
      BaseInjectActivity baseInjectActivity);

  @Override
  public void inject(Object object) {
    injector.inject(object);
  }
}
