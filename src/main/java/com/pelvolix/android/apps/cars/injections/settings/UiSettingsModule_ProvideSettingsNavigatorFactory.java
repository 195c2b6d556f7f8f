/*
 * Supplies SettingsNavigator by taking a CarsNavigator from its provider and passing it to
 * UiSettingsModule.provideSettingsNavigator. The create overloads accept either kind of provider,
 * and the static method lets callers skip the instance.
 */
package com.pelvolix.android.apps.cars.injections.settings;

import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiSettingsModule_ProvideSettingsNavigatorFactory implements Factory<SettingsNavigator>
{

    private final UiSettingsModule module;
    /**
     * The provider is read on each get, not at construction, so the navigator is resolved lazily.
     */
    private final Provider<CarsNavigator> navigatorProvider;

    public UiSettingsModule_ProvideSettingsNavigatorFactory(UiSettingsModule module, Provider<CarsNavigator> navigatorProvider)
    {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SettingsNavigator get()
    {
        // Each call asks the provider again, so every SettingsNavigator wraps whatever
        // CarsNavigator the provider returns at that moment.
        return provideSettingsNavigator(module, navigatorProvider.get());
    }

    /**
     * This overload adapts a standard javax.inject.Provider into Dagger's own Provider type before
     * building the factory.
     */
    public static UiSettingsModule_ProvideSettingsNavigatorFactory create(UiSettingsModule module, javax.inject.Provider<CarsNavigator> navigatorProvider)
    {
        return new UiSettingsModule_ProvideSettingsNavigatorFactory(module, Providers.asDaggerProvider(navigatorProvider));
    }

    public static UiSettingsModule_ProvideSettingsNavigatorFactory create(UiSettingsModule module, Provider<CarsNavigator> navigatorProvider)
    {
        return new UiSettingsModule_ProvideSettingsNavigatorFactory(module, navigatorProvider);
    }

    public static SettingsNavigator provideSettingsNavigator(UiSettingsModule instance, CarsNavigator navigator)
    {
        // A null result from the module method raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavigator(navigator));
    }
}
