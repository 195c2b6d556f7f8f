/*
 * Binds the shared deep link controller types and the navigator to their cars implementations.
 * Code that asks for DeepLinkFirebaseController, DeepLinkPelvolixSchemaController or Navigator
 * therefore receives the cars versions.
 */
package com.pelvolix.android.apps.cars.injections.deeplink;

import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkFirebaseController;
import com.pelvolix.android.apps.cars.controllers.deeplink.CarsDeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.cars.navigation.CarsNavigator;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import dagger.Provides;

@dagger.Module
public class DeepLinkModule {

    /**
     * Returns its argument unchanged. This method carries no scope, so how the cars controller is
     * created, and whether it is shared, is decided by that controller's own binding.
     */
    @Provides
    public DeepLinkFirebaseController provideDeepLinkControllerFirebase(
            CarsDeepLinkFirebaseController deepLinkControllerFirebase) {
        return deepLinkControllerFirebase;
    }

    @Provides
    public DeepLinkPelvolixSchemaController provideDeepLinkControllerPelvolixSchema(
            CarsDeepLinkPelvolixSchemaController deepLinkControllerPelvolixSchema) {
        return deepLinkControllerPelvolixSchema;
    }

    @Provides
    public Navigator provideNavigator(CarsNavigator navigator) {
        return navigator;
    }
}
