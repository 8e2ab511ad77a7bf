/*
 * Wraps the optional current_promotion object from JSON. Equality and hashing depend on that one
 * field alone, so two configs without a promotion are equal and both hash to 0.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName

class FeaturesConfigEntity {
    @SerializedName("current_promotion")
    var topMarketingCampaignEntity: TopMarketingCampaignEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturesConfigEntity) return false

        if (topMarketingCampaignEntity != other.topMarketingCampaignEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return topMarketingCampaignEntity?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FeaturesConfigEntity(topMarketingCampaignEntity=$topMarketingCampaignEntity)"
    }
}
