package fr.melvania.presentation.common.tracking

/**
 * Single-method contract; the url is passed as a plain String, not parsed.
 */
interface MarketingCampaignTracker {
    /**
     * Tracks marketing campaigns from [url]
     */

    fun trackCampaign(url: String)
}
