package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings that need the activity itself, such as an inflater that applies the activity's theme.
 */
@Module
public class ActivityModule {

  @Provides
  LayoutInflater provideLayoutInflater(@ForActivityContext Context context) {
    return LayoutInflater.from(context);
  }
}
