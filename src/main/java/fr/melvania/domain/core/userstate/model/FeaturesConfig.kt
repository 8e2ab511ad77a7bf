/*
 * Feature settings holder whose top marketing campaign defaults to null.
 */
package fr.melvania.domain.core.userstate.model

data class FeaturesConfig(
    val topMarketingCampaign: TopMarketingCampaign? = null
)
