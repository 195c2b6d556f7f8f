/*
 * Produces a SimpleSearchesAdapter typed to CarsQuery by handing a SearchFormatter from its
 * provider to UiTabBarModule.provideSimpleSearchesAdapter. Every get() resolves the formatter and
 * calls the module method again, so this factory holds no adapter between calls.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.cars.utils.SearchFormatter;
import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.ui.adapters.SimpleSearchesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideSimpleSearchesAdapterFactory implements Factory<SimpleSearchesAdapter<CarsQuery>> {
  private final UiTabBarModule module;

  private final Provider<SearchFormatter> searchFormatterProvider;

  public UiTabBarModule_ProvideSimpleSearchesAdapterFactory(UiTabBarModule module,
      Provider<SearchFormatter> searchFormatterProvider) {
    this.module = module;
    this.searchFormatterProvider = searchFormatterProvider;
  }

  @Override
  public SimpleSearchesAdapter<CarsQuery> get() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // users of the adapter never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.provideSimpleSearchesAdapter(searchFormatterProvider.get()));
  }

  public static UiTabBarModule_ProvideSimpleSearchesAdapterFactory create(UiTabBarModule module,
      javax.inject.Provider<SearchFormatter> searchFormatterProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider so the field keeps a single
    // provider type.
    return new UiTabBarModule_ProvideSimpleSearchesAdapterFactory(module, Providers.asDaggerProvider(searchFormatterProvider));
  }

  public static UiTabBarModule_ProvideSimpleSearchesAdapterFactory create(UiTabBarModule module,
      Provider<SearchFormatter> searchFormatterProvider) {
    return new UiTabBarModule_ProvideSimpleSearchesAdapterFactory(module, searchFormatterProvider);
  }

  public static SimpleSearchesAdapter<CarsQuery> provideSimpleSearchesAdapter(
      UiTabBarModule instance, SearchFormatter searchFormatter) {
    // Takes an already resolved formatter and skips the provider, keeping the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleSearchesAdapter(searchFormatter));
  }
}
