/*
 * Turns a SearchCardViewBinder taken from its provider into a SearchesAdapterDelegate via
 * UiTabBarModule.provideSearchesAdapterDelegate. Each get() fetches the binder and calls the
 * module method again, so whether instances are shared depends on the provider and the module, not
 * on this factory.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchCardViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideSearchesAdapterDelegateFactory implements Factory<SearchesAdapterDelegate> {
  private final UiTabBarModule module;

  private final Provider<SearchCardViewBinder> cardviewBinderProvider;

  public UiTabBarModule_ProvideSearchesAdapterDelegateFactory(UiTabBarModule module,
      Provider<SearchCardViewBinder> cardviewBinderProvider) {
    this.module = module;
    this.cardviewBinderProvider = cardviewBinderProvider;
  }

  @Override
  public SearchesAdapterDelegate get() {
    // A null delegate returned by the module method becomes a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSearchesAdapterDelegate(cardviewBinderProvider.get()));
  }

  public static UiTabBarModule_ProvideSearchesAdapterDelegateFactory create(UiTabBarModule module,
      javax.inject.Provider<SearchCardViewBinder> cardviewBinderProvider) {
    // The javax.inject overload wraps its provider with Providers.asDaggerProvider. The overload
    // below stores a dagger provider unchanged.
    return new UiTabBarModule_ProvideSearchesAdapterDelegateFactory(module, Providers.asDaggerProvider(cardviewBinderProvider));
  }

  public static UiTabBarModule_ProvideSearchesAdapterDelegateFactory create(UiTabBarModule module,
      Provider<SearchCardViewBinder> cardviewBinderProvider) {
    return new UiTabBarModule_ProvideSearchesAdapterDelegateFactory(module, cardviewBinderProvider);
  }

  public static SearchesAdapterDelegate provideSearchesAdapterDelegate(UiTabBarModule instance,
      SearchCardViewBinder cardviewBinder) {
    // Skips the provider and uses the given binder, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchesAdapterDelegate(cardviewBinder));
  }
}
