package com.pelvolix.android.apps.commons.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.injections.scope.PerActivityScope;
import com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity;

import dagger.Module;
import dagger.Provides;

/**
 * The activity a per-activity component belongs to.
 */
@Module
public class UiModule {

  private final BaseInjectActivity activity;

  public UiModule(BaseInjectActivity activity) {
    this.activity = activity;
  }

  @Provides
  @ForActivityContext
  Context provideActivityContext() {
    return activity;
  }

  /**
   * One per component, so the activity that receives the permission answers and the presenters
   * that wait for them share it.
   */
  @Provides
  @PerActivityScope
  PermissionReporter providePermissionReporter() {
    return new PermissionReporter();
  }
}
