/*
 * Dagger factory for the recent-search SearchViewBinder binding. It holds the UiHomeModule plus
 * five providers for the context, SearchFormatter, DateFormatter, StringHelper and
 * DigitsFormatter. get() takes one value from each and passes them to the static proxy, which
 * calls the module method and turns a null result into an exception. The two create overloads
 * differ only in whether the providers must first be adapted to the Dagger Provider type.
 */
package com.pelvolix.android.apps.cars.injections.home;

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

/**
 * Supplies the SearchViewBinder binding. Each get() calls the module method, which constructs a
 * new CarsSearchViewBinder.
 */
public final class UiHomeModule_ProvideRecentSearchViewBinderFactory implements Factory<SearchViewBinder> {
  /**
   * The module is passed as the instance argument on every call, so any state it holds is shared
   * by all binders this factory builds.
   */
  private final UiHomeModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider feeds the recentFormatter parameter. The DigitsFormatter comes through
   * formatterProvider, so the two similarly named providers are not interchangeable.
   */
  private final Provider<SearchFormatter> recentFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DigitsFormatter> formatterProvider;

  /**
   * The constructor stores the providers without checking them, so a null one only shows up as a
   * NullPointerException in get().
   */
  public UiHomeModule_ProvideRecentSearchViewBinderFactory(
      UiHomeModule module,
      Provider<Context> contextProvider,
      Provider<SearchFormatter> recentFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> formatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.recentFormatterProvider = recentFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Java evaluates arguments left to right, so the context is resolved first and the
   * DigitsFormatter last. If a later provider throws, the values already fetched are dropped.
   */
  @Override
  public SearchViewBinder get() {
    // All five dependencies are resolved on every call and passed in the module method's parameter
    // order. A throwing provider prevents the binder from being built.
    return provideRecentSearchViewBinder(
        module,
        contextProvider.get(),
        recentFormatterProvider.get(),
        dateFormatterProvider.get(),
        stringHelperProvider.get(),
        formatterProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted to the Dagger Provider type before
   * construction.
   */
  public static UiHomeModule_ProvideRecentSearchViewBinderFactory create(
      UiHomeModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SearchFormatter> recentFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> formatterProvider) {
    // The module is passed through as is; only the five providers are adapted.
    return new UiHomeModule_ProvideRecentSearchViewBinderFactory(
        module,
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(recentFormatterProvider),
        Providers.asDaggerProvider(dateFormatterProvider),
        Providers.asDaggerProvider(stringHelperProvider),
        Providers.asDaggerProvider(formatterProvider));
  }

  /**
   * Takes Dagger providers directly and stores them without adapting.
   */
  public static UiHomeModule_ProvideRecentSearchViewBinderFactory create(
      UiHomeModule module,
      Provider<Context> contextProvider,
      Provider<SearchFormatter> recentFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> formatterProvider) {
    // Both overloads end in the public constructor, so the factory behaves the same whichever path
    // built it.
    return new UiHomeModule_ProvideRecentSearchViewBinderFactory(
        module,
        contextProvider,
        recentFormatterProvider,
        dateFormatterProvider,
        stringHelperProvider,
        formatterProvider);
  }

  /** Proxies {@link UiHomeModule#provideRecentSearchViewBinder}. */
  public static SearchViewBinder provideRecentSearchViewBinder(
      UiHomeModule instance,
      Context context,
      SearchFormatter recentFormatter,
      DateFormatter dateFormatter,
      StringHelper stringHelper,
      DigitsFormatter formatter) {
    // A null binder from the module method throws here instead of reaching
    // SearchesRecyclerAdapter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRecentSearchViewBinder(
            context, recentFormatter, dateFormatter, stringHelper, formatter));
  }
}
