package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;

import javax.inject.Inject;

/**
 * A call to the jobs search API (the vertical search API of a jobs app).
 */
public class JobsRequest extends VerticalRequest<JobsRequest> {

  @Inject
  public JobsRequest(VerticalApiClient client) {
    super(client);
  }
}
