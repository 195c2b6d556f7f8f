/*
 * Supplies the object graph with a SearchCardViewBinder. It holds one provider per dependency, and
 * on each get() it resolves all seven and hands them to
 * UiTabBarModule.provideRecentSearchCardViewBinder. Callers build it through either create
 * overload, then call get() whenever a binder is needed. The static provide method makes the
 * actual module call and refuses a null result. The module instance and providers are fixed at
 * construction, and nothing here caches the binder, so every get() runs the module method again.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.mappers.FilterViewModelMapper;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.SearchCardViewBinder;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideRecentSearchCardViewBinderFactory implements Factory<SearchCardViewBinder> {
  /**
   * Module whose instance method builds the binder; get() dereferences it, so it must not be null.
   */
  private final UiTabBarModule module;

  /**
   * Providers are stored unresolved, so dependencies are fetched only when get() runs, not when
   * the factory is wired.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SearchFormatter> searchFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DigitsFormatter> digitsFormatterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FilterViewModelMapper> filterMapperProvider;

  /**
   * Only stores references and calls no provider; the parameter order here is the positional order
   * both create overloads rely on.
   */
  public UiTabBarModule_ProvideRecentSearchCardViewBinderFactory(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<SearchFormatter> searchFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider, Provider<Gson> gsonProvider,
      Provider<FilterViewModelMapper> filterMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.searchFormatterProvider = searchFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.digitsFormatterProvider = digitsFormatterProvider;
    this.gsonProvider = gsonProvider;
    this.filterMapperProvider = filterMapperProvider;
  }

  @Override
  public SearchCardViewBinder get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order,
    // Context first and FilterViewModelMapper last; if one throws, the later ones are not called
    // and no binder is built.
    return provideRecentSearchCardViewBinder(module, contextProvider.get(), searchFormatterProvider.get(), dateFormatterProvider.get(), stringHelperProvider.get(), digitsFormatterProvider.get(), gsonProvider.get(), filterMapperProvider.get());  
  }

  /**
   * Adapts each javax.inject.Provider to Dagger's own Provider through Providers.asDaggerProvider,
   * then delegates to the constructor; every argument is positional, so the order must match the
   * constructor's.
   */
  public static UiTabBarModule_ProvideRecentSearchCardViewBinderFactory create(
      UiTabBarModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SearchFormatter> searchFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> digitsFormatterProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FilterViewModelMapper> filterMapperProvider) {
    return new UiTabBarModule_ProvideRecentSearchCardViewBinderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(searchFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(digitsFormatterProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(filterMapperProvider));
  }

  /**
   * Takes Dagger-typed providers and stores them as given, with no wrapping.
   */
  public static UiTabBarModule_ProvideRecentSearchCardViewBinderFactory create(
      UiTabBarModule module, Provider<Context> contextProvider,
      Provider<SearchFormatter> searchFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider, Provider<Gson> gsonProvider,
      Provider<FilterViewModelMapper> filterMapperProvider) {
    return new UiTabBarModule_ProvideRecentSearchCardViewBinderFactory(module, contextProvider, searchFormatterProvider, dateFormatterProvider, stringHelperProvider, digitsFormatterProvider, gsonProvider, filterMapperProvider);
  }

  /**
   * Passes the arguments straight to the module method, and checkNotNullFromProvides throws a
   * NullPointerException if that method returns null, so get() never hands out a null binder.
   */
  public static SearchCardViewBinder provideRecentSearchCardViewBinder(UiTabBarModule instance,
      Context context, SearchFormatter searchFormatter, DateFormatter dateFormatter,
      StringHelper stringHelper, DigitsFormatter formatter, Gson gson,
      FilterViewModelMapper filterMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchCardViewBinder(context, searchFormatter, dateFormatter, stringHelper, formatter, gson, filterMapper));
  }
}
