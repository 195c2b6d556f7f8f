/*
 * Builds AttributionSynchronizer objects for dependency injection by taking an event DbAdapter and
 * an AttributionRequest from two providers and passing them to the constructor. Both create
 * overloads yield the same factory type, and newInstance lets a caller build a synchronizer
 * straight from ready values.
 */
package com.pelvolix.android.apps.sync.services.synchronizer;

import com.pelvolix.android.apps.sync.api.requests.AttributionRequest;
import com.pelvolix.android.apps.sync.model.AttributionEvent;
import com.pelvolix.android.apps.sync.persistence.DbAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AttributionSynchronizer_Factory
    implements Factory<AttributionSynchronizer> {
  private final Provider<DbAdapter<AttributionEvent>> dbAdapterProvider;

  private final Provider<AttributionRequest> requestProvider;

  public AttributionSynchronizer_Factory(
      Provider<DbAdapter<AttributionEvent>> dbAdapterProvider,
      Provider<AttributionRequest> requestProvider) {
    this.dbAdapterProvider = dbAdapterProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public AttributionSynchronizer get() {
    // Calls get on both providers every time, database adapter first, so whether synchronizers
    // share these objects depends on how the providers scope them.
    return newInstance(dbAdapterProvider.get(), requestProvider.get());
  }

  public static AttributionSynchronizer_Factory create(
      javax.inject.Provider<DbAdapter<AttributionEvent>> dbAdapterProvider,
      javax.inject.Provider<AttributionRequest> requestProvider) {
    // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so the fields
    // always hold the dagger Provider type.
    return new AttributionSynchronizer_Factory(Providers.asDaggerProvider(dbAdapterProvider), Providers.asDaggerProvider(requestProvider));
  }

  public static AttributionSynchronizer_Factory create(
      Provider<DbAdapter<AttributionEvent>> dbAdapterProvider,
      Provider<AttributionRequest> requestProvider) {
    return new AttributionSynchronizer_Factory(dbAdapterProvider, requestProvider);
  }

  public static AttributionSynchronizer newInstance(
      DbAdapter<AttributionEvent> dbAdapter, AttributionRequest request) {
    return new AttributionSynchronizer(dbAdapter, request);
  }
}
