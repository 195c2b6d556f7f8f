package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;
import java.util.Map;

/**
 * What an ad list allows: the actions on each ad (a tap, the favourite toggle) and in its long
 * press menu, the parts it leaves out, its flags, and whether it may use several columns.
 */
public interface AdViewPolicy {

  List<AdAction> getAvailableActions(Ad ad);

  List<AdAction> getAvailableContextualActions(Ad ad);

  List<AdField> getForbiddenFields();

  Map<AdFlag, Boolean> getFlags();

  boolean allowMultiColumn();
}
