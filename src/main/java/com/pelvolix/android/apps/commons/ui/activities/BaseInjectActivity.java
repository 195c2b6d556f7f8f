package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.ComponentReflectionInjector;
import com.pelvolix.android.apps.commons.injections.Injector;

/**
 * An activity that fills its own @Inject fields, and those of its fragments and views (which call
 * inject on their context), from one per-activity component.
 */
public abstract class BaseInjectActivity extends AppCompatActivity implements Injector {

  protected ComponentReflectionInjector injector;

  /**
   * The component is built and this activity injected before super.onCreate, because that call
   * already restores fragments, which inject themselves through this activity.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    warmupInjection();
    inject(this);
    super.onCreate(savedInstanceState);
  }

  /**
   * Sets injector. By default it is the application's general UI component; activities with a
   * component of their own override this.
   */
  protected void warmupInjection() {
    injector = ((BaseApplication<?>) getApplication()).getUiComponentInjector(this);
  }

  @Override
  public void inject(Object object) {
    injector.inject(object);
  }
}
