package com.pelvolix.android.apps.commons.ui.activities

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.pelvolix.android.apps.commons.Preferences
import com.pelvolix.android.apps.commons.R

/**
 * The consent screen: the terms and the privacy text, and a button to accept both. Accepting is
 * remembered and answers the caller with RESULT_OK; leaving with Back answers RESULT_CANCELED.
 */
abstract class PolicyActivity : BaseCommonActivity() {

    abstract val TOSText: String

    abstract val privacyConsentDialogText: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        findViewById<TextView>(R.id.policy_terms).text = TOSText
        findViewById<TextView>(R.id.policy_privacy).text = privacyConsentDialogText
        findViewById<Button>(R.id.policy_accept).setOnClickListener { accept() }
    }

    private fun accept() {
        setAccepted(preferences)
        eventsTracker.click(ORIGIN, LABEL_ACCEPT)
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val KEY_POLICY_ACCEPTED = "policy_accepted"
        private const val ORIGIN = "screen.policy"
        private const val LABEL_ACCEPT = "click.accept"

        /** Whether the user has accepted the terms and the privacy text on this device. */
        @JvmStatic
        fun isAccepted(preferences: Preferences): Boolean =
            preferences.getString(KEY_POLICY_ACCEPTED) == true.toString()

        @JvmStatic
        fun setAccepted(preferences: Preferences) {
            preferences.set(KEY_POLICY_ACCEPTED, true.toString())
        }
    }
}
