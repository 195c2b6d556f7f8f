package com.pelvolix.android.apps.commons.api.clients;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the API clients: each call carries the common parameters plus its own.
 */
public abstract class ApiClient {

  protected final ApiCommonDataController commonDataController;
  protected final PelvolixApp pelvolixApp;

  protected ApiClient(ApiCommonDataController commonDataController, PelvolixApp pelvolixApp) {
    this.commonDataController = commonDataController;
    this.pelvolixApp = pelvolixApp;
  }

  /**
   * The common parameters overridden by the call's own. Parameters without a value are left out,
   * as Retrofit takes no null in a query or field map.
   */
  protected Map<String, String> params(Map<String, String> own) {
    Map<String, String> params = commonDataController.getCommonParams();
    if (own != null) {
      params.putAll(fields(own));
    }
    return params;
  }

  /**
   * The entries that have a value, for a form.
   */
  protected static Map<String, String> fields(Map<String, String> fields) {
    Map<String, String> result = new LinkedHashMap<>();
    for (Map.Entry<String, String> field : fields.entrySet()) {
      if (field.getValue() != null) {
        result.put(field.getKey(), field.getValue());
      }
    }
    return result;
  }
}
