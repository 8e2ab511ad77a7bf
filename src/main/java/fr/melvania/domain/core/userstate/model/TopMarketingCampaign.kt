/*
 * Holds one marketing campaign as a deep link and its description text.
 */
package fr.melvania.domain.core.userstate.model

data class TopMarketingCampaign(
        val deepLink: String,
        val description: String
)
