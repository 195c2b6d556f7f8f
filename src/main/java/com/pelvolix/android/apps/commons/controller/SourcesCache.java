package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sites ads come from, per country, as last read from the server, for as long as the app
 * runs.
 */
@Singleton
public class SourcesCache {

  private final Map<String, List<FilterOption>> sources = new HashMap<>();

  @Inject
  public SourcesCache() {
  }

  /** The country's sources, or null when they were not read yet. */
  public synchronized List<FilterOption> get(String country) {
    return sources.get(country);
  }

  public synchronized void put(String country, List<FilterOption> countrySources) {
    sources.put(country, Collections.unmodifiableList(countrySources));
  }

  public synchronized void clear() {
    sources.clear();
  }
}
