/*
 * Pairs a brand name with its array of ViewModel entries, both set in the constructor and exposed
 * only through getters.
 */
package com.pelvolix.android.apps.cars.ui.model;

public class ViewBrand {
  private String name;
  private ViewModel[] models;

  public ViewBrand(String name, ViewModel[] models) {
    this.name = name;
    this.models = models;
  }

  public String getName() {
    return name;
  }

  public ViewModel[] getModels() {
    return models;
  }
}
