package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;

/**
 * Told when the user acts on an ad of a list (opens it, toggles its favourite, shares it).
 */
public interface OnAdActionListener<A extends Ad> {

  void onAdAction(A ad, AdAction action);
}
