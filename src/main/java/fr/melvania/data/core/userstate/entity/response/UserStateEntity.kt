/*
 * Top-level Gson model of the user state: a timestamp plus one nullable object per state or
 * feature block. Meetup and ride reuse RideStateEntity, mapped from different keys.
 */
package fr.melvania.data.core.userstate.entity.response

import com.google.gson.annotations.SerializedName
import fr.melvania.data.core.services.ServicesEntity

data class UserStateEntity(
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("idle") val idleState: IdleStateEntity?,
    @SerializedName("meetup") val meetUpState: RideStateEntity?,
    @SerializedName("ride") val rideState: RideStateEntity?,
    @SerializedName("marketing_campaign") val marketingCampaign: MarketingCampaignEntity?,
    @SerializedName("features") val features: FeaturesConfigEntity?,
    @SerializedName("services") val services: ServicesEntity?
)
