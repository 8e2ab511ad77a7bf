/*
 * Carries only a booking id, read from the "id" key.
 */
package fr.melvania.data.ride.entity.response

import com.google.gson.annotations.SerializedName

data class LegacyBookingEntity (
    @SerializedName("id") var id: String? = null,
)
