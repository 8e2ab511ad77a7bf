/*
 * Describes the JSON request body for booking a ride; Gson writes each private field under its
 * annotated key, so ridePaymentEntity is sent as "payment".
 */
package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName

data class RequestRideFormEntity(
    @SerializedName("price_token")
    private val priceToken: String,
    @SerializedName("payment")
    private val ridePaymentEntity: RidePaymentFormEntity,
    @SerializedName("loyalty_reward_id")
    private val loyaltyRewardId: String?,
    @SerializedName("use")
    private val use: String,
    @SerializedName("company_assistant_token")
    private val companyAssistantToken: String?,
    @SerializedName("guestId")
    private val guestId: String?,
    @SerializedName("userId")
    private val userId: String?
)
