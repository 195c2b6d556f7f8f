/*
 * Creates a ReportAdController for the graph. It fetches an ApiRequestManager from its provider
 * and passes it to UiTabBarModule.provideReportAdController, and a null controller is rejected
 * with a NullPointerException.
 */
package com.pelvolix.android.apps.cars.injections.tabbar;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.ReportAdController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiTabBarModule_ProvideReportAdControllerFactory implements Factory<ReportAdController> {
  private final UiTabBarModule module;

  /**
   * The ApiRequestManager provider is read once per get(), not at construction.
   */
  private final Provider<ApiRequestManager> apiManagerProvider;

  public UiTabBarModule_ProvideReportAdControllerFactory(UiTabBarModule module,
      Provider<ApiRequestManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ReportAdController get() {
    // Nothing is cached, so repeated calls run the module method each time.
    return provideReportAdController(module, apiManagerProvider.get());  
  }

  public static UiTabBarModule_ProvideReportAdControllerFactory create(UiTabBarModule module,
      javax.inject.Provider<ApiRequestManager> apiManagerProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider so the Dagger-typed field
    // can hold it.
    return new UiTabBarModule_ProvideReportAdControllerFactory(module, Providers.asDaggerProvider(apiManagerProvider));
  }

  public static UiTabBarModule_ProvideReportAdControllerFactory create(UiTabBarModule module,
      Provider<ApiRequestManager> apiManagerProvider) {
    return new UiTabBarModule_ProvideReportAdControllerFactory(module, apiManagerProvider);
  }

  public static ReportAdController provideReportAdController(UiTabBarModule instance,
      ApiRequestManager apiManager) {
    // Can be called directly with a ready ApiRequestManager, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideReportAdController(apiManager));
  }
}
