package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.VerticalApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

/**
 * The homes vertical's client: homes go through the same vertical search API.
 */
public class HomesApiClient extends VerticalApiClient {

  @Inject
  public HomesApiClient(VerticalApiService service,
      ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    super(service, commonDataController, pelvolixApp);
  }
}
