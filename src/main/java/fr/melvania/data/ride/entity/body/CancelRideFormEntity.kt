/*
 * Cancellation request body pairing the reason with the fee amount, sent as fees_to_pay.
 */
package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName

data class CancelRideFormEntity(
    @SerializedName("reason")
    private val reason: String,

    @SerializedName("fees_to_pay")
    private val fees: Float,
)
