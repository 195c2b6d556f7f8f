package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The favourites list: every ad in it is a favourite, so it opens, can be unfavourited and
 * shared; the "new" label means nothing there.
 */
public class FavoriteAdViewPolicy implements AdViewPolicy {

  @Override public List<AdAction> getAvailableActions(Ad ad) {
    return new ArrayList<>(Arrays.asList(AdAction.OPEN, AdAction.UNFAVORITE));
  }

  @Override public List<AdAction> getAvailableContextualActions(Ad ad) {
    return new ArrayList<>(Collections.singletonList(AdAction.SHARE));
  }

  @Override public List<AdField> getForbiddenFields() {
    return new ArrayList<>(Collections.singletonList(AdField.NEW_LABEL));
  }

  @Override public Map<AdFlag, Boolean> getFlags() {
    return new HashMap<>();
  }

  @Override public boolean allowMultiColumn() {
    return true;
  }
}
