package com.pelvolix.android.apps.commons.mappers;

import android.content.Context;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns the key/value map of a search into chips, one per key a vertical chooses to show. A
 * vertical's mapper may merge several keys into one chip and take them out of the map it is
 * given, which is a copy of the caller's.
 */
public class FilterViewModelMapper {

  protected final Context context;

  public FilterViewModelMapper(Context context) {
    this.context = context;
  }

  public List<FilterViewModel> map(Map<String, String> filters) {
    Map<String, String> remaining = new LinkedHashMap<>(filters);
    List<FilterViewModel> models = new ArrayList<>();
    for (String key : new ArrayList<>(filters.keySet())) {
      FilterViewModel model = map(key, remaining);
      if (model != null) {
        models.add(model);
      }
    }
    return models;
  }

  /**
   * The chip of this key, showing its value; null when the key has no value (any more).
   */
  public FilterViewModel map(String key, Map<String, String> map) {
    String value = map.get(key);
    return StringHelper.isNullOrEmpty(value) ? null : new FilterViewModel(key, value);
  }
}
