/*
 * Builds a SearchViewBinder for the graph from five dependencies. On each get() it resolves the
 * Context, SearchFormatter, DateFormatter, StringHelper and DigitsFormatter providers and passes
 * them to UiTabBarModule.provideRecentSearchViewBinder, whose result must be non-null. The two
 * create overloads differ only in whether the providers arrive as javax.inject or Dagger types.
 * The static provide method can also be called directly with ready-made dependencies.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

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

public final class UiTabBarModule_ProvideRecentSearchViewBinderFactory implements Factory<SearchViewBinder> {
  private final UiTabBarModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the SearchFormatter provider; create names this same slot searchFormatterProvider, and
   * the module method receives its value as searchFormatter.
   */
  private final Provider<SearchFormatter> recentFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  /**
   * Supplies the DigitsFormatter that is passed last to the module method.
   */
  private final Provider<DigitsFormatter> formatterProvider;

  public UiTabBarModule_ProvideRecentSearchViewBinderFactory(UiTabBarModule module,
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
    // Resolves every provider anew on each call and keeps nothing, so the module method runs once
    // per get().
    return provideRecentSearchViewBinder(module, contextProvider.get(), recentFormatterProvider.get(), dateFormatterProvider.get(), stringHelperProvider.get(), formatterProvider.get());  
  }

  public static UiTabBarModule_ProvideRecentSearchViewBinderFactory create(UiTabBarModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SearchFormatter> searchFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> digitsFormatterProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider before storing it, so get()
    // only deals with Dagger's Provider type.
    return new UiTabBarModule_ProvideRecentSearchViewBinderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(searchFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(digitsFormatterProvider));
  }

  public static UiTabBarModule_ProvideRecentSearchViewBinderFactory create(UiTabBarModule module,
      Provider<Context> contextProvider, Provider<SearchFormatter> searchFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider) {
    // Stores the given Dagger providers as they are, with no wrapping.
    return new UiTabBarModule_ProvideRecentSearchViewBinderFactory(module, contextProvider, searchFormatterProvider, dateFormatterProvider, stringHelperProvider, digitsFormatterProvider);
  }

  public static SearchViewBinder provideRecentSearchViewBinder(UiTabBarModule instance,
      Context context, SearchFormatter searchFormatter, DateFormatter dateFormatter,
      StringHelper stringHelper, DigitsFormatter digitsFormatter) {
    // Rejects a null from the module with a NullPointerException via checkNotNullFromProvides
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchViewBinder(context, searchFormatter, dateFormatter, stringHelper, digitsFormatter));
  }
}
