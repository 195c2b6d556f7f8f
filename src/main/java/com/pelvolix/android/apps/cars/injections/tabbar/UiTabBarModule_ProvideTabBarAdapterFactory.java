/*
 * Builds a TabBarAdapter from an OnBoardStatus and a Preferences, each taken from a provider and
 * passed to UiTabBarModule.provideTabBarAdapter. The factory holds only the module and the two
 * providers, so each get() resolves both dependencies and calls the module method again.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.ui.adapters.TabBarAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideTabBarAdapterFactory implements Factory<TabBarAdapter> {
  private final UiTabBarModule module;

  /**
   * Feeds the onBoardStatus parameter of the module method and is read before preferencesProvider
   * in get().
   */
  private final Provider<OnBoardStatus> statusProvider;

  private final Provider<Preferences> preferencesProvider;

  public UiTabBarModule_ProvideTabBarAdapterFactory(UiTabBarModule module,
      Provider<OnBoardStatus> statusProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.statusProvider = statusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TabBarAdapter get() {
    // A null adapter from the module method raises a NullPointerException here rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideTabBarAdapter(statusProvider.get(), preferencesProvider.get()));
  }

  public static UiTabBarModule_ProvideTabBarAdapterFactory create(UiTabBarModule module,
      javax.inject.Provider<OnBoardStatus> statusProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider before being stored.
    return new UiTabBarModule_ProvideTabBarAdapterFactory(module, Providers.asDaggerProvider(statusProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  public static UiTabBarModule_ProvideTabBarAdapterFactory create(UiTabBarModule module,
      Provider<OnBoardStatus> statusProvider, Provider<Preferences> preferencesProvider) {
    return new UiTabBarModule_ProvideTabBarAdapterFactory(module, statusProvider, preferencesProvider);
  }

  public static TabBarAdapter provideTabBarAdapter(UiTabBarModule instance,
      OnBoardStatus onBoardStatus, Preferences preferences) {
    // Passes already resolved objects straight to the module, keeping the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideTabBarAdapter(onBoardStatus, preferences));
  }
}
