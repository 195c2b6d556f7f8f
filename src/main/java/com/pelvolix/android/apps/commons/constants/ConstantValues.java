package com.pelvolix.android.apps.commons.constants;

public final class ConstantValues {

  /**
   * The vertical an app build belongs to.
   */
  public enum AppType {
    CARS, HOMES, JOBS
  }

  private ConstantValues() {
  }
}
