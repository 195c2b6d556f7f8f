/*
 * Supplies TrackingSynchronizer instances by pulling a TrackingEvent DbAdapter and a
 * TrackingRequest from stored providers on each get. The create overloads differ only in the
 * provider type they accept, and both route to the same constructor. newInstance holds the actual
 * construction, so get and direct callers build synchronizers the same way.
 */
package com.pelvolix.android.apps.sync.services.synchronizer;

import com.pelvolix.android.apps.sync.api.requests.TrackingRequest;
import com.pelvolix.android.apps.sync.model.TrackingEvent;
import com.pelvolix.android.apps.sync.persistence.DbAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackingSynchronizer_Factory implements Factory<TrackingSynchronizer> {
  private final Provider<DbAdapter<TrackingEvent>> dbAdapterProvider;
  private final Provider<TrackingRequest> requestProvider;

  public TrackingSynchronizer_Factory(Provider<DbAdapter<TrackingEvent>> dbAdapterProvider,
      Provider<TrackingRequest> requestProvider) {
    this.dbAdapterProvider = dbAdapterProvider;
    this.requestProvider = requestProvider;
  }

  @Override public TrackingSynchronizer get() {
    // Each call asks both providers again rather than caching, so a new synchronizer is built per
    // get.
    return newInstance(dbAdapterProvider.get(), requestProvider.get());
  }

  public static TrackingSynchronizer_Factory create(javax.inject.Provider<DbAdapter<TrackingEvent>> dbAdapterProvider,
      javax.inject.Provider<TrackingRequest> requestProvider) {
    // Converts javax.inject providers into dagger providers before storing them.
    return new TrackingSynchronizer_Factory(Providers.asDaggerProvider(dbAdapterProvider),
        Providers.asDaggerProvider(requestProvider));
  }

  public static TrackingSynchronizer_Factory create(Provider<DbAdapter<TrackingEvent>> dbAdapterProvider,
      Provider<TrackingRequest> requestProvider) {
    return new TrackingSynchronizer_Factory(dbAdapterProvider, requestProvider);
  }

  public static TrackingSynchronizer newInstance(DbAdapter<TrackingEvent> dbAdapter,
      TrackingRequest request) {
    return new TrackingSynchronizer(dbAdapter, request);
  }
}
