/*
 * Reports each campaign URL, unchanged, as the "Url" property of one "Marketing Op" event.
 */
package fr.melvania.presentation.common.tracking

import com.torvelix.pratik.analytics.Analytics

class MarketingCampaignTrackerImpl(private val analytics: Analytics) : MarketingCampaignTracker {
    override fun trackCampaign(url: String) {
        analytics.track("Marketing Op", mapOf("Url" to url))
    }
}
