package com.pelvolix.android.apps.commons.controller;

/**
 * Told how a controller call ended: onSuccess with the result, onFail with the HTTP status when
 * the server refused it (e.g. 404 for an ad that is gone), onError for any other failure. Both
 * failure methods do nothing unless overridden.
 */
public interface ControllerCallback<T> {

  void onSuccess(T result);

  default void onError() {
  }

  default void onFail(int code) {
  }
}
