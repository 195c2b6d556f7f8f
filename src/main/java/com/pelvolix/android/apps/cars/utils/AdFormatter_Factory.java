/*
 * Supplies AdFormatter instances for Dagger injection. It holds one provider per constructor
 * argument, and on every get it asks each provider for a value and builds a new AdFormatter
 * through newInstance. The two create overloads differ only in the provider type they accept; the
 * javax.inject one first wraps each argument with Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.cars.utils;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdFormatter_Factory implements Factory<AdFormatter> {
  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DescriptionFormatter> descriptionFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public AdFormatter_Factory(Provider<StringHelper> stringHelperProvider,
      Provider<DescriptionFormatter> descriptionFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.descriptionFormatterProvider = descriptionFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Nothing is cached here: two calls give two AdFormatter objects, and whether they share
   * dependencies depends on the providers passed in.
   */
  @Override
  public AdFormatter get() {
    return newInstance(
        stringHelperProvider.get(),
        descriptionFormatterProvider.get(),
        dateFormatterProvider.get());
  }

  public static AdFormatter_Factory create(
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DescriptionFormatter> descriptionFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider) {
    return new AdFormatter_Factory(
        Providers.asDaggerProvider(stringHelperProvider),
        Providers.asDaggerProvider(descriptionFormatterProvider),
        Providers.asDaggerProvider(dateFormatterProvider));
  }

  public static AdFormatter_Factory create(Provider<StringHelper> stringHelperProvider,
      Provider<DescriptionFormatter> descriptionFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new AdFormatter_Factory(
        stringHelperProvider, descriptionFormatterProvider, dateFormatterProvider);
  }

  /**
   * Builds an AdFormatter straight from ready values, bypassing the providers; get relies on it so
   * that construction happens in one place.
   */
  public static AdFormatter newInstance(
      StringHelper stringHelper,
      DescriptionFormatter descriptionFormatter,
      DateFormatter dateFormatter) {
    return new AdFormatter(
        stringHelper,
        descriptionFormatter,
        dateFormatter);
  }
}
