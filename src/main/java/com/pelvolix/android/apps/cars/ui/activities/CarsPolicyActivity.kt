/*
 * Supplies the policy screen with the cars terms text and privacy consent dialog text, read from
 * string resources on each access.
 */
package com.pelvolix.android.apps.cars.ui.activities

import com.pelvolix.android.apps.cars.R
import com.pelvolix.android.apps.commons.ui.activities.PolicyActivity

class CarsPolicyActivity : PolicyActivity() {
    override val TOSText: String
        get() = resources.getText(R.string.gdpr_apps_continue_terms).toString()

    override val privacyConsentDialogText: String
        get() = resources.getText(R.string.privacy_consent_dialog).toString()
}
