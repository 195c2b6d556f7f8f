/*
 * Provides a SearchesRecyclerAdapter by resolving a SearchViewBinder and passing it to
 * UiTabBarModule.provideRecentSearchesAdapter, which must not return null. The binder comes from
 * whatever provider is supplied at creation and is fetched again on each get().
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideRecentSearchesAdapterFactory implements Factory<SearchesRecyclerAdapter> {
  private final UiTabBarModule module;

  private final Provider<SearchViewBinder> binderProvider;

  public UiTabBarModule_ProvideRecentSearchesAdapterFactory(UiTabBarModule module,
      Provider<SearchViewBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public SearchesRecyclerAdapter get() {
    // The binder provider is asked first; if it throws, the module method is never reached.
    return provideRecentSearchesAdapter(module, binderProvider.get());  
  }

  public static UiTabBarModule_ProvideRecentSearchesAdapterFactory create(UiTabBarModule module,
      javax.inject.Provider<SearchViewBinder> binderProvider) {
    // Adapts the javax.inject provider so it can be stored in the Dagger-typed field.
    return new UiTabBarModule_ProvideRecentSearchesAdapterFactory(module, Providers.asDaggerProvider(binderProvider));
  }

  public static UiTabBarModule_ProvideRecentSearchesAdapterFactory create(UiTabBarModule module,
      Provider<SearchViewBinder> binderProvider) {
    return new UiTabBarModule_ProvideRecentSearchesAdapterFactory(module, binderProvider);
  }

  public static SearchesRecyclerAdapter provideRecentSearchesAdapter(UiTabBarModule instance,
      SearchViewBinder binder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesAdapter(binder));
  }
}
