/*
 * Request body that sends one preformatted phone number under phone_number.
 */
package fr.melvania.data.ride.entity.body

import com.google.gson.annotations.SerializedName

data class CallMeEntity(
    @SerializedName("phone_number")
    private val phoneNumber: String,
)
