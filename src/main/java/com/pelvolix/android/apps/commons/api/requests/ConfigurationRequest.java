package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.ConfigurationApiClient;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Reads the countries served, each with its number of ads and its cities.
 */
public class ConfigurationRequest {

  private final ConfigurationApiClient client;

  @Inject
  public ConfigurationRequest(ConfigurationApiClient client) {
    this.client = client;
  }

  public Observable<Response<ResponseBody>> get() {
    return client.getConfiguration();
  }
}
