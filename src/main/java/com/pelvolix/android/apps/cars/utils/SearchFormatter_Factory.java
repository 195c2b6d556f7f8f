/*
 * Supplies SearchFormatter instances: get builds a new one each time, while create always returns
 * one shared factory, built lazily when InstanceHolder is first loaded.
 */
package com.pelvolix.android.apps.cars.utils;

import dagger.internal.Factory;

public final class SearchFormatter_Factory implements Factory<SearchFormatter> {
  @Override
  public SearchFormatter get() {
    return newInstance();
  }

  public static SearchFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchFormatter newInstance() {
    return new SearchFormatter();
  }

  private static final class InstanceHolder {
    static final SearchFormatter_Factory INSTANCE = new SearchFormatter_Factory();
  }
}
