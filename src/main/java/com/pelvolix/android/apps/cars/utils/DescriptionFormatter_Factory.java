/*
 * Supplies DescriptionFormatter instances for Dagger injection, building a new one on every get
 * from the current values of a Context provider and a StringHelper provider. The create overload
 * that takes javax.inject providers adapts them with Providers.asDaggerProvider, and the other
 * stores them unchanged.
 */
package com.pelvolix.android.apps.cars.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DescriptionFormatter_Factory implements Factory<DescriptionFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<StringHelper> stringHelperProvider;

  public DescriptionFormatter_Factory(Provider<Context> contextProvider,
      Provider<StringHelper> stringHelperProvider) {
    this.contextProvider = contextProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  /**
   * Each call asks both providers again, so this class never reuses a DescriptionFormatter.
   */
  @Override
  public DescriptionFormatter get() {
    return newInstance(
        contextProvider.get(),
        stringHelperProvider.get());
  }

  public static DescriptionFormatter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider) {
    return new DescriptionFormatter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(stringHelperProvider));
  }

  public static DescriptionFormatter_Factory create(Provider<Context> contextProvider,
      Provider<StringHelper> stringHelperProvider) {
    return new DescriptionFormatter_Factory(contextProvider, stringHelperProvider);
  }

  /**
   * Constructs directly from ready values; get uses it, and it can be called without providers.
   */
  public static DescriptionFormatter newInstance(
      Context context, StringHelper stringHelper) {
    return new DescriptionFormatter(
        context, stringHelper);
  }
}
