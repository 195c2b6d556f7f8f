/*
 * Supplies WebPagePresenter instances by delegating to UiClickoutModule.provideWebPagePresenter.
 * The constructor keeps the module and one provider per dependency. Each get() asks every provider
 * for a value, then passes the values in parameter order to the static provideWebPagePresenter,
 * which rejects a null result. Two create overloads build the factory, and one of them first wraps
 * javax.inject providers. Nothing is cached here, so each get() runs the module method again.
 */
package com.pelvolix.android.apps.cars.injections.result;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.WebPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiClickoutModule_ProvideWebPagePresenterFactory implements Factory<WebPagePresenter>
{

    private final UiClickoutModule module;
    private final Provider<Context> contextProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<OnBoardStatus> onBoardStatusProvider;
    private final Provider<ReportAdController> reportInteractorProvider;
    private final Provider<Shares> sharesProvider;
    private final Provider<SharedPreferences> userPreferencesProvider;
    private final Provider<CarsNavigator> navigatorProvider;
    private final Provider<SourcesController> sourcesControllerProvider;
    private final Provider<AbTestManager> abTestmanagerProvider;

    /**
     * Stores the module and providers without checking them, so a null provider only fails with a
     * NullPointerException once get() calls it.
     */
    public UiClickoutModule_ProvideWebPagePresenterFactory(UiClickoutModule module, Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider, Provider<OnBoardStatus> onBoardStatusProvider, Provider<ReportAdController> reportInteractorProvider, Provider<Shares> sharesProvider, Provider<SharedPreferences> userPreferencesProvider, Provider<CarsNavigator> navigatorProvider, Provider<SourcesController> sourcesControllerProvider, Provider<AbTestManager> abTestmanagerProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.onBoardStatusProvider = onBoardStatusProvider;
        this.reportInteractorProvider = reportInteractorProvider;
        this.sharesProvider = sharesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.navigatorProvider = navigatorProvider;
        this.sourcesControllerProvider = sourcesControllerProvider;
        this.abTestmanagerProvider = abTestmanagerProvider;
    }

    @Override
    public WebPagePresenter get()
    {
        // The providers are called one after another, from context through the A/B test manager,
        // matching the module method's parameters. If any provider throws, the module method is
        // never reached and no presenter is built.
        return provideWebPagePresenter(module, contextProvider.get(), eventTrackerProvider.get(), onBoardStatusProvider.get(), reportInteractorProvider.get(), sharesProvider.get(), userPreferencesProvider.get(), navigatorProvider.get(), sourcesControllerProvider.get(), abTestmanagerProvider.get());
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
     * dagger.internal.Provider values. The module itself is passed on unchanged.
     */
    public static UiClickoutModule_ProvideWebPagePresenterFactory create(UiClickoutModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<OnBoardStatus> onBoardStatusProvider, javax.inject.Provider<ReportAdController> reportInteractorProvider, javax.inject.Provider<Shares> sharesProvider, javax.inject.Provider<SharedPreferences> userPreferencesProvider, javax.inject.Provider<CarsNavigator> navigatorProvider, javax.inject.Provider<SourcesController> sourcesControllerProvider, javax.inject.Provider<AbTestManager> abTestmanagerProvider)
    {
        return new UiClickoutModule_ProvideWebPagePresenterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(onBoardStatusProvider), Providers.asDaggerProvider(reportInteractorProvider), Providers.asDaggerProvider(sharesProvider), Providers.asDaggerProvider(userPreferencesProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(sourcesControllerProvider), Providers.asDaggerProvider(abTestmanagerProvider));
    }

    /**
     * Used by callers that already hold dagger.internal.Provider values, which reach the
     * constructor without wrapping.
     */
    public static UiClickoutModule_ProvideWebPagePresenterFactory create(UiClickoutModule module, Provider<Context> contextProvider, Provider<EventTracker> eventTrackerProvider, Provider<OnBoardStatus> onBoardStatusProvider, Provider<ReportAdController> reportInteractorProvider, Provider<Shares> sharesProvider, Provider<SharedPreferences> userPreferencesProvider, Provider<CarsNavigator> navigatorProvider, Provider<SourcesController> sourcesControllerProvider, Provider<AbTestManager> abTestmanagerProvider)
    {
        return new UiClickoutModule_ProvideWebPagePresenterFactory(module, contextProvider, eventTrackerProvider, onBoardStatusProvider, reportInteractorProvider, sharesProvider, userPreferencesProvider, navigatorProvider, sourcesControllerProvider, abTestmanagerProvider);
    }

    /**
     * Builds a presenter from dependencies the caller already holds, so it works without a factory
     * instance or providers. get() also goes through here, which keeps the null check in one
     * place.
     */
    public static WebPagePresenter provideWebPagePresenter(UiClickoutModule instance, Context context, EventTracker eventTracker, OnBoardStatus onBoardStatus, ReportAdController reportInteractor, Shares shares, SharedPreferences userPreferences, CarsNavigator navigator, SourcesController sourcesController, AbTestManager abTestManager)
    {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so neither this method nor get() ever hands null to a caller.
        return Preconditions.checkNotNullFromProvides(instance.provideWebPagePresenter(context, eventTracker, onBoardStatus, reportInteractor, shares, userPreferences, navigator, sourcesController, abTestManager));
    }
}
