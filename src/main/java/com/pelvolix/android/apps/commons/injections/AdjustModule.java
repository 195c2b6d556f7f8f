package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.adjust.sdk.AdjustConfig;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.Module;
import dagger.Provides;

/**
 * The Adjust (attribution) settings the application starts the SDK with: the app's Adjust token,
 * in the sandbox for a debuggable build and in production otherwise.
 */
@Module
public class AdjustModule {

  @Provides
  AdjustConfig provideAdjustConfig(@ForApplicationContext Context context,
      PelvolixApp pelvolixApp) {
    boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    return new AdjustConfig(context, pelvolixApp.adjustAppToken,
        debuggable ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION);
  }
}
