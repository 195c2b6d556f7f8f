/*
 * Dagger factory for the ads list delegate used on the board. get() passes the three providers to
 * provideInstance, which resolves each once and hands the values to
 * proxyProvideAdListAdapterForSerp, which calls UiBoardModule.provideAdListAdapterForSerp. Every
 * get() resolves fresh dependencies and builds a new delegate.
 */
package com.pelvolix.android.apps.cars.injections.board;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AdsAdapterDelegate instances by forwarding to UiBoardModule.
 */
public final class UiBoardModule_ProvideAdListAdapterForSerpFactory implements Factory<AdsAdapterDelegate> {

    /**
     * Module that constructs the delegate; shared by every get().
     */
    public final UiBoardModule module;
    public final Provider<Context> activityContextProvider;
    public final Provider<AdViewBinder> mediumSnippetBinderProvider;
    /**
     * Supplies the view policy; from UiBoardModule this is the provideAdViewPolicy result.
     */
    public final Provider<AdViewPolicy> policyProvider;

    public UiBoardModule_ProvideAdListAdapterForSerpFactory(UiBoardModule module,
                                                            Provider<Context> activityContextProvider,
                                                            Provider<AdViewBinder> mediumSnippetBinderProvider,
                                                            Provider<AdViewPolicy> policyProvider) {
        this.module = module;
        this.activityContextProvider = activityContextProvider;
        this.mediumSnippetBinderProvider = mediumSnippetBinderProvider;
        this.policyProvider = policyProvider;
    }

    /**
     * Goes through the static path so that all callers build the delegate the same way.
     */
    @Override
    public AdsAdapterDelegate get() {
        return provideInstance(module,
                activityContextProvider,
                mediumSnippetBinderProvider,
                policyProvider);
    }

    /**
     * Static wiring entry point; it stores the providers without resolving them.
     */
    public static UiBoardModule_ProvideAdListAdapterForSerpFactory create(UiBoardModule module,
                                                                          Provider<Context> activityContextProvider,
                                                                          Provider<AdViewBinder> mediumSnippetBinderProvider,
                                                                          Provider<AdViewPolicy> policyProvider) {
        return new UiBoardModule_ProvideAdListAdapterForSerpFactory(module,
                activityContextProvider,
                mediumSnippetBinderProvider,
                policyProvider);
    }

    /**
     * Resolves context, binder and policy in that order, matching the module's parameters. An
     * exception from any provider stops the build before the module runs.
     */
    public static AdsAdapterDelegate provideInstance(UiBoardModule module,
                                                     Provider<Context> activityContextProvider,
                                                     Provider<AdViewBinder> mediumSnippetBinderProvider,
                                                     Provider<AdViewPolicy> policyProvider) {
        return proxyProvideAdListAdapterForSerp(module,
                activityContextProvider.get(),
                mediumSnippetBinderProvider.get(),
                policyProvider.get());
    }

    /** Proxies {@link UiBoardModule#provideAdListAdapterForSerp(Context, AdViewBinder, AdViewPolicy)} */
    public static AdsAdapterDelegate proxyProvideAdListAdapterForSerp(UiBoardModule instance,
                                                                      Context context,
                                                                      AdViewBinder adViewBinder,
                                                                      AdViewPolicy adViewPolicy) {
        // The module builds a new delegate from the three resolved values.
        AdsAdapterDelegate delegate = instance.provideAdListAdapterForSerp(context, adViewBinder, adViewPolicy);
        // The delegate is checked through Preconditions.checkNotNullFromProvides with the non-null
        // message before it is returned.
        Preconditions.checkNotNullFromProvides(delegate);
        return (AdsAdapterDelegate) delegate;
    }
}
