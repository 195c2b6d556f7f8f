/*
 * Exposes the module's report-ad controller method as a Factory: get() fetches the
 * ApiRequestManager from its provider and calls the module, so each call returns the controller
 * the module builds for that request.
 */
package com.pelvolix.android.apps.cars.injections.result;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.ReportAdController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiClickoutModule_ProvideReportAdInteractorFactory implements Factory<ReportAdController> {
  private final UiClickoutModule module;
  private final Provider<ApiRequestManager> apiManagerProvider;

  public UiClickoutModule_ProvideReportAdInteractorFactory(
      UiClickoutModule module,
      Provider<ApiRequestManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ReportAdController get() {
    // The provider is read again on every call, so the controller gets whatever ApiRequestManager
    // the provider supplies at that moment.
    return provideReportAdInteractor(module, apiManagerProvider.get());
  }

  public static UiClickoutModule_ProvideReportAdInteractorFactory create(UiClickoutModule module, javax.inject.Provider<ApiRequestManager> apiManagerProvider) {
    return new UiClickoutModule_ProvideReportAdInteractorFactory(module, Providers.asDaggerProvider(apiManagerProvider));
  }

  /**
   * Both create overloads reach the same constructor; this one skips the javax.inject adaptation.
   */
  public static UiClickoutModule_ProvideReportAdInteractorFactory create(UiClickoutModule module, Provider<ApiRequestManager> apiManagerProvider) {
    return new UiClickoutModule_ProvideReportAdInteractorFactory(module, apiManagerProvider);
  }

  public static ReportAdController provideReportAdInteractor(UiClickoutModule module, ApiRequestManager apiManager) {
    // Throws a NullPointerException when the module returns null, rather than letting a null
    // controller be injected.
    return Preconditions.checkNotNullFromProvides(module.provideReportAdInteractor(apiManager));
  }
}
