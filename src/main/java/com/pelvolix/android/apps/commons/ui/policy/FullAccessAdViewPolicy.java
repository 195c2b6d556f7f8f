/*
 * Gives a results list every action. A tap opens the ad and toggles its favourite state, the long
 * press shares it, no part of the row is hidden, and visited ads are flagged.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The results list: every ad opens, can be made a favourite or not, and shared; opened ads show
 * as visited.
 */
public class FullAccessAdViewPolicy implements AdViewPolicy {

  @Override public List<AdAction> getAvailableActions(Ad ad) {
    // The second action is chosen from the ad's state at call time, so a favourite gets UNFAVORITE
    // and any other ad gets FAVORITE.
    return new ArrayList<>(Arrays.asList(AdAction.OPEN,
        ad.isFavorite() ? AdAction.UNFAVORITE : AdAction.FAVORITE));
  }

  @Override public List<AdAction> getAvailableContextualActions(Ad ad) {
    return new ArrayList<>(Collections.singletonList(AdAction.SHARE));
  }

  @Override public List<AdField> getForbiddenFields() {
    return new ArrayList<>();
  }

  @Override public Map<AdFlag, Boolean> getFlags() {
    // An EnumMap keyed by AdFlag; any flag left out reads as absent, which means off.
    Map<AdFlag, Boolean> flags = new EnumMap<>(AdFlag.class);
    flags.put(AdFlag.SHOW_VISITED, true);
    return flags;
  }

  @Override public boolean allowMultiColumn() {
    return true;
  }
}
