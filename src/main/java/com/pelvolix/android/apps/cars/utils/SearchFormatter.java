/*
 * Picks the display title for a car search, adding one title rule to the inherited search
 * formatting.
 */
package com.pelvolix.android.apps.cars.utils;

import com.pelvolix.android.apps.commons.api.pojos.CarsQuery;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.BaseSearchFormatter;

import javax.inject.Inject;

public class SearchFormatter extends BaseSearchFormatter<CarsQuery> {

  @Inject public SearchFormatter() {
  }

  /**
   * A non-empty title wins, then a non-empty query; with neither, the result is "", never null.
   */
  public String parseTitle(String query, String title) {
    if (!StringHelper.isNullOrEmpty(title)) {
      return title;
    } else if (!StringHelper.isNullOrEmpty(query)) {
      return query;
    } else {
      return "";
    }
  }
}
