package com.pelvolix.android.apps.commons.api.pojos;

/**
 * The answer for one ad.
 */
public interface AdResponse<A extends Ad> {

  A getAd();
}
