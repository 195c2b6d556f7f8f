/*
 * Dagger factory for AdViewPolicy with no dependencies. get() calls
 * UiBoardModule.provideAdViewPolicy through provideInstance and proxyProvideAdViewPolicy, so each
 * call returns a new anonymous policy.
 */
package com.pelvolix.android.apps.cars.injections.board;

import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiBoardModule_ProvideAdViewPolicyFactory implements Factory<AdViewPolicy> {

    public final UiBoardModule module;

    /**
     * Only the module is needed, since the policy takes no inputs.
     */
    public UiBoardModule_ProvideAdViewPolicyFactory(UiBoardModule module) {
        this.module = module;
    }

    @Override
    public AdViewPolicy get() {
        return provideInstance(module);
    }

    public static UiBoardModule_ProvideAdViewPolicyFactory create(UiBoardModule module) {
        return new UiBoardModule_ProvideAdViewPolicyFactory(module);
    }

    /**
     * Nothing to resolve here; it goes straight to the module call.
     */
    public static AdViewPolicy provideInstance(UiBoardModule module) {
        return proxyProvideAdViewPolicy(module);
    }

    /** Proxies {@link UiBoardModule#provideAdViewPolicy()} */
    public static AdViewPolicy proxyProvideAdViewPolicy(UiBoardModule instance) {
        // Each call yields a new policy object from the module.
        AdViewPolicy policy = instance.provideAdViewPolicy();
        // The policy is checked through Preconditions.checkNotNullFromProvides with the non-null
        // message before it is returned.
        Preconditions.checkNotNullFromProvides(policy);
        return (AdViewPolicy) policy;
    }
}
