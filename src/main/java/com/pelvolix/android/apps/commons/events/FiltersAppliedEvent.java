package com.pelvolix.android.apps.commons.events;

/**
 * Posted on the bus when the filters screen is applied, with the query it ends with, for the
 * results that opened it.
 */
public class FiltersAppliedEvent<Q> {

  private final Q query;

  public FiltersAppliedEvent(Q query) {
    this.query = query;
  }

  public Q getQuery() {
    return query;
  }
}
