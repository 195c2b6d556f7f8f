package com.pelvolix.android.apps.commons.filters;

/**
 * The kinds of filter the advanced search form shows, each with its own row.
 */
public enum FilterType {
  SORT, LIST, LIST_STRING, DICTIONARY, RANGE, CHECK
}
