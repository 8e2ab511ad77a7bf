/*
 * Forwards each tap as a named analytics event. Only the entry tap carries a property, which is
 * derived from the link status.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics
import fr.melvania.domain.services.Services

class ConcurTrackerImpl(private val analytics: Analytics) : ConcurTracker {
    override fun trackEditEmailTap() {
        analytics.track("edit_concur_email_tap")
    }

    override fun trackResendEmailTap() {
        analytics.track("resend_concur_email_tap")
    }

    override fun trackEntryTap(status: Services.Concur.Status) {
        // This when is used as a value and has no else, so every Status subtype must be listed; a
        // new subtype needs a mapping here. For example, a Pending status sends concur_state
        // "pending".
        val concurState = when (status) {
            Services.Concur.Status.NotLinked -> "ready_to_connect"
            is Services.Concur.Status.Pending -> "pending"
            is Services.Concur.Status.Linked -> "connected"
        }
        analytics.track(
            "concur_entry_tap",
            mapOf("concur_state" to concurState)
        )
    }

    override fun trackDisconnectTap() {
        analytics.track("disconnect_concur_tap")
    }

    override fun trackConnectTap() {
        analytics.track("concur_connect_tap")
    }
}
