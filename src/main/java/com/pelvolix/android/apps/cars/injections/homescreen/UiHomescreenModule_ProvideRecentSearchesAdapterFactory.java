/*
 * Supplies SearchesRecyclerAdapter instances by taking a SearchViewBinder from its single provider
 * on each get() and handing it to UiHomescreenModule.provideRecentSearchesAdapter, with the result
 * checked for null. The create overloads accept either javax.inject or Dagger providers.
 */
package com.pelvolix.android.apps.cars.injections.homescreen;

import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomescreenModule_ProvideRecentSearchesAdapterFactory implements Factory<SearchesRecyclerAdapter> {
  private final UiHomescreenModule module;

  private final Provider<SearchViewBinder> binderProvider;

  public UiHomescreenModule_ProvideRecentSearchesAdapterFactory(UiHomescreenModule module,
      Provider<SearchViewBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public SearchesRecyclerAdapter get() {
    // The binder is fetched per call, so each adapter gets whatever instance the binder provider
    // yields at that moment.
    return provideRecentSearchesAdapter(module, binderProvider.get());
  }

  public static UiHomescreenModule_ProvideRecentSearchesAdapterFactory create(UiHomescreenModule module,
      javax.inject.Provider<SearchViewBinder> binderProvider) {
    return new UiHomescreenModule_ProvideRecentSearchesAdapterFactory(module, Providers.asDaggerProvider(binderProvider));
  }

  public static UiHomescreenModule_ProvideRecentSearchesAdapterFactory create(UiHomescreenModule module,
      Provider<SearchViewBinder> binderProvider) {
    return new UiHomescreenModule_ProvideRecentSearchesAdapterFactory(module, binderProvider);
  }

  public static SearchesRecyclerAdapter provideRecentSearchesAdapter(UiHomescreenModule module,
      SearchViewBinder binder) {
    // A null adapter from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideRecentSearchesAdapter(binder));
  }
}
