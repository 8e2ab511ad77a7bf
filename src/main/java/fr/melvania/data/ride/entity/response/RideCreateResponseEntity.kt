/*
 * Holds the reply to a ride creation. The "3d_secure" key fills secure, and toRequestedRide
 * requires id to be non-null.
 */
package fr.melvania.data.ride.entity.response

import com.google.gson.annotations.SerializedName

import fr.melvania.data.payment.entity.response.SecureContentEntity

data class RideCreateResponseEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("3d_secure")
    var secure: SecureContentEntity? = null
)
