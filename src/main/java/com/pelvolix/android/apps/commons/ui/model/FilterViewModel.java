package com.pelvolix.android.apps.commons.ui.model;

/**
 * A filter of a search as a chip: the query key it stands for and the text it shows.
 */
public class FilterViewModel {

  private final String key;
  private final String text;

  public FilterViewModel(String key, String text) {
    this.key = key;
    this.text = text;
  }

  public String getKey() {
    return key;
  }

  public String getText() {
    return text;
  }
}
