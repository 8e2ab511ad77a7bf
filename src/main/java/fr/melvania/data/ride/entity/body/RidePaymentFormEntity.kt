package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName

/**
 * RidePaymentFormEntity is a value object representing the data needed for a ride payment
 */
data class RidePaymentFormEntity(
    @SerializedName("type")
    private val type: String,
    @SerializedName("ccId")
    private val ccId: String?,
    @SerializedName("clientCode")
    private val clientCode: String?
) {

}
