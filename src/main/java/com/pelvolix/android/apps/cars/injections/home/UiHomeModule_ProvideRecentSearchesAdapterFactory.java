/*
 * Supplies SearchesRecyclerAdapter. On each get() it fetches a SearchViewBinder from the stored
 * provider and passes it to UiHomeModule.provideRecentSearchesAdapter, which wraps it in a new
 * adapter. The result is null-checked before it is returned.
 */
package com.pelvolix.android.apps.cars.injections.home;

import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideRecentSearchesAdapterFactory implements Factory<SearchesRecyclerAdapter> {
  private final UiHomeModule module;

  private final Provider<SearchViewBinder> binderProvider;

  public UiHomeModule_ProvideRecentSearchesAdapterFactory(
      UiHomeModule module, Provider<SearchViewBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public SearchesRecyclerAdapter get() {
    // The module constructs a new adapter on every call, so each get() yields a distinct adapter
    // even if the binder provider returns a shared binder.
    return provideRecentSearchesAdapter(module, binderProvider.get());
  }

  /**
   * Wraps the javax.inject binder provider with Providers.asDaggerProvider before storing it.
   */
  public static UiHomeModule_ProvideRecentSearchesAdapterFactory create(
      UiHomeModule module, javax.inject.Provider<SearchViewBinder> binderProvider) {
    return new UiHomeModule_ProvideRecentSearchesAdapterFactory(
        module, Providers.asDaggerProvider(binderProvider));
  }

  public static UiHomeModule_ProvideRecentSearchesAdapterFactory create(
      UiHomeModule module, Provider<SearchViewBinder> binderProvider) {
    return new UiHomeModule_ProvideRecentSearchesAdapterFactory(module, binderProvider);
  }

  /** Proxies {@link UiHomeModule#provideRecentSearchesAdapter}. */
  public static SearchesRecyclerAdapter provideRecentSearchesAdapter(
      UiHomeModule instance, SearchViewBinder binder) {
    // With the shown module the null check always passes, because the module returns a newly
    // constructed adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesAdapter(binder));
  }
}
