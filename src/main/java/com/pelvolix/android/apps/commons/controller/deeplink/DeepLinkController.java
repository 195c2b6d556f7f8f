package com.pelvolix.android.apps.commons.controller.deeplink;

import android.net.Uri;

import javax.inject.Inject;

/**
 * Sends a link the app was opened with to the controller of its kind: the apps' own scheme, or
 * else a (resolved) dynamic link.
 */
public class DeepLinkController {

  private final DeepLinkFirebaseController firebaseController;
  private final DeepLinkPelvolixSchemaController schemaController;

  @Inject
  public DeepLinkController(DeepLinkFirebaseController firebaseController,
      DeepLinkPelvolixSchemaController schemaController) {
    this.firebaseController = firebaseController;
    this.schemaController = schemaController;
  }

  /**
   * @return whether the link opened a search; otherwise the home screen was opened
   */
  public boolean openLink(Uri link) {
    if (schemaController.isSchemaLink(link)) {
      return schemaController.openLink(link);
    }
    return firebaseController.openLink(link);
  }
}
