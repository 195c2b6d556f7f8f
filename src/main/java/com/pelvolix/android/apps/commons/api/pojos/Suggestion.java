package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

/**
 * A suggested "what" for the text typed so far.
 */
public class Suggestion {

  @SerializedName("name")
  private String name;

  public Suggestion(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** The name, as list adapters show it. */
  @Override public String toString() {
    return name;
  }
}
