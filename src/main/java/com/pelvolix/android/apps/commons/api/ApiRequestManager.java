/*
 * Hands out API request objects, with one accessor for each kind of call. Each accessor gets its
 * object from an injected Provider at the moment it is called, rather than holding one built in
 * advance. The injector supplies all fourteen providers through the constructor, and none of them
 * is called there, so no request object exists until a caller asks for one. The class keeps no
 * state between calls and needs no particular order of calls. Callers set values on the object
 * they get back and run it.
 */
package com.pelvolix.android.apps.commons.api;

import com.pelvolix.android.apps.commons.api.requests.CarsRequest;
import com.pelvolix.android.apps.commons.api.requests.ConfigurationRequest;
import com.pelvolix.android.apps.commons.api.requests.FavoritesRequest;
import com.pelvolix.android.apps.commons.api.requests.HomesRequest;
import com.pelvolix.android.apps.commons.api.requests.JobsRequest;
import com.pelvolix.android.apps.commons.api.requests.PoisRequest;
import com.pelvolix.android.apps.commons.api.requests.PushRequest;
import com.pelvolix.android.apps.commons.api.requests.RedirectRequest;
import com.pelvolix.android.apps.commons.api.requests.ReengageFeedbackRequest;
import com.pelvolix.android.apps.commons.api.requests.RequestInfoRequest;
import com.pelvolix.android.apps.commons.api.requests.SearchRequest;
import com.pelvolix.android.apps.commons.api.requests.SourcesRequest;
import com.pelvolix.android.apps.commons.api.requests.SuggestRequest;
import com.pelvolix.android.apps.commons.api.requests.TrackingRequest;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Entry to every API call: each accessor returns a new request builder (from its provider), since
 * a builder keeps the values set on it.
 */
public class ApiRequestManager {

  /**
   * Providers are held instead of instances so that each accessor call goes back to the injector.
   * Whether that yields a fresh object or a shared one depends on how the request type is bound,
   * not on this class.
   */
  private final Provider<CarsRequest> carsProvider;
  private final Provider<HomesRequest> homesProvider;
  private final Provider<JobsRequest> jobsProvider;
  private final Provider<ConfigurationRequest> configurationProvider;
  private final Provider<PushRequest> pushProvider;
  private final Provider<SearchRequest> searchProvider;
  private final Provider<SuggestRequest> suggestProvider;
  private final Provider<RequestInfoRequest> requestInfoProvider;
  private final Provider<PoisRequest> poisProvider;
  private final Provider<FavoritesRequest> favoritesProvider;
  private final Provider<ReengageFeedbackRequest> reengageFeedbackProvider;
  private final Provider<RedirectRequest> redirectProvider;
  private final Provider<TrackingRequest> trackingProvider;
  private final Provider<SourcesRequest> sourcesProvider;

  /**
   * Only stores the providers. The injector matches parameters by type, so reordering them changes
   * nothing for callers that are built by injection.
   */
  @Inject
  public ApiRequestManager(
      Provider<CarsRequest> carsProvider,
      Provider<HomesRequest> homesProvider,
      Provider<JobsRequest> jobsProvider,
      Provider<ConfigurationRequest> configurationProvider,
      Provider<PushRequest> pushProvider,
      Provider<SearchRequest> searchProvider,
      Provider<SuggestRequest> suggestProvider,
      Provider<RequestInfoRequest> requestInfoProvider,
      Provider<PoisRequest> poisProvider,
      Provider<FavoritesRequest> favoritesProvider,
      Provider<ReengageFeedbackRequest> reengageFeedbackProvider,
      Provider<RedirectRequest> redirectProvider,
      Provider<TrackingRequest> trackingProvider,
      Provider<SourcesRequest> sourcesProvider) {
    this.carsProvider = carsProvider;
    this.homesProvider = homesProvider;
    this.jobsProvider = jobsProvider;
    this.configurationProvider = configurationProvider;
    this.pushProvider = pushProvider;
    this.searchProvider = searchProvider;
    this.suggestProvider = suggestProvider;
    this.requestInfoProvider = requestInfoProvider;
    this.poisProvider = poisProvider;
    this.favoritesProvider = favoritesProvider;
    this.reengageFeedbackProvider = reengageFeedbackProvider;
    this.redirectProvider = redirectProvider;
    this.trackingProvider = trackingProvider;
    this.sourcesProvider = sourcesProvider;
  }

  /**
   * Each accessor calls get() again every time it is called, so calling cars() twice asks the
   * injector twice. A caller that sets values across several steps must keep the returned object
   * itself instead of calling the accessor again.
   */
  public CarsRequest cars() {
    return carsProvider.get();
  }

  public HomesRequest homes() {
    return homesProvider.get();
  }

  public JobsRequest jobs() {
    return jobsProvider.get();
  }

  public ConfigurationRequest configuration() {
    return configurationProvider.get();
  }

  public PushRequest push() {
    return pushProvider.get();
  }

  public SearchRequest search() {
    return searchProvider.get();
  }

  public SuggestRequest suggest() {
    return suggestProvider.get();
  }

  public RequestInfoRequest requestInfo() {
    return requestInfoProvider.get();
  }

  public PoisRequest pois() {
    return poisProvider.get();
  }

  public FavoritesRequest favorites() {
    return favoritesProvider.get();
  }

  public ReengageFeedbackRequest reengageFeedback() {
    return reengageFeedbackProvider.get();
  }

  public RedirectRequest redirect() {
    return redirectProvider.get();
  }

  public TrackingRequest tracking() {
    return trackingProvider.get();
  }

  /**
   * The accessors do no checks and no caching. Adding a new kind of request means adding a
   * provider parameter, a field and an accessor of the same shape.
   */
  public SourcesRequest sources() {
    return sourcesProvider.get();
  }
}
