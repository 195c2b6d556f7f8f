package com.pelvolix.android.apps.commons.injections;

import dagger.Module;

/**
 * The place of the AdSense for Search builder bindings in the app graph. This app's component
 * exposes none of them and no class of the app asks for one, so the module binds nothing.
 */
@Module
public class AdSenseBuilderModule {
}
