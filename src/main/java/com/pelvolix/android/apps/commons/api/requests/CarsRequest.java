package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.VerticalApiClient;

import javax.inject.Inject;

/**
 * A call to the cars search API, e.g. {@code cars().what(w).page(p).filters(map).ads()}.
 */
public class CarsRequest extends VerticalRequest<CarsRequest> {

  @Inject
  public CarsRequest(VerticalApiClient client) {
    super(client);
  }
}
