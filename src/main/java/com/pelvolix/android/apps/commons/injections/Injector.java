package com.pelvolix.android.apps.commons.injections;

/**
 * Fills the @Inject members of an object that Android creates (activities, services, receivers,
 * views), from the object graph of whoever implements it: the application or an activity.
 */
public interface Injector {

  void inject(Object object);
}
