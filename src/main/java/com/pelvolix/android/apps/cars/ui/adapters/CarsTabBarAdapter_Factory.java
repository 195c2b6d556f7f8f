/*
 * Produces CarsTabBarAdapter for the injector from providers of the fragment manager, the
 * onboarding status and the preferences. Each get() reads all three providers and builds a new
 * adapter through newInstance. The create overloads differ only in whether javax.inject providers
 * must be wrapped by Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.cars.ui.adapters;

import androidx.fragment.app.FragmentManager;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CarsTabBarAdapter_Factory implements Factory<CarsTabBarAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<OnBoardStatus> statusProvider;

  private final Provider<Preferences> preferencesProvider;

  public CarsTabBarAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<OnBoardStatus> statusProvider, Provider<Preferences> preferencesProvider) {
    // Providers are only stored here; nothing is resolved until get() is called.
    this.fmProvider = fmProvider;
    this.statusProvider = statusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CarsTabBarAdapter get() {
    // The fragment manager is fetched per call, so each adapter uses whatever manager the provider
    // yields at that moment.
    return newInstance(fmProvider.get(), statusProvider.get(), preferencesProvider.get());
  }

  /**
   * Wraps javax.inject providers so the fields hold dagger.internal providers in every case.
   */
  public static CarsTabBarAdapter_Factory create(javax.inject.Provider<FragmentManager> fmProvider,
      javax.inject.Provider<OnBoardStatus> statusProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new CarsTabBarAdapter_Factory(
        Providers.asDaggerProvider(fmProvider),
        Providers.asDaggerProvider(statusProvider),
        Providers.asDaggerProvider(preferencesProvider));
  }

  public static CarsTabBarAdapter_Factory create(Provider<FragmentManager> fmProvider,
      Provider<OnBoardStatus> statusProvider, Provider<Preferences> preferencesProvider) {
    return new CarsTabBarAdapter_Factory(fmProvider, statusProvider, preferencesProvider);
  }

  /**
   * Argument order matches the adapter constructor: manager, onboarding status, preferences.
   */
  public static CarsTabBarAdapter newInstance(FragmentManager fm, OnBoardStatus onboardStatus,
      Preferences preferences) {
    return new CarsTabBarAdapter(fm, onboardStatus, preferences);
  }
}
