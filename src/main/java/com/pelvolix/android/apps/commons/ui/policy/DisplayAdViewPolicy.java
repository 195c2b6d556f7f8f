/*
 * Sets the narrowest rules of the policies: a tap only opens the ad, the long press menu is empty,
 * the new label is hidden, no flag is on, and the list stays in one column.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ads shown beside other content (related ads): they only open.
 */
public class DisplayAdViewPolicy implements AdViewPolicy {

  @Override public List<AdAction> getAvailableActions(Ad ad) {
    // Each call builds a new modifiable list, so a caller that edits it changes only its own copy.
    return new ArrayList<>(Collections.singletonList(AdAction.OPEN));
  }

  @Override public List<AdAction> getAvailableContextualActions(Ad ad) {
    return new ArrayList<>();
  }

  @Override public List<AdField> getForbiddenFields() {
    return new ArrayList<>(Collections.singletonList(AdField.NEW_LABEL));
  }

  @Override public Map<AdFlag, Boolean> getFlags() {
    return new HashMap<>();
  }

  @Override public boolean allowMultiColumn() {
    return false;
  }
}
