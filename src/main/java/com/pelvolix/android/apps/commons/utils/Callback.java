package com.pelvolix.android.apps.commons.utils;

/**
 * Outcome of an asynchronous step: exactly one of the two methods is called.
 */
public interface Callback<S, F> {

  void success(S success);

  void fail(F failure);
}
