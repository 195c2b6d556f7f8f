/*
 * Binds the commons interfaces Navigator, DeepLinkFirebaseController and
 * DeepLinkPelvolixSchemaController to their cars implementations. Code injected by the splash
 * component that asks for one of these interfaces gets the cars class.
 */
package com.pelvolix.android.apps.cars.injections.splash;

import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkFirebaseController;
import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import dagger.Module;
import dagger.Provides;

/**
 * Nothing here is scoped, so whether one instance is shared depends on how CarsNavigator and the
 * two controllers are bound themselves.
 */
@Module
public class UiSplashModule {

    @Provides
    public Navigator provideNavigator(CarsNavigator navigator) {
        return navigator;
    }

    @Provides
    public DeepLinkFirebaseController provideDeepLinkControllerFirebase(CarsDeepLinkFirebaseController deepLinkController) {
        return deepLinkController;
    }

    @Provides
    public DeepLinkPelvolixSchemaController provideDeepLinkControllerPelvolixSchema(CarsDeepLinkPelvolixSchemaController deepLinkController) {
        return deepLinkController;
    }
}
