package com.pelvolix.android.apps.commons.api.services;

/**
 * The QA (testing) API. The app exposes it from its component but calls nothing on it.
 */
public interface QaApiService {
}
