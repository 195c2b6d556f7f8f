/*
 * Fills the three injected fields of a SearchFormCardView from the providers it was built with.
 * injectMembers asks each provider for a value at call time and stores it through the static
 * per-field setters, which write the view's non-private fields directly. Whether the same or a
 * fresh instance comes back depends on how each provider is bound.
 */
package com.pelvolix.android.apps.cars.ui.widgets.homescreen;

import com.pelvolix.android.apps.cars.ui.presenters.homescreen.HomescreenFormPresenter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchFormCardView_MembersInjector implements MembersInjector<SearchFormCardView> {
  private final Provider<HomescreenFormPresenter> presenterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider;

  public SearchFormCardView_MembersInjector(Provider<HomescreenFormPresenter> presenterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.whatSuggesterAdapterProvider = whatSuggesterAdapterProvider;
  }

  public static MembersInjector<SearchFormCardView> create(
      Provider<HomescreenFormPresenter> presenterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider) {
    return new SearchFormCardView_MembersInjector(presenterProvider, stringHelperProvider, whatSuggesterAdapterProvider);
  }

  /**
   * Overload for javax.inject providers; each is adapted to Dagger's own provider type before
   * construction, so both create methods yield the same kind of injector.
   */
  public static MembersInjector<SearchFormCardView> create(
      javax.inject.Provider<HomescreenFormPresenter> presenterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider) {
    return new SearchFormCardView_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(whatSuggesterAdapterProvider));
  }

  @Override
  public void injectMembers(SearchFormCardView instance) {
    // Values are fetched on each call, so injecting the same view twice asks every provider again.
    injectPresenter(instance, presenterProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
    injectWhatSuggesterAdapter(instance, whatSuggesterAdapterProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance; it does no null check on
   * either argument.
   */
  public static void injectPresenter(SearchFormCardView instance,
      HomescreenFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringHelper(SearchFormCardView instance, StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectWhatSuggesterAdapter(SearchFormCardView instance,
      WhatSuggesterAdapter whatSuggesterAdapter) {
    instance.whatSuggesterAdapter = whatSuggesterAdapter;
  }
}
