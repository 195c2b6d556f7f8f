package com.pelvolix.android.apps.commons.api.pojos;

import java.util.List;

/**
 * A page of ads of a search (or of the ads related to one): the ads, how many match in all, and
 * the impression id the server gave this answer.
 */
public interface AdsResponse<A extends Ad> {

  List<A> getAds();

  int getTotalAds();

  String getImpressionId();
}
