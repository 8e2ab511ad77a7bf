/*
 * Gson model pairing a deep link with a description, both nullable and null when their key is
 * absent.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName

data class TopMarketingCampaignEntity(
        @SerializedName("deep_link")
        val deepLink: String?,

        @SerializedName("description")
        val description: String?
)
