package com.pelvolix.android.apps.commons.utils;

import com.pelvolix.android.apps.commons.api.pojos.Query;

/**
 * Texts of a saved or recent search of one vertical.
 */
public abstract class BaseSearchFormatter<Q extends Query> {

  /**
   * The title shown for a search, from its query text and its saved name.
   */
  public abstract String parseTitle(String query, String title);
}
