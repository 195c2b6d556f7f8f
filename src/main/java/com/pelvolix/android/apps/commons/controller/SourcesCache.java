package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.pojos.FilterOption;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The sites ads come from, per country, as last read from the server, for as long as the app
 * runs: every instance shares them, so the screens' graphs (which cannot reach the app graph's
 * singletons) need no shared instance.
 */
public class SourcesCache {

  private static final Map<String, List<FilterOption>> sources = new HashMap<>();

  @Inject
  public SourcesCache() {
  }

  /** The country's sources, or null when they were not read yet. */
  public List<FilterOption> get(String country) {
    synchronized (sources) {
      return sources.get(country);
    }
  }

  public void put(String country, List<FilterOption> countrySources) {
    synchronized (sources) {
      sources.put(country, Collections.unmodifiableList(countrySources));
    }
  }

  public void clear() {
    synchronized (sources) {
      sources.clear();
    }
  }
}
