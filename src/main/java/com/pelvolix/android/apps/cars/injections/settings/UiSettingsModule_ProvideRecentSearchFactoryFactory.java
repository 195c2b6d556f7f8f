/*
 * Supplies SearchViewModelFactory by delegating to UiSettingsModule.provideRecentSearchFactory. A
 * caller can use an instance made by create and read through get, or call the static method
 * directly.
 */
package com.pelvolix.android.apps.cars.injections.settings;

import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiSettingsModule_ProvideRecentSearchFactoryFactory implements Factory<SearchViewModelFactory>
{

    private final UiSettingsModule module;

    public UiSettingsModule_ProvideRecentSearchFactoryFactory(UiSettingsModule module)
    {
        this.module = module;
    }

    @Override
    public SearchViewModelFactory get()
    {
        return provideRecentSearchFactory(module);
    }

    public static UiSettingsModule_ProvideRecentSearchFactoryFactory create(UiSettingsModule module)
    {
        return new UiSettingsModule_ProvideRecentSearchFactoryFactory(module);
    }

    public static SearchViewModelFactory provideRecentSearchFactory(UiSettingsModule instance)
    {
        // If the module method returns null, a NullPointerException is thrown here rather than
        // null being handed to an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchFactory());
    }
}
