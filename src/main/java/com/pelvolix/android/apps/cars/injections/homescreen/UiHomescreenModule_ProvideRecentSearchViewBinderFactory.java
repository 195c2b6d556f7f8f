/*
 * Builds a SearchViewBinder for injection by holding one provider per dependency. On each get() it
 * fetches the context, search formatter, date formatter, string helper and digits formatter from
 * those providers and passes them to UiHomescreenModule.provideRecentSearchViewBinder. The static
 * create overloads build the factory from either javax.inject or Dagger providers. The static
 * provideRecentSearchViewBinder lets callers skip the factory and pass ready values. Every path
 * ends in the same null check on the module's result.
 */
package com.pelvolix.android.apps.cars.injections.homescreen;

import android.content.Context;

import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomescreenModule_ProvideRecentSearchViewBinderFactory implements Factory<SearchViewBinder> {
  private final UiHomescreenModule module;

  /**
   * Providers rather than values are stored, so no dependency is resolved until get() runs, and
   * each get() asks every provider again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SearchFormatter> recentFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DigitsFormatter> formatterProvider;

  public UiHomescreenModule_ProvideRecentSearchViewBinderFactory(UiHomescreenModule module,
      Provider<Context> contextProvider, Provider<SearchFormatter> recentFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> formatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.recentFormatterProvider = recentFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SearchViewBinder get() {
    // Each call yields a new binder, since the module method constructs one with new.
    return provideRecentSearchViewBinder(module, contextProvider.get(), recentFormatterProvider.get(), dateFormatterProvider.get(), stringHelperProvider.get(), formatterProvider.get());
  }

  public static UiHomescreenModule_ProvideRecentSearchViewBinderFactory create(UiHomescreenModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SearchFormatter> recentFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> formatterProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider so that the fields can
    // hold the Dagger Provider type.
    return new UiHomescreenModule_ProvideRecentSearchViewBinderFactory(module, Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(recentFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider),
        Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(formatterProvider));
  }

  public static UiHomescreenModule_ProvideRecentSearchViewBinderFactory create(UiHomescreenModule module,
      Provider<Context> contextProvider, Provider<SearchFormatter> recentFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> formatterProvider) {
    // This overload already receives Dagger providers and stores them as given, without wrapping.
    return new UiHomescreenModule_ProvideRecentSearchViewBinderFactory(module, contextProvider, recentFormatterProvider, dateFormatterProvider, stringHelperProvider, formatterProvider);
  }

  public static SearchViewBinder provideRecentSearchViewBinder(UiHomescreenModule module, Context context,
      SearchFormatter recentFormatter, DateFormatter dateFormatter, StringHelper stringHelper,
      DigitsFormatter formatter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binder never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideRecentSearchViewBinder(context, recentFormatter, dateFormatter, stringHelper, formatter));
  }
}
