package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.HomesApiClient;

import javax.inject.Inject;

/**
 * A call to the homes search API.
 */
public class HomesRequest extends VerticalRequest<HomesRequest> {

  @Inject
  public HomesRequest(HomesApiClient client) {
    super(client);
  }
}
